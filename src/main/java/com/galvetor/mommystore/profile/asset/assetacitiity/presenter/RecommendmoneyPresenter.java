/*
 * Presenter that requests one page of a list through RecommendmoneyModel, filtered by a type
 * string. On success it maps the JSON with GsonUtil into RemainingsunlistReaponse and returns it
 * to the view together with the page and pagesize that were asked for.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.RecommendmoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.RecommendmoneyModel;
import com.galvetor.mommystore.responsebean.RemainingsunlistReaponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class RecommendmoneyPresenter extends BasePresenter<RecommendmoneyContract.View> implements RecommendmoneyContract.Presenter {
    /**
     * Public and assigned only in the constructor.
     */
    public RecommendmoneyModel recommendmoneyModel;
    public RecommendmoneyPresenter(RecommendmoneyContract.View mView) {
        super(mView);
        recommendmoneyModel = new RecommendmoneyModel();
    }

    @Override
    public void getdata(int page, int pagesize, String type) {
        mView.showLoader();
        // type is forwarded without checks. page and pagesize are captured by the callback and
        // echoed to the view so it can place the result.
        recommendmoneyModel.getdata(page, pagesize, type,new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                // No check is made for a missing or empty list before mapping. Whatever Gson
                // produces is passed on.
                RemainingsunlistReaponse remainingsunlistReaponse=GsonUtil.GsonToBean(data,RemainingsunlistReaponse.class);
                mView.getdata(page, pagesize,remainingsunlistReaponse);
            }
        });
    }
}
