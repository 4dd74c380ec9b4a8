/*
 * Loads the "url" extra in a WebView with JavaScript and DOM storage on. It copies each page's
 * title into the screen title and sends the back key to the web history first.
 */
package com.galvetor.mommystore.profile.home;

import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BasePresenter;

/**
 * H5 page of a banner, notice, message or instructions link (extra "url"), shown under the page's
 * own title; links open in place and back steps through them.
 */
public class Homewebactivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.ll_range)
    LinearLayout llRange;

    @Override
    protected int setContentView() {
        return R.layout.activity_homeweb;
    }

    @Override
    protected void initData() {
        // Left blank until the page reports its title through onReceivedTitle.
        showTitle("");
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        web.setWebViewClient(new WebViewClient());
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                showTitle(title);
            }
        });
        web.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; only when there is no history does the activity
        // handle the key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Detached from its parent before destroy, so the view is out of the layout when it is
        // torn down.
        llRange.removeView(web);
        web.destroy();
        super.onDestroy();
    }
}
