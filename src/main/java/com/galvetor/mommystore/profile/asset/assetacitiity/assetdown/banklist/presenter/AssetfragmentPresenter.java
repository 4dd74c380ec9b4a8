/*
 * Connects an AssetfragmentContract.View to BasePresenter and creates an AssetfragmentModel, but
 * declares no request methods, so all of its behaviour comes from BasePresenter.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.AssetfragmentContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model.AssetfragmentModel;

public class AssetfragmentPresenter extends BasePresenter<AssetfragmentContract.View>implements AssetfragmentContract.Presenter{
    private AssetfragmentModel assetfragmentModel= new AssetfragmentModel();
    public AssetfragmentPresenter(AssetfragmentContract.View mView) {
        super(mView);
    }
}
