/*
 * Shows an order's store and item ratings, either read-only or editable, and sends edited ratings
 * back to the server. initData reads the two extras, shows the submit button only in edit mode,
 * and asks the presenter for the order's evaluation data. The presenter then calls
 * getOrderEvaluateMessageSuccess, which builds the merchant adapter. A submit click makes that
 * adapter collect and serialize the ratings, the listener forwards the JSON to the presenter, and
 * commitEvaluateSuccess returns RESULT_OK and closes the screen.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderevaluate;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.responsebean.OrderEvaluateResponse;
import com.galvetor.mommystore.widget.recycler.SpacesItemDecoration;

import java.util.List;

public class OrderEvaluateActivity extends BaseActivity<OrderEvaluatePresenter> implements OrderEvaluateContract.View {
	/**
	 * These keys tie the two start helpers to the reads in initData; if one side changes alone,
	 * initData falls back to false and null.
	 */
	private static final String IS_SEE = "isSee";
	private static final String ORDER_NO = "orderNo";
	@BindView(R.id.bt_submit)
	TextView btSubmit;
	@BindView(R.id.rv_evaluateList)
	RecyclerView rvEvaluateList;
	//是否是查看评价
	private boolean isSee;
	private String orderNo;
	private OrderEvaluateMerchantAdapter merchantAdapter;
	/**
	 * Callers match this code in onActivityResult, and commitEvaluateSuccess answers it with
	 * RESULT_OK.
	 */
	public static int ORDER_EVALUATE_REQUEST_CODE = 100;

	//isSee,true 查看评价；isSee,false 订单评价
	public static void start(Activity activity, boolean isSee, String orderNo) {
		Intent intent = new Intent(activity, OrderEvaluateActivity.class);
		intent.putExtra(IS_SEE, isSee);
		intent.putExtra(ORDER_NO, orderNo);
		activity.startActivity(intent);
	}

	public static void startForResult(Activity activity, boolean isSee, String orderNo) {
		Intent intent = new Intent(activity, OrderEvaluateActivity.class);
		intent.putExtra(IS_SEE, isSee);
		intent.putExtra(ORDER_NO, orderNo);
		activity.startActivityForResult(intent, ORDER_EVALUATE_REQUEST_CODE);
	}


	@Override
	protected int setContentView() {
		return R.layout.activity_order_evaluate;
	}

	@Override
	protected void initData() {
		showTitle(R.string.title_order_evaluate);
		isSee = getIntent().getBooleanExtra(IS_SEE, false);
		orderNo = getIntent().getStringExtra(ORDER_NO);
		// Outside edit mode the button keeps whatever visibility the layout gives it.
		if (!isSee)
			btSubmit.setVisibility(android.view.View.VISIBLE);
		mPresenter.getOrderEvaluateMessage(orderNo);
	}


	@Override
	protected OrderEvaluatePresenter initPresenter() {
		return new OrderEvaluatePresenter(this);
	}


	@OnClick(R.id.bt_submit)
	public void onViewClicked() {
		//确认评分，将评分数据提交给服务器
		if (merchantAdapter != null)
			merchantAdapter.commitEvaluate();
	}

	@Override
	public void getOrderEvaluateMessageSuccess(OrderEvaluateResponse bean) {
		rvEvaluateList.setLayoutManager(new LinearLayoutManager(this));
		//服务器返回的商家集合
		List<OrderEvaluateResponse.ListBeanX> merchantArr = bean.getList();
		rvEvaluateList.addItemDecoration(new SpacesItemDecoration(0, 20));
		if (isSee) {//查看评论，不让修改评分
			merchantAdapter = new OrderEvaluateMerchantAdapter(this, merchantArr, R.layout.item_order_evaluate_merchant);
			merchantAdapter.setEvaluate(true);
		} else//作出评论
		{
			//设置默认为好评
			for (int i = 0; i < merchantArr.size(); i++) {
				merchantArr.get(i).setLevel(10);
				List<OrderEvaluateResponse.ListBeanX.ListBean> shopArr = merchantArr.get(i).getList();
				for (int j = 0; j < shopArr.size(); j++) {
					shopArr.get(j).setLevel(10);
				}
			}
			merchantAdapter = new OrderEvaluateMerchantAdapter(this, merchantArr, R.layout.item_order_evaluate_merchant);
			merchantAdapter.setOptionListener(new OrderEvaluateMerchantAdapter.OptionListener() {
				@Override
				public void getCommitData(String msg) {
					// The adapter passes null when any item's comment is shorter than 8
					// characters.
					if (msg == null) {//代表有评价的字数不足
						showToast("请确认评价的字数");
					} else {
						mPresenter.commitEvaluate(msg, orderNo);
					}
				}
			});
		}
		rvEvaluateList.setAdapter(merchantAdapter);
	}

	@Override
	public void commitEvaluateSuccess() {
		if (merchantAdapter != null)
			merchantAdapter.onDestory();
		showToast("评价成功");
		// This lets a caller that used startForResult refresh its order list.
		setResult(Activity.RESULT_OK);
		finish();
	}
}
