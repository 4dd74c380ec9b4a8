/*
 * Retrofit service with three POST variants that take the full request path through @Url: form
 * fields from a sorted map, a single form field named data, or no body at all.
 */
package com.galvetor.mommystore.net.http.netinterface;

import java.util.TreeMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * describe：服务器请求接口类
 */

public interface ApiServer {

    @FormUrlEncoded
    @POST
    Observable<String> basePost(@Url String path, @FieldMap TreeMap<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<String> basePost(@Url String path, @Field("data") String json);

    @POST
    Observable<String> basePost(@Url String path);
}
