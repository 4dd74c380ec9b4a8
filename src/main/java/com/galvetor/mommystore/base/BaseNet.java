/*
 * Subclasses supply the base URL and an optional interceptor. create builds a Retrofit with the
 * scalars converter and the RxJava call adapter and caches it; callAction runs the call on the io
 * scheduler and delivers results on the main thread.
 */
package com.galvetor.mommystore.base;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit client for one server: replies come back as plain strings, on the main thread.
 */
public abstract class BaseNet {
    private Retrofit retrofit;

    protected abstract String getURL();

    protected abstract Interceptor getInterceptor();

    /**
     * The Retrofit instance is kept until the base URL changes.
     */
    public <T> T create(Class<T> service) {
        String url = getURL();
        // Retrofit rejects a base URL that lacks a trailing slash, so one is added; a base ending
        // in api becomes api/.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // A changed getURL() result rebuilds the client, and only then is getInterceptor() called
        // again.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            Interceptor interceptor = getInterceptor();
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(builder.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * Subscribes at once and keeps no handle to the subscription, so the caller's subscriber is
     * its only way to stop it.
     */
    public void callAction(Observable<String> observable, Subscriber subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
