/*
 * Runs the message requests for the list screen and turns successful responses into view
 * callbacks. getMessage shows the loader, asks the model for a page and parses the JSON result
 * into a NotifyMessageResponse for the view. alreadyRead sends a status change and reports back
 * only when the status is 5.
 */
package com.galvetor.mommystore.profile.mine.message;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.NotifyMessageResponse;
import com.galvetor.mommystore.utils.GsonUtil;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    private final MessageModel model = new MessageModel();

    public MessagePresenter(MessageContract.View mView) {
        super(mView);
    }


    @Override
    public void getMessage(int pageNo, int status) {
        mView.showLoader();
        model.getMessage(pageNo, status, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                Log.i("zzz","消息中心");
                mView.getMessageSuccess(GsonUtil.GsonToBean(data, NotifyMessageResponse.class));
            }
        });

    }

    @Override
    public void alreadyRead(String notifyId, int orderState) {
        model.alreadyRead(notifyId, orderState, new MaYaSubscriber(mView) {
            @Override
            public void success(String data) {
                // A single-row read (status 1) ends here without a callback, so the list is not
                // reloaded; mark-all (status 5) triggers a reload through alreadyReadSuccess.
                if(orderState == 5){
                    mView.alreadyReadSuccess();
                }

            }
        });

    }

}
