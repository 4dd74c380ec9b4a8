/*
 * Hosts a page in an X5 WebView from QbSdk that is added to flTao at runtime, and hands some links
 * to an external app through one reusable VIEW intent. initData must run first: it creates the
 * intent, starts the X5 environment, builds and configures wvTao and loads URL. WebViewController
 * watches each navigation. When a link matches and the package checked by isAppInstalled is
 * present, startBrowser fires the intent. The back key walks the WebView history before leaving,
 * and onDestroy detaches and destroys the view.
 */
package com.galvetor.mommystore.profile.mine.taobao;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BasePresenter;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 淘宝客域名
 */
public class TaobaoActivity extends BaseActivity {

    /**
     * Start page loaded in initData.
     */
    private final String URL = "http://v.shop.example/";
    /**
     * Substring that marks links to be offered to the external app.
     */
    private final String INTERCEPT = "taobao";

    @BindView(R.id.fl_tao)
    FrameLayout flTao;

    /**
     * Single VIEW intent created in initData; startBrowser only swaps its data URI, and onDestroy
     * sets it to null.
     */
    private Intent intent;
    /**
     * Created in initData, not taken from the layout; null before that and after onDestroy.
     */
    WebView wvTao;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, TaobaoActivity.class));
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_taobao;
    }

    /**
     * Allows the X5 core to download without wifi and starts its environment; the callbacks are
     * empty, so loading the page does not wait for init to finish.
     */
    private void initBrowser() {
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
            }
        };
        QbSdk.initX5Environment(this, cb);
    }

    @Override
    protected void initData() {
        intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        showTitle("哎呦淘宝");
        initBrowser();

        // Removes any earlier children so the new WebView is the container's only child.
        if (flTao != null && flTao.getChildCount() != 0) {
            flTao.removeAllViews();
        }
        wvTao = new WebView(this, null);
        flTao.addView(wvTao, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Turns on JavaScript, DOM storage, zoom, app cache and geolocation; cache, database and
        // geolocation data go in private app directories from getDir with mode 0.
        WebSettings webSetting = wvTao.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(this.getDir("appcache",
                0).getPath());
        webSetting.setDatabasePath(this.getDir("databases",
                0).getPath());
        webSetting.setGeolocationDatabasePath(this.getDir("geolocation", 0)
                .getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Set before loadUrl so links on the first page already pass through WebViewController.
        wvTao.setWebViewClient(new WebViewController());
        wvTao.loadUrl(URL);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.contains("tbopen")) {
                if ("http://v.shop.example/index.php?r=realtime/spellproup".equals(url)) {
                    if (isAppInstalled(TaobaoActivity.this, "com.taobao.taobao")) {
                        startBrowser("https://mo.m.taobao.com/optimus/jhspt2c?pid=YOUR_TAOBAO_PID");
                    }
                } else {
                    if (url.contains(INTERCEPT)) {
                        if (isAppInstalled(TaobaoActivity.this, "com.taobao.taobao"))
                            startBrowser(url);
                    }
                }
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (wvTao != null)
                wvTao.goBack();
        }
    }

    /**
     * Reuses the shared intent with a new data URI; exceptions from startActivity are caught, so a
     * link with no handler leaves the screen as it is.
     */
    private void startBrowser(String url) {
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Steps the WebView back one page each time the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (wvTao != null)
            wvTao.goBack();
    }

    /**
     * 判断APP是否已安装
     *
     * @param uri APP 包名
     */
    private boolean isAppInstalled(Context context, String uri) {
        // getPackageInfo returns normally when the package exists and throws NameNotFoundException
        // when it does not, which sets the result.
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    protected void onDestroy() {
        // Detaches wvTao from its parent before destroying it, then drops both the view and the
        // intent.
        if (wvTao != null) {
            ((ViewGroup) wvTao.getParent()).removeView(wvTao);
            wvTao.destroy();
            wvTao = null;
            intent = null;
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; the activity closes only when there is no earlier
        // page or no view.
        if (wvTao != null && wvTao.canGoBack()) {
            wvTao.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
