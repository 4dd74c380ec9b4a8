/*
 * Handles a string server response for a view. Each body is parsed as a JSON object; if it has
 * timeStamp, that value minus DateUtils.bootTime() is saved in shared preferences as serverTime. A
 * result_code of 200 passes data to the subclass's success, and any other code shows result_info
 * on the view. Completion or transport errors only hide the view's loader, and a null view skips
 * all view calls.
 */
package com.galvetor.mommystore.net.http.suncriberutls;

import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.base.BaseSubscriber;
import com.galvetor.mommystore.base.IBaseView;
import com.galvetor.mommystore.utils.DateUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  请求返回的时返回一个字符串的订阅者，如果不是则使用这个
 */

public abstract class MaYaSubscriber extends BaseSubscriber<String> {

    public abstract void success(String mData);

    private IBaseView mView ;

    public MaYaSubscriber(IBaseView view) {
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
        //写一些加载错误的通用操作
        if(mView != null){
            mView.dimissLoader();
        }
    }

    @Override
    public void onNext(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            if (jsonObject.has("timeStamp")) {//网络时间戳和本的时间间隔
                long timeCha = Long.parseLong(jsonObject.getString("timeStamp")) - DateUtils.bootTime();
                // Stored as text, e.g. timeStamp 1000 and bootTime 400 give "600".
                SharedPreferencesUtil.getInstance(MyApplication.getInstance()).put("serverTime", timeCha + "");
            }
            int httpCode = jsonObject.getInt("result_code");
            if (200 == httpCode) {//正常
                String data = jsonObject.getString("data");
                // An empty string, "{}" or "[]" counts as no data, so success
                // receives null.
                if (data.isEmpty() || "{}".equals(data) || "[]".equals(data)) {//如果是空数据
                    success(null);
                } else {
                    /**data为String*/
                    success(data);
                }
            } else {//异常
                String errorMsg = jsonObject.getString("result_info");
                //写 一些 提示服务器错误
                if(mView!=null){
                    mView.showError(errorMsg);
                }

            }
        } catch (JSONException e) {
            // A malformed body or a missing result_code, data or result_info key ends here, with
            // neither success nor showError called.
            e.printStackTrace();
        }
    }
}
