/*
 * Presenter for the orders screen; it only passes its view to BasePresenter and adds no behaviour.
 */
package com.galvetor.mommystore.profile.mine.allorders;

import com.galvetor.mommystore.base.BasePresenter;

public class AllOrdersPresenter extends BasePresenter<AllOrdersContract.View> implements AllOrdersContract.Presenter {


    public AllOrdersPresenter(AllOrdersContract.View mView) {
        super(mView);
    }
}
