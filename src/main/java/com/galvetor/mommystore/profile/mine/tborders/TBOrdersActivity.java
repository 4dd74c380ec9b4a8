/*
 * Screen that lists the user's TB orders and offers a form to bind a new order number. initData
 * chooses the first step: when the launcher passed isFirstAuQuery "0", it shows the bind form
 * inflated from the ViewStub, and otherwise the presenter loads the list at once. The presenter
 * reports back through getTbListSuccess and getBindSuccess. A successful bind reloads the list,
 * hides the form and, for a first-time caller, sets RESULT_OK. While the form is visible, onResume
 * copies a fitting order number from the clipboard into it.
 */
package com.galvetor.mommystore.profile.mine.tborders;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.utils.LimitEditText;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TBOrdersActivity extends BaseActivity<TBOrdersPresenter> implements TBOrdersContract.View {
    @BindView(R.id.vs)
    ViewStub vs;
    /**
     * Not bound by ButterKnife because it lives in the ViewStub layout, so it stays null until
     * initBind inflates the stub.
     */
    LimitEditText etOrder;
    @BindView(R.id.fl_hint)
    FrameLayout flHint;
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    /**
     * Launch flag: "0" means bind first, then report RESULT_OK after a successful bind.
     */
    private String isFirstAuQuery;
    private List<TBOrderBean.ListBean> orders;
    private TBOrderOutterAdapter ordersAdapter;
    /**
     * The RESULT_OK set in bindSuccess is delivered to the launching activity under this request
     * code.
     */
    public static final int TB_REQUEST = 201;
    @BindView(R.id.iv_noData)
    ImageView ivNoData;

    public static void start(Activity context, String isFirstAuQuery) {
        Intent intent = new Intent(context, TBOrdersActivity.class);
        intent.putExtra("isFirstAuQuery", isFirstAuQuery);
        // Started for a result, so the caller learns through the result code whether the first
        // bind succeeded.
        context.startActivityForResult(intent, TB_REQUEST);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_tborders;
    }

    @Override
    protected void initData() {
        showTitle("哎呦淘宝订单");
        Intent intent = getIntent();
        if (intent != null) {
            isFirstAuQuery = intent.getStringExtra("isFirstAuQuery");
            // The list and adapter are set up in both branches, so a bind made later can refresh
            // into them.
            orders = new ArrayList<>();
            initOrders();
            if ("0".equals(isFirstAuQuery)) {
                initBind();
            } else {
                refresh();
            }

        }
    }

    private void refresh() {
        mPresenter.getTbList();
    }

    private void initOrders() {
        rvOrders.setLayoutManager(new LinearLayoutManager(this));
        ordersAdapter = new TBOrderOutterAdapter(this, orders, R.layout.item_tborders_outter);
        rvOrders.setAdapter(ordersAdapter);
        rvOrders.setItemAnimator(null);
        rvOrders.addItemDecoration(new SpacesItemDecoration(0, 20));
    }


    @Override
    protected TBOrdersPresenter initPresenter() {
        return new TBOrdersPresenter(this);
    }

    /**
     * True while the bind form is on screen, and onResume reads the clipboard only then.
     */
    private boolean isBindVisible;
    ClipboardManager cm;

    @Override
    public void onResume() {
        super.onResume();
        if (true == isBindVisible) {
            if (cm == null) {
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            }
            // 取出粘贴板中文字
            ClipData data = cm.getPrimaryClip();
            if (data != null) {
                // Only the first clip item is checked.
                ClipData.Item item = data.getItemAt(0);
                if (item != null) {
                    if (item.getText() != null && item.getText().toString().length() != 0) {
                        if (isInteger(item.getText().toString())) {
                            // Text is pasted only when it has exactly 18 characters that pass
                            // isInteger, and only once the form is inflated so that etOrder
                            // exists. Eighteen digits fill the field, while 17 digits or text
                            // containing letters leave it untouched.
                            if (etOrder != null && item.getText().toString().length() == 18) {
                                etOrder.setText(item.getText().toString());
                            }
                        }
                    }
                }
            }
        }
    }

    private void initBind() {
        isBindVisible = true;
        showTitle("订单绑定");
        try {
            // inflate works only once. Reopening the form calls it again, which throws and is
            // handled by the catch below.
            LinearLayout layout = (LinearLayout) vs.inflate();

            etOrder = (LimitEditText) layout.findViewById(R.id.et_ordernumber);
            TextView tvBind = (TextView) layout.findViewById(R.id.tv_bind);
            tvBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderNumber = etOrder.getText().toString();
                    if (orderNumber == null) {
                        showToast("请输入正确的淘宝订单号");
                        return;
                    }
                    // Accepts 5 to 30 characters inclusive, and nothing else is checked before the
                    // request.
                    if (orderNumber.length()<5 || orderNumber.length()>30) {
                        showToast("请输入正确的淘宝订单号");
                        return;
                    }
                    mPresenter.BindTBOrder(orderNumber);
                }
            });
            etOrder.setText("");
        } catch (Exception e) {
            // The stub was already inflated; show the existing bind layout again
            etOrder.setText("");
            vs.setVisibility(View.VISIBLE);
        }
        // Hides the hint area, which reopens the form, while the form itself is showing.
        flHint.setVisibility(View.GONE);
    }

    public void bindSuccess() {
        // Reloads the list first, then swaps the form for the hint area.
        refresh();
        isBindVisible = false;
        if ("0".equals(isFirstAuQuery)) {
            setResult(RESULT_OK);
        }
        showTitle("淘宝订单");
        flHint.setVisibility(View.VISIBLE);
        // After inflation the stub passes its visibility on to the inflated layout, so this hides
        // the form.
        vs.setVisibility(View.GONE);
    }

    @OnClick(R.id.fl_hint)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_hint:
                initBind();
                break;
        }
    }

    @Override
    public void getTbListSuccess(TBOrderBean bean) {
        List<TBOrderBean.ListBean> orderList = bean.getList();
        // A null or empty list shows the no-data image and returns before resetData, so the
        // adapter keeps whatever rows it already had.
        if (orderList == null || orderList.size() == 0) {
            ivNoData.setVisibility(View.VISIBLE);
            return;
        }
        ordersAdapter.resetData(orderList);
        ivNoData.setVisibility(View.GONE);
    }

    @Override
    public void getBindSuccess() {
        bindSuccess();
    }

    public static boolean isInteger(String str) {
        // Matches an optional sign followed by any number of digits, including none.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    protected void onDestroy() {
        // ordersAdapter is null only when initData found no intent and skipped initOrders.
        if (ordersAdapter != null) {
            ordersAdapter.onDestory();
            ordersAdapter = null;
        }
        super.onDestroy();
    }
}
