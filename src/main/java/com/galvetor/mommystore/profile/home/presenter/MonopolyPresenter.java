/*
 * Connects the monopoly store view to MonopolyModel in the same shape as ConsigneePresenter. The
 * paged list is parsed into MonopolyListresponse instead of ConsigneeListresponse. Each method
 * shows the loader, starts one request with an anonymous MaYaSubscriber2, and in the success
 * callback parses the JSON string with GsonUtil and passes the bean to the same-named view
 * callback. Only the model is held, and page numbers are echoed back to the view.
 */
package com.galvetor.mommystore.profile.home.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.MonopolyContract;
import com.galvetor.mommystore.profile.home.model.MonopolyModel;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.MonopolyListresponse;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class MonopolyPresenter extends BasePresenter<MonopolyContract.View> implements MonopolyContract.Presenter {
    private final MonopolyModel monopolyModel;

    public MonopolyPresenter(MonopolyContract.View mView) {
        super(mView);
        monopolyModel = new MonopolyModel();
    }

    @Override
    public void getcommitdly(String goodsStoreId) {
        mView.showLoader();
        monopolyModel.getcommitdly(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // The raw JSON is logged before parsing. data is a String, so toString returns it
                // unchanged.
                Log.d("sssssssss", data.toString());
                Monopolysresponse monopolysresponse = GsonUtil.GsonToBean(data, Monopolysresponse.class);
                // The same Monopolysresponse type is used by getcommitdlyagain, but the results
                // reach different view methods, keeping first and repeat loads apart.
                mView.getcommitdly(monopolysresponse);

            }
        });
    }

    @Override
    public void getcommitdlyevent(String storeId, int pageNo, int pageSize) {
        mView.showLoader();
        monopolyModel.getcommitdlyevent(storeId, pageNo, pageSize, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                MonopolyListresponse monopolyListresponse = GsonUtil.GsonToBean(data, MonopolyListresponse.class);
                // The captured pageNo and pageSize come back with the list. A request for page 2
                // of size 15 reaches the view as getcommitdlyevent(list, 2, 15).
                mView.getcommitdlyevent(monopolyListresponse, pageNo, pageSize);

            }
        });
    }

    @Override
    public void getcommitdlyfavorite(String goodsStoreId) {
        mView.showLoader();
        monopolyModel.getcommitdlyfavorite(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Favoriteresponse favoriteresponse = GsonUtil.GsonToBean(data, Favoriteresponse.class);
                mView.getcommitdlyfavorite(favoriteresponse);

            }
        });
    }

    @Override
    public void getcommitdlyfavoritecanclr(String goodsStoreId) {
        mView.showLoader();
        monopolyModel.getcommitdlyfavoritecanclr(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // Cancelling a favorite logs its raw reply before parsing, which adding a favorite
                // does not do.
                Log.d("sssssssssfavoritecancle", data.toString());

                Favoriteresponse favoriteresponse = GsonUtil.GsonToBean(data, Favoriteresponse.class);
                mView.getcommitdlyfavoritecanclr(favoriteresponse);

            }
        });
    }

    @Override
    public void getcommitdlyagain(String goodsStoreId) {
        mView.showLoader();
        monopolyModel.getcommitdlyagain(goodsStoreId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Monopolysresponse monopolysresponse = GsonUtil.GsonToBean(data, Monopolysresponse.class);
                // Parsed the same way as getcommitdly's reply, but delivered to getcommitdlyagain.
                mView.getcommitdlyagain(monopolysresponse);

            }
        });
    }
}
