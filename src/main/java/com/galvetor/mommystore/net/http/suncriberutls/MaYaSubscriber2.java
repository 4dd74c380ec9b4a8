/*
 * Passes each string response to the subclass's success as the parsed JSON object written back
 * out, with no check of result_code or data; completion and errors only hide the view's loader,
 * which is skipped when the view is null.
 */
package com.galvetor.mommystore.net.http.suncriberutls;

import com.galvetor.mommystore.base.BaseSubscriber;
import com.galvetor.mommystore.base.IBaseView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  请求返回的时返回一个字符串的订阅者，如果不是则使用这个
 */

public abstract class MaYaSubscriber2 extends BaseSubscriber<String> {

    public abstract void success(String mData);

    private IBaseView mView ;

    public MaYaSubscriber2(IBaseView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {
        if(mView != null){
            mView.dimissLoader();
        }
    }

    @Override
    public void onError(Throwable e) {
        if(mView != null){
            mView.dimissLoader();
        }
    }

    @Override
    public void onNext(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());

                         // toString writes compact JSON, so whitespace in the original body is
                         // dropped.
                         String  mObj = jsonObject.toString();

                success(mObj);


        } catch (JSONException e) {
            // Text that is not a JSON object is reported through onError.
            e.printStackTrace();
            onError(e);
        }
    }
}
