/*
 * Starts each request through the model and, on success, hands the result to the view. getTbList
 * first parses the response JSON into a TBOrderBean.
 */
package com.galvetor.mommystore.profile.mine.tborders;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.utils.GsonUtil;

public class TBOrdersPresenter  extends BasePresenter<TBOrdersContract.View> implements TBOrdersContract.Presenter {

    private  TBOrdersModel model = new TBOrdersModel();
    public TBOrdersPresenter(TBOrdersContract.View mView) {
        super(mView);
    }

    @Override
    public void getTbList() {
        // The loader is shown before the request. MaYaSubscriber receives the view, and only
        // success is overridden here.
        mView.showLoader();
        model.getTbList(new MaYaSubscriber(mView)
        {
            @Override
            public void success(String data) {
                TBOrderBean bean = GsonUtil.GsonToBean(data, TBOrderBean.class);
                mView.getTbListSuccess(bean);
            }
        });
    }

    @Override
    public void BindTBOrder(String orderNumber) {
        mView.showLoader();
        model.BindTBOrder(orderNumber,new MaYaSubscriber(mView)
        {

            @Override
            public void success(String data) {
                // The response body is not read, so any success counts as bound.
                mView.getBindSuccess();

            }
        });
    }
}
