/*
 * Joins the tracking screen's three layers. The view asks the presenter for an order's list, the
 * presenter calls the model with an rx Subscriber, and the parsed result comes back through
 * getExpressListSuccess.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import com.galvetor.mommystore.base.IBaseModel;
import com.galvetor.mommystore.base.IBasePresenter;
import com.galvetor.mommystore.base.IBaseView;

import rx.Subscriber;

public interface SeeGoodPositionContract {
	interface Model extends IBaseModel {
		void getExpressList(String siteUserBuyId, Subscriber subscriber);
	}

	interface View extends IBaseView {
		void getExpressListSuccess(PositionBean data);
	}

	interface Presenter extends IBasePresenter {
		void getExpressList(String siteUserBuyId);
	}
}
