/*
 * Presenter for the detail screen that only passes its view to BasePresenter.
 */
package com.galvetor.mommystore.profile.mine.message.messagedetails;

import com.galvetor.mommystore.base.BasePresenter;

public class MessageDetailsPresenter extends BasePresenter<MessageDetailsContract.View> implements MessageDetailsContract.Presenter  {

    public MessageDetailsPresenter(MessageDetailsContract.View mView) {
        super(mView);
    }
}
