/*
 * Drives the monoply goods detail screen and matches ConsigneedetailedPresenter method for method,
 * but works through MonoplydetailedModel and MonoplydetailedContract. Each method shows the
 * loader, starts one model request, parses the success JSON with GsonUtil into its response bean,
 * and hands it to a matching view callback. The first detail load and the share request use
 * MaYaSubscriber, and all other requests use MaYaSubscriber2. Detail, shop, favorite, appraisal
 * and share calls are independent, and the presenter keeps nothing between them but the model.
 */
package com.galvetor.mommystore.profile.home.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.home.contract.MonoplydetailedContract;
import com.galvetor.mommystore.profile.home.model.MonoplydetailedModel;
import com.galvetor.mommystore.responsebean.Apprarseresponse;
import com.galvetor.mommystore.responsebean.Detailedshareresponse;
import com.galvetor.mommystore.responsebean.Favoriteresponse;
import com.galvetor.mommystore.responsebean.MonoplydetailednowshopResponse;
import com.galvetor.mommystore.responsebean.Monoplydetailedresponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class MonoplydetailedPresenter extends BasePresenter<MonoplydetailedContract.View> implements MonoplydetailedContract.Presenter {
    private final MonoplydetailedModel monoplydetailedModel;

    public MonoplydetailedPresenter(MonoplydetailedContract.View mView) {
        super(mView);
        monoplydetailedModel = new MonoplydetailedModel();
    }

    @Override
    public void getgooddetailedlistpersent(String goodsId) {
        mView.showLoader();
        monoplydetailedModel.getgooddetailedlistmode(goodsId, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // Unlike the matching method in ConsigneedetailedPresenter, this one logs the raw
                // JSON under detailedshop1 before parsing.
                Log.d("detailedshop1", data.toString());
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
                // This log runs only after setshopview returns. Since data is a String, toString
                // gives back the same text.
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
                // Cancelling a favorite parses the same Favoriteresponse type as adding one, so
                // only the view callback tells the two results apart.
                mView.getfavoritecancle(favoriteresponse);
            }
        });
    }

    @Override
    public void getgooddetailedlistpersentagain(String goodsId) {
        mView.showLoader();
        // Reloads with the same goodsId and response type as the first detail load. The result
        // goes to getgooddetailedlistviewagain through MaYaSubscriber2 instead.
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
        monoplydetailedModel.setshopmodenow(goodsId, goodsKidsId, goodsNumber, new MaYaSubscriber2(mView) {

            @Override
            public void success(String data) {
                MonoplydetailednowshopResponse assetmoenytrceresponse = GsonUtil.GsonToBean(data, MonoplydetailednowshopResponse.class);
                // Same parsing as setshopview, but routed to setshopviewnow and logged under
                // detailedshopnow, which lets the view handle the two shop paths separately.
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
                Log.d("appreaise", data.toString());
                Apprarseresponse apprarseresponse = GsonUtil.GsonToBean(data, Apprarseresponse.class);
                // The page values are the ones captured from this call. Asking for page 1 of size
                // 10 returns getappraiseview(result, 1, 10).
                mView.getappraiseview(apprarseresponse, pageNo, pageSize);
            }
        });
    }

    @Override
    public void sharepresenter(String goodsId) {
        mView.showLoader();
        // Share, like the first detail load, goes through MaYaSubscriber rather than
        // MaYaSubscriber2.
        monoplydetailedModel.sharemode(goodsId, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Log.d("MMEERER", data.toString());

                Detailedshareresponse monoplydetailedresponse = GsonUtil.GsonToBean(data, Detailedshareresponse.class);
                mView.shareview(monoplydetailedresponse);

            }
        });
    }
}
