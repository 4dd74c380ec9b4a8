/*
 * Singleton client that sends POST requests through BaseNet to a base URL from the mommystore.api
 * system property, with NetInterceptor attached. Each aesPost overload first checks the
 * application's currentNetStatus flag and does nothing at all when it is false, so the subscriber
 * then receives no callback. Otherwise it builds an ApiServer proxy, encodes the payload with
 * AESUtil and passes the resulting Observable with the subscriber to callAction.
 */
package com.galvetor.mommystore.net.http;

import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.base.BaseNet;
import com.galvetor.mommystore.net.http.interceptors.NetInterceptor;
import com.galvetor.mommystore.net.http.netinterface.ApiServer;
import com.galvetor.mommystore.utils.AESUtil;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.TextUtils;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.widget.LoadingCustom;

import java.util.TreeMap;

import okhttp3.Interceptor;

import rx.Observable;
import rx.Subscriber;

public class MaYaHttpApiClient extends BaseNet {
    private static MaYaHttpApiClient httpApiClient;

    private MaYaHttpApiClient() {
    }

    @Override
    protected String getURL() {

        // Falls back to the default host when the property is not set.
        return System.getProperty("mommystore.api", "https://api.example");
    }

    @Override
    protected Interceptor getInterceptor() {

        return new NetInterceptor();
    }

    public static MaYaHttpApiClient getInstance() {
        if (httpApiClient == null) {
            httpApiClient = new MaYaHttpApiClient();
        }
        return httpApiClient;
    }

    public <T extends Subscriber> void aesPost(String path, TreeMap<String, String> params, T subscriber) {
        if (MyApplication.getInstance().currentNetStatus) {
            ApiServer apiServer = httpApiClient.create(ApiServer.class);
            // The sorted TreeMap means the JSON lists keys in ascending order before encoding.
            String data = GsonUtil.mapToJson(params);
            // A null JSON result skips the emoji check and goes to AESUtil.encode as is.
            if (data != null && TextUtils.containsEmoji(data)) {
                LoadingCustom.dismissProgress();
                // Stops here: the progress dialog is closed and a toast is shown, and no request
                // is sent.
                ToastUtils.showToast("提交内容包含表情符号");
            } else {
                Observable<String> observable = apiServer.basePost(path, AESUtil.encode(data));
                this.callAction(observable, subscriber);
            }
        }
    }

    /**
     * Encodes the caller's JSON string unchanged, with no emoji check.
     */
    public <T extends Subscriber> void aesPost(String path, String json, T subscriber) {
        if (MyApplication.getInstance().currentNetStatus) {
            ApiServer apiServer = httpApiClient.create(ApiServer.class);
            Observable<String> observable = apiServer.basePost(path, AESUtil.encode(json));
            this.callAction(observable, subscriber);
        }
    }

    /**
     * Sends a POST with no form body and no encoding.
     */
    public <T extends Subscriber> void aesPost(String path, T subscriber) {
        if (MyApplication.getInstance().currentNetStatus) {
            ApiServer apiServer = httpApiClient.create(ApiServer.class);
            Observable<String> observable = apiServer.basePost(path);
            this.callAction(observable, subscriber);
        }
    }
}
