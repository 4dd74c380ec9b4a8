/*
 * Hosts the app's six bottom tabs. A RadioGroup picks an index into a fixed list of fragment
 * singletons, and addFragment hides every fragment the manager holds before it adds or shows the
 * chosen one, tagged with its index. The cart and asset tabs need a logged-in state: choosing one
 * while logged out stores the wanted index in recordPosition and opens login for a result, and
 * onActivityResult switches to that tab only on RESULT_OK. Intents that arrive later go through
 * onNewIntent, which picks a tab by checking its radio button. The position field is used both as
 * the list index and as the radio child index, so the two must stay in the same order.
 */
package com.galvetor.mommystore.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.fragment.AssetFragment;
import com.galvetor.mommystore.fragment.FriendFragment;
import com.galvetor.mommystore.fragment.HomeFragment;
import com.galvetor.mommystore.fragment.ProductFragment;
import com.galvetor.mommystore.profile.home.Monoplydetailedactivity;
import com.galvetor.mommystore.profile.mine.login.LoginActivity;
import com.galvetor.mommystore.profile.mine.minehome.MineFragment;
import com.galvetor.mommystore.profile.shoppingtrolley.shopcart.ShoppingcartFragment;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.updateversion.UpdateUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseFragmentActivity {
    /**
     * Time of the last back press that showed the exit toast; it is 0 until then, so the first
     * press never exits.
     */
    private long firstTime = 0;
    private ArrayList<Fragment> arr;
    private RadioGroup mGroup;
    /**
     * Index of the shown tab, used both for arr and for mGroup children; onResume re-checks that
     * button and onActivityResult forwards results to that fragment.
     */
    private int position;
    /**
     * Tab index waiting for a successful login, or 0 for none; 0 can mean none because the home
     * tab at index 0 never asks for login.
     */
    private int recordPosition;
    FragmentManager supportFragmentManager;
    /*utils*/
    private UpdateUtils updateUtils;

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The update check runs only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            if (updateUtils == null) {
                updateUtils = new UpdateUtils();
            }
            updateUtils.update(this);

        }
        initBrowser(getIntent());
        mGroup = (RadioGroup) findViewById(R.id.tabs_group);
        // initFragment must run before initListener, because every checked change indexes arr.
        initFragment();
        initListener();

    }

    /**
     * 处理外调跳转
     */
    private void initBrowser(Intent intent) {
        // Only ACTION_VIEW intents whose data Uri has a query are forwarded. The same intent is reused,
        // so its data and extras go on to the target.
        String action = intent.getAction();
        String data;
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null && !TextUtils.isEmpty(uri.getQuery())) {
                data = uri.getQuery();
                // The last character of the query picks the branch, so a query ending in "type=1"
                // gives "1".
                String brow = data.substring(data.length() - 1);
                if ("0".equals(brow)) {
                    intent.setClass(MainActivity.this, Monoplydetailedactivity.class);
                } else if ("1".equals(brow) || "2".equals(brow)) {
                    intent.setClass(MainActivity.this, Monoplydetailedactivity.class);
                }
                startActivity(intent);
            }
        }
    }

    //初始化Fragment
    private void initFragment() {
        // This index order must match the RadioButton order in tabs_group, because onResume and
        // onNewIntent reach tabs through getChildAt with the same index.
        arr = new ArrayList<>();
        arr.add(HomeFragment.getInstance());
        arr.add(ProductFragment.getInstance());
        arr.add(ShoppingcartFragment.getInstance());
        arr.add(FriendFragment.getInstance());
        arr.add(AssetFragment.getInstance());
        arr.add(MineFragment.getInstance());
    }

    private void initListener() {
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.tab_home_page:
                        position = 0;
                        break;
                    case R.id.tab_product:
                        position = 1;
                        break;
                    case R.id.tab_shoppingcart:
                        // When logged out, remember the cart tab and open login instead; the
                        // return skips the reset and the switch below, so the old tab stays shown
                        // although this button is now checked.
                        if (!SharedPreferencesUtil.getInstance(MainActivity.this).getLoginState()) {
                            recordPosition = 2;
                            LoginActivity.startForResult(MainActivity.this);
                            return;
                        }
                        position = 2;
                        break;
                    case R.id.tab_friend:
                        position = 3;
                        break;
                    case R.id.tab_asset:
                        if (!SharedPreferencesUtil.getInstance(MainActivity.this).getLoginState()) {
                            recordPosition = 4;
                            LoginActivity.startForResult(MainActivity.this);
                            return;
                        }
                        position = 4;
                        break;
                    case R.id.tab_personage:
                        position = 5;
                        break;
                }
                // Reaching here means the tab opened directly, so any pending login target is
                // dropped.
                recordPosition = 0;
                addFragment(position);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A "home" extra refreshes the product tab and gives it a "ProductFragment" argument ("1"
        // for home=1, the "type" extra for 2 or 3). A "detailed" extra opens the cart tab, and
        // anything else is handled as a view link.
        super.onNewIntent(intent);
        // Any exception raised while handling the extras is caught and ignored.
        try {
            if (!TextUtils.isEmpty(intent.getStringExtra("home"))) {//商品页跳转
                ProductFragment.productSetRefresh();
                if (intent.getStringExtra("home").equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductFragment", "1");
                    arr.get(1).setArguments(bundle);
                } else if (intent.getStringExtra("home").equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductFragment", intent.getStringExtra("type"));
                    arr.get(1).setArguments(bundle);
                } else if (intent.getStringExtra("home").equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductFragment", intent.getStringExtra("type"));
                    arr.get(1).setArguments(bundle);
                }

                // Checking the button fires the listener, which calls addFragment(1); if the
                // button is already checked, no change event fires.
                RadioButton radioButton = (RadioButton) mGroup.getChildAt(1);
                radioButton.setChecked(true);
            } else if (!TextUtils.isEmpty(intent.getStringExtra("detailed"))) {
                if (intent.getStringExtra("detailed").equals("detailed")) {
                    // Index 2 is the cart tab, so the listener applies the login check before
                    // showing it.
                    RadioButton radioButton = (RadioButton) mGroup.getChildAt(2);
                    radioButton.setChecked(true);
                }
            } else {
                initBrowser(intent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 向Activity中添加Fragment
     */
    private void addFragment(int position) {
        supportFragmentManager = getSupportFragmentManager();
        // Tags are the tab index as a string, "0" to "5", so a fragment added once is found again
        // and only shown.
        android.support.v4.app.Fragment fragment = supportFragmentManager.findFragmentByTag(position + "");
        // The hides are committed before the show below, and commits run in order, so only the
        // chosen fragment ends up visible.
        hiddenAll();
        if (fragment == null) {
            supportFragmentManager.beginTransaction().add(R.id.main_framelayout, arr.get(position), position + "").show(arr.get(position)).commitAllowingStateLoss();
        } else {
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }

        // Commits run asynchronously, so a fragment added just above may not be found yet; a tab
        // shown again is found and reloaded by calling its onStart directly.
        fragment = supportFragmentManager.findFragmentByTag(position + "");
        if (fragment != null && fragment.isAdded()) {
            fragment.setUserVisibleHint(true);
            fragment.onStart();//重新加载
        }

    }

    private void hiddenAll() {
        // Each visible fragment gets its own hide transaction, and its visible hint is cleared so
        // only the tab shown next reports itself visible.
        List<Fragment> fragments = supportFragmentManager.getFragments();
        if (fragments != null && fragments.size() != 0) {
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                Fragment fragment = fragments.get(i);
                if (!fragment.isHidden()) {
                    supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
                }
                if (fragment.getUserVisibleHint()) {
                    fragment.setUserVisibleHint(false);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before this, so re-checking the stored tab restores the
        // highlighted button after a cancelled login, when the logged-out tab's button stayed
        // checked; a change of check re-runs the listener.
        RadioButton radioButton = (RadioButton) mGroup.getChildAt(position);
        radioButton.setChecked(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        long secondTime = System.currentTimeMillis();
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Two back presses less than 2000 ms apart exit: a press at 10000 ms stores the
                // time, a second at 11500 gives 1500 and finishes, while one at 12500 would toast
                // again.
                if (secondTime - firstTime < 2000) {
                    MyApplication.getInstance().isFirst = true;
                    finish();
                } else {
                    Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = System.currentTimeMillis();
                }
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
        }
        // Returning true for back stops the default back handling, so the first press does not
        // close the activity.
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes first to the current tab's fragment, which is still the tab shown before
        // login was opened.
        arr.get(position).onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed login clears the pending tab; on RESULT_OK a pending tab becomes
        // current and is shown, and onResume then checks its button.
        if (resultCode != RESULT_OK){
            recordPosition = 0;
        }else if (recordPosition !=0){
            position = recordPosition;
            recordPosition = 0;
            addFragment(position);
        }
    }
    @Override
    protected void onDestroy() {
        if (arr != null && arr.size() != 0) {
            arr.clear();
        }
        if (updateUtils != null) {
            updateUtils = null;
        }
        super.onDestroy();
    }
}
