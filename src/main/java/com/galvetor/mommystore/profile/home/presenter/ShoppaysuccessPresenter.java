/*
 * Presenter that links a ShoppaysuccessContract view to a freshly created ShoppaysuccessModel. It
 * has no request methods, so it only holds the view through BasePresenter and exposes the model as
 * a public field.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.profile.home.contract.ShoppaysuccessContract;
import com.galvetor.mommystore.profile.home.model.ShoppaysuccessModel;

public class ShoppaysuccessPresenter extends BasePresenter<ShoppaysuccessContract.View> implements ShoppaysuccessContract.Presenter {

    public ShoppaysuccessModel shoppaysuccessModel=new ShoppaysuccessModel();
    public ShoppaysuccessPresenter(ShoppaysuccessContract.View mView) {
        super(mView);
    }

}
