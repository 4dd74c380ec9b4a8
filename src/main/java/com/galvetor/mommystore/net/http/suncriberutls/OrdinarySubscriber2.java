/*
 * Parses each response's toString as a JSON object and hands the whole object, written back as
 * compact text, to success; stream errors reach onError(String) with the throwable's message,
 * which may be null.
 */
package com.galvetor.mommystore.net.http.suncriberutls;

import android.util.Log;

import com.galvetor.mommystore.base.BaseSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OrdinarySubscriber2 extends BaseSubscriber {


    public abstract void success(String mData);

    public abstract void onError(String mMsg);


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("error","onNext"+e);
        onError(e.getMessage());
    }

    @Override
    public void onNext(Object response) {
        try {
            // Passes the whole body to success without checking result_code. A parse failure is
            // printed and passed to onError(String).
            JSONObject jsonObject = new JSONObject(response.toString());

                success(jsonObject.toString());
            // Logged only after success returns, so an exception thrown by success skips this log.
            Log.e("ori2",jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
            onError(e.getMessage());
        }
    }
}
