/*
 * Connects the consignee store view to ConsigneeModel. Each public method shows the view's loader,
 * starts one request through the model, and passes in an anonymous MaYaSubscriber2. That
 * subscriber's success callback parses the returned JSON string with GsonUtil into a response bean
 * and hands it to the view callback of the same name. The presenter holds no state besides the
 * model, and paging values ride along with the request. The view is updated only when the callback
 * fires, not when the method returns.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.ConsigneeContract;
import com.galvetor.mommystore.profile.home.model.ConsigneeModel;
import com.galvetor.mommystore.responsebean.ConsigneeListresponse;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class ConsigneePresenter extends BasePresenter<ConsigneeContract.View> implements ConsigneeContract.Presenter {
    private final ConsigneeModel consigneeModel;

    /**
     * The view goes to BasePresenter first. Inside the request methods, mView refers to the field
     * inherited from that base, because this parameter is out of scope there.
     */
    public ConsigneePresenter(ConsigneeContract.View mView) {
        super(mView);
        consigneeModel = new ConsigneeModel();
    }

    @Override
    public void getcommitdly(String goodsStoreId) {
        // The loader is shown before the request is issued, so it is already visible by the time
        // any subscriber callback can run.
        mView.showLoader();
        consigneeModel.getcommitdly(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Monopolysresponse monopolysresponse = GsonUtil.GsonToBean(data, Monopolysresponse.class);
                // getcommitdly and getcommitdlyagain parse the same Monopolysresponse type but
                // report to different view methods, so the view can handle a first load and a
                // repeat load separately.
                mView.getcommitdly(monopolysresponse);

            }
        });
    }

    @Override
    public void getcommitdlyevent(String storeId, int pageNo, int pageSize) {
        mView.showLoader();
        consigneeModel.getcommitdlyevent(storeId, pageNo, pageSize, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                ConsigneeListresponse consigneeListresponse = GsonUtil.GsonToBean(data, ConsigneeListresponse.class);
                // pageNo and pageSize are captured by the anonymous subscriber and echoed back.
                // For example, a call with 2 and 10 reaches the view as getcommitdlyevent(list, 2,
                // 10).
                mView.getcommitdlyevent(consigneeListresponse, pageNo, pageSize);

            }
        });
    }

    @Override
    public void getcommitdlyfavorite(String goodsStoreId) {
        mView.showLoader();
        consigneeModel.getcommitdlyfavorite(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // Favoriting and cancelling both parse a Favoriteresponse and differ only in the
                // model method called and the view callback reached.
                Favoriteresponse favoriteresponse = GsonUtil.GsonToBean(data, Favoriteresponse.class);
                mView.getcommitdlyfavorite(favoriteresponse);

            }
        });
    }

    @Override
    public void getcommitdlyfavoritecanclr(String goodsStoreId) {
        mView.showLoader();
        consigneeModel.getcommitdlyfavoritecanclr(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Favoriteresponse favoriteresponse = GsonUtil.GsonToBean(data, Favoriteresponse.class);
                mView.getcommitdlyfavoritecanclr(favoriteresponse);

            }
        });
    }

    @Override
    public void getcommitdlyagain(String goodsStoreId) {
        mView.showLoader();
        consigneeModel.getcommitdlyagain(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Monopolysresponse monopolysresponse = GsonUtil.GsonToBean(data, Monopolysresponse.class);
                mView.getcommitdlyagain(monopolysresponse);

            }
        });
    }
}
