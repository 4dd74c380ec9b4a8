/*
 * Drives the consignee goods detail screen. Every method shows the loader, starts one request
 * through ConsigneedetailedModel, parses the JSON string from the success callback with GsonUtil,
 * and passes the bean to a view callback of its own. The requests cover the first detail load, a
 * repeat detail load, two shop calls, favorite and its cancel, paged appraisals and share data.
 * Two subscriber classes are used: the first detail load and the share request go through
 * MaYaSubscriber, and every other request goes through MaYaSubscriber2. No state is kept between
 * calls except the model.
 */
package com.galvetor.mommystore.profile.home.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.ConsigneedetailedContract;
import com.galvetor.mommystore.profile.home.model.ConsigneedetailedModel;
import com.galvetor.mommystore.responsebean.Apprarseresponse;
import com.galvetor.mommystore.responsebean.Detailedshareresponse;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.MonoplydetailednowshopResponse;
import com.galvetor.mommystore.responsebean.Monoplydetailedresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class ConsigneedetailedPresenter extends BasePresenter<ConsigneedetailedContract.View> implements ConsigneedetailedContract.Presenter {
    /**
     * The field is named monoplydetailedModel but holds a ConsigneedetailedModel, and every
     * request in this class goes through it.
     */
    private final ConsigneedetailedModel monoplydetailedModel;

    public ConsigneedetailedPresenter(ConsigneedetailedContract.View mView) {
        super(mView);
        monoplydetailedModel = new ConsigneedetailedModel();
    }

    @Override
    public void getgooddetailedlistpersent(String goodsId) {
        mView.showLoader();
        // This uses MaYaSubscriber rather than MaYaSubscriber2, so it gets whatever handling that
        // subscriber class supplies instead of the one the other requests share.
        monoplydetailedModel.getgooddetailedlistmode(goodsId, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Monoplydetailedresponse monoplydetailedresponse = GsonUtil.GsonToBean(data, Monoplydetailedresponse.class);
                mView.getgooddetailedlistview(monoplydetailedresponse);

            }
        });
    }

    @Override
    public void setshoppresenter(String goodsId, String goodsKidsId, String goodsNumber) {
        mView.showLoader();
        monoplydetailedModel.setshopmode(goodsId, goodsKidsId, goodsNumber, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                MonoplydetailednowshopResponse assetmoenytrceresponse = GsonUtil.GsonToBean(data, MonoplydetailednowshopResponse.class);
                mView.setshopview(assetmoenytrceresponse);
                // The log line runs after setshopview, so it is skipped if the view callback
                // throws. data is already a String, so toString returns it unchanged.
                Log.d("detailedshop", data.toString());
            }

        });
    }

    @Override
    public void getfavorite(String goodsId) {
        mView.showLoader();
        monoplydetailedModel.getfavorite(goodsId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Favoriteresponse favoriteresponse = GsonUtil.GsonToBean(data, Favoriteresponse.class);
                mView.getfavorite(favoriteresponse);

            }
        });
    }

    @Override
    public void getfavoritecancle(String goodsId) {

        mView.showLoader();
        monoplydetailedModel.getfavoritecancle(goodsId, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                Favoriteresponse favoriteresponse = GsonUtil.GsonToBean(data, Favoriteresponse.class);
                mView.getfavoritecancle(favoriteresponse);
            }
        });
    }

    @Override
    public void getgooddetailedlistpersentagain(String goodsId) {
        mView.showLoader();
        // Same response type as the first detail load, but sent to getgooddetailedlistviewagain
        // and wrapped in MaYaSubscriber2, which lets the view tell a reload from the first load.
        monoplydetailedModel.getgooddetailedlistmodeagain(goodsId, new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                Monoplydetailedresponse monoplydetailedresponse = GsonUtil.GsonToBean(data, Monoplydetailedresponse.class);
                mView.getgooddetailedlistviewagain(monoplydetailedresponse);

            }
        });
    }

    @Override
    public void setshoppresenternow(String goodsId, String goodsKidsId, String goodsNumber) {
        mView.showLoader();
        // setshopmodenow takes the same three arguments as setshopmode and parses the same
        // MonoplydetailednowshopResponse. Only the model method, the view callback and the log tag
        // differ.
        monoplydetailedModel.setshopmodenow(goodsId, goodsKidsId, goodsNumber, new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                MonoplydetailednowshopResponse assetmoenytrceresponse = GsonUtil.GsonToBean(data, MonoplydetailednowshopResponse.class);
                mView.setshopviewnow(assetmoenytrceresponse);
                Log.d("detailedshopnow", data.toString());
            }
        });
    }

    @Override
    public void getappraisepresenter(String goodsId, int pageNo, int pageSize) {
        mView.showLoader();
        monoplydetailedModel.getappraise(goodsId, pageNo, pageSize, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // The raw JSON is logged before GsonToBean touches it, so the text reaches the log
                // ahead of any parsing.
                Log.d("appreaise", data.toString());
                Apprarseresponse apprarseresponse = GsonUtil.GsonToBean(data, Apprarseresponse.class);
                // pageNo and pageSize are the values this call captured. A request for page 3 with
                // size 20 comes back as getappraiseview(result, 3, 20).
                mView.getappraiseview(apprarseresponse, pageNo, pageSize);
            }
        });
    }

    @Override
    public void sharepresenter(String goodsId) {
        mView.showLoader();
        monoplydetailedModel.sharemode(goodsId, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Log.d("MMEERER", data.toString());

                // The local is named monoplydetailedresponse but holds a Detailedshareresponse.
                Detailedshareresponse monoplydetailedresponse = GsonUtil.GsonToBean(data, Detailedshareresponse.class);
                mView.shareview(monoplydetailedresponse);

            }
        });
    }
}
