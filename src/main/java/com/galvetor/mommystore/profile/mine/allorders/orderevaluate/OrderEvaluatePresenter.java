/*
 * Connects the evaluation view to its model: each request passes a MaYaSubscriber bound to the
 * view, and only the success path is overridden here, to parse the data or to report completion.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderevaluate;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.OrderEvaluateResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class OrderEvaluatePresenter extends BasePresenter<OrderEvaluateContract.View> implements OrderEvaluateContract.Presenter {
	private final OrderEvaluateModel model = new OrderEvaluateModel();

	public OrderEvaluatePresenter(OrderEvaluateContract.View mView) {
		super(mView);
	}

	@Override
	public void getOrderEvaluateMessage(String orderNo) {
		model.getOrderEvaluateMessage(orderNo, new MaYaSubscriber(mView) {
			@Override
			public void success(String data) {
				// The raw data string is parsed with Gson into OrderEvaluateResponse before the
				// view builds its adapters from it.
				OrderEvaluateResponse bean = GsonUtil.GsonToBean(data, OrderEvaluateResponse.class);
				OrderEvaluatePresenter.this.mView.getOrderEvaluateMessageSuccess(bean);
			}
		});
	}

	@Override
	public void commitEvaluate(String s, String orderNo) {
		// Only the submit call shows the loader; the MaYaSubscriber given the view is the object
		// left to handle what happens after the response.
		mView.showLoader();
		model.commitEvaluate(s, orderNo, new MaYaSubscriber(mView) {
			@Override
			public void success(String data) {
				OrderEvaluatePresenter.this.mView.commitEvaluateSuccess();
			}
		});
	}
}
