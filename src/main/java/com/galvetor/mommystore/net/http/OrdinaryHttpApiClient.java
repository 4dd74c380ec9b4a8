/*
 * Singleton client for plain GET and POST calls through BaseNet, returning null for both the base
 * URL and the interceptor. Each method builds an OrdinaryServer proxy and passes its Observable
 * with the subscriber to callAction, with no network-status check.
 */
package com.galvetor.mommystore.net.http;

import com.galvetor.mommystore.base.BaseNet;
import com.galvetor.mommystore.net.http.netinterface.OrdinaryServer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

import rx.Observable;
import rx.Subscriber;

/**
 * describe： 普通请求接口客户端
 */

public class OrdinaryHttpApiClient extends BaseNet {
    private static OrdinaryHttpApiClient httpApiClient ;
    private OrdinaryHttpApiClient() {
    }

    @Override
    protected String getURL() {
        return null;
    }

    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    public static OrdinaryHttpApiClient getInstance(){
        if (httpApiClient==null){
            httpApiClient=new OrdinaryHttpApiClient();
        }
        return httpApiClient;
    }
    public <T extends Subscriber> void post(String path, Map<String, String> params, T subscriber){
        OrdinaryServer apiServer=httpApiClient.create(OrdinaryServer.class);
        // The cast requires params to be a HashMap; any other Map type throws ClassCastException
        // before any request is made.
        Observable<String> observable=apiServer.basePost(path, (HashMap<String, String>) params);
        this.callAction(observable,subscriber);
    }

    public <T extends Subscriber> void get(String path, Map<String, String> params, T subscriber){
        OrdinaryServer apiServer=httpApiClient.create(OrdinaryServer.class);
        // Same HashMap cast as post; here the entries become query parameters instead of form
        // fields.
        Observable<String> observable=apiServer.baseGet(path, (HashMap<String, String>) params);
        this.callAction(observable,subscriber);
    }
}
