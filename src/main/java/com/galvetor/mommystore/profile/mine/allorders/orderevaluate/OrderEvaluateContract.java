/*
 * Defines the model, presenter and view roles for the order-evaluation screen: the presenter asks
 * the model for network calls and reports the parsed results back through the view callbacks.
 */
package com.galvetor.mommystore.profile.mine.allorders.orderevaluate;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.responsebean.OrderEvaluateResponse;

import rx.Subscriber;

public interface OrderEvaluateContract {
	interface Model extends IBaseModel {
		void getOrderEvaluateMessage(String orderNo, Subscriber formatCallback);

		/**
		 * s is the JSON array of store and item ratings built by the merchant adapter, and it is
		 * sent as one form value.
		 */
		void commitEvaluate(String s, String orderNo, Subscriber formatCallback);
	}

	interface Presenter extends IBasePresenter {
		void getOrderEvaluateMessage(String orderNo);

		void commitEvaluate(String s, String orderNo);
	}

	interface View extends IBaseView {
		void getOrderEvaluateMessageSuccess(OrderEvaluateResponse bean);

		void commitEvaluateSuccess();
	}
}
