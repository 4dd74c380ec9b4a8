package com.galvetor.mommystore.net.http.interceptors;

import android.text.TextUtils;

import com.galvetor.mommystore.application.MyApplication;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Carries the login session: sends the saved one as the Cookie header and saves the one a reply
 * sets (the part before the first ';').
 */
public class NetInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(MyApplication.getInstance());
        Request.Builder builder = chain.request().newBuilder();
        String session = sp.getSession();
        if (!TextUtils.isEmpty(session)) {
            builder.header("Cookie", session);
        }
        Response response = chain.proceed(builder.build());
        String cookie = response.header("Set-Cookie");
        if (!TextUtils.isEmpty(cookie)) {
            sp.saveSession(cookie.split(";")[0]);
        }
        return response;
    }
}
