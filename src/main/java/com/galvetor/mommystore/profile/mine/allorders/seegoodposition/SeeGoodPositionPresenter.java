/*
 * Runs the tracking request. getExpressList shows the loader and has the model post the order id.
 * In the subscriber's success callback, it parses the response JSON into a PositionBean and hands
 * it to the view.
 */
package com.galvetor.mommystore.profile.mine.allorders.seegoodposition;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.utils.GsonUtil;

public class SeeGoodPositionPresenter extends BasePresenter<SeeGoodPositionContract.View> implements SeeGoodPositionContract.Presenter {
	private final SeeGoodPositionModel model;

	public SeeGoodPositionPresenter(SeeGoodPositionContract.View mView) {
		super(mView);
		model = new SeeGoodPositionModel();
	}

	@Override
	public void getExpressList(String siteUserBuyId) {
		mView.showLoader();
		model.getExpressList(siteUserBuyId, new MaYaSubscriber(mView) {
			@Override
			public void success(String data) {
				PositionBean bean = GsonUtil.GsonToBean(data, PositionBean.class);
				// The bean is passed on even when parsing yields null; the activity handles null
				// by closing the screen.
				mView.getExpressListSuccess(bean);
			}
		});
	}
}
