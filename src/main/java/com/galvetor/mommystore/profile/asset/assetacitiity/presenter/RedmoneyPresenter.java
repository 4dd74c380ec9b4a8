/*
 * Presenter that only builds a RedmoneyModel in its constructor and declares no request methods of
 * its own, so it makes no calls to the model or the view.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.RedmoneyContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.RedmoneyModel;

public class RedmoneyPresenter extends BasePresenter<RedmoneyContract.View> implements RedmoneyContract.Presenter {
    public RedmoneyModel redmoneyModel;
    public RedmoneyPresenter(RedmoneyContract.View mView) {
        super(mView);
        redmoneyModel=new RedmoneyModel();
    }

}
