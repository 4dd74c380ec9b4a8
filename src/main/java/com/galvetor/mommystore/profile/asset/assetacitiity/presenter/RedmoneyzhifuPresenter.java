/*
 * Presenter that requests a money list with no parameters through RedmoneyzhifuModel, using a
 * MaYaSubscriber tied to the view. On success it logs the raw JSON, maps it with GsonUtil into
 * RedmoenyzhifuResponse and hands it to setmoneylistview. ZhifubaoaddPresenter has a method of the
 * same name that takes the same steps through its own model.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.RedmoneyzhifuContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.RedmoneyzhifuModel;
import com.galvetor.mommystore.responsebean.RedmoenyzhifuResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class RedmoneyzhifuPresenter extends BasePresenter<RedmoneyzhifuContract.View> implements RedmoneyzhifuContract.Presenter {
    /**
     * Public and assigned once in the constructor.
     */
    public RedmoneyzhifuModel redmoneyzhifuModel;
    public RedmoneyzhifuPresenter(RedmoneyzhifuContract.View mView) {
        super(mView);
        redmoneyzhifuModel=new RedmoneyzhifuModel();
    }

    @Override
    public void setmoenylistpresenter() {
        mView.showLoader();
        redmoneyzhifuModel.setmoneylist(new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // The raw text is logged before parsing, so it still appears if mapping later
                // fails.
                Log.d(",MOENT",data.toString());
                RedmoenyzhifuResponse redmoenyzhifuResponse= GsonUtil.GsonToBean(data,RedmoenyzhifuResponse.class);
                mView.setmoneylistview(redmoenyzhifuResponse);
            }
        });
    }
}
