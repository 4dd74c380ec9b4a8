/*
 * Parses each response's toString as a JSON object and reports through two abstract callbacks:
 * success with the data field when result_code is 200, otherwise onError(String) with result_info.
 * Stream errors and parse failures also end in onError(String), and completion does nothing.
 */
package com.galvetor.mommystore.net.http.suncriberutls;

import android.util.Log;

import com.galvetor.mommystore.base.BaseSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OrdinarySubscriber extends BaseSubscriber {


    public abstract void success(String mData);

    public abstract void onError(String err);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("error","onNext"+e);
        // getMessage can be null, so onError(String) may receive null.
        onError(e.getMessage());
    }

    @Override
    public void onNext(Object response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());

            int httpCode = jsonObject.getInt("result_code");
            if (200 == httpCode) {//正常
                String data = jsonObject.getString("data");
                // Any data of two characters or fewer yields null, e.g. "{}", "[]" or "42".
                if (data.length() <= 2) {//如果是空数据
                    success(null);
                } else {
                    success(data);
                }
            } else {//异常
                String errorMsg = jsonObject.getString("result_info");
                onError(errorMsg);

            }

        } catch (JSONException e) {
            // A parse failure or missing key reaches onError(String) with the exception's message.
            e.printStackTrace();
            onError(e.getMessage());
        }
    }
}
