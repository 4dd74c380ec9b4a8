/*
 * Adapts an OkHttp Callback so responses are parsed by Gson into the subclass's type argument and
 * both results and failures are delivered through the handler taken from OkHttp3Utils. Parse
 * errors are rerouted through onFailure, so onFailed also runs via that handler.
 */
package com.galvetor.mommystore.utils;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class GsonObjectCallback<T> implements Callback {

    private Handler handler;

    public GsonObjectCallback() {
        OkHttp3Utils.getInstance();
        handler = OkHttp3Utils.getHandler();
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailed(call, e);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so it is kept here as a string.
        final String result =  response.body().string();
        // Works only when the concrete subclass directly names a plain class for T, such as new
        // GsonObjectCallback<Foo>() {}; a generic T like List<Foo> fails the Class cast below.
        Class clz = getClass();
        // 按子类声明的泛型类型解析JSON
        ParameterizedType type = (ParameterizedType) clz.getGenericSuperclass();
        Class<T> tclz = (Class<T>) type.getActualTypeArguments()[0];
        Gson gson = new Gson();
        // Parsing runs on the network thread. A JSON error is passed on to onFailed.
        final T t;
        try {
            t = gson.fromJson(result, tclz);
        } catch (JsonParseException e) {
            onFailure(call, new IOException(e.getMessage(), e));
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                onUi(t);
            }
        });
    }

    public abstract void onFailed(Call call, IOException e);

    public abstract void onUi(T t);
}
