/*
 * Presenter that ties a PlummetpaysuccessContract view to a newly created PlummetpaysuccessModel.
 * It declares no request methods, so it adds nothing beyond BasePresenter and that field.
 */
package com.galvetor.mommystore.profile.home.presenter;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.profile.home.contract.PlummetpaysuccessContract;
import com.galvetor.mommystore.profile.home.model.PlummetpaysuccessModel;

public class PlummetpaysuccessPresenter extends BasePresenter<PlummetpaysuccessContract.View> implements PlummetpaysuccessContract.Presenter {
    public PlummetpaysuccessModel plummetpaysuccessModel=new PlummetpaysuccessModel();
    public PlummetpaysuccessPresenter(PlummetpaysuccessContract.View mView) {
        super(mView);
    }
}
