/*
 * Retrofit service that issues a form-encoded POST or a GET to a caller-supplied path, sending the
 * map as form fields or as query parameters respectively.
 */
package com.galvetor.mommystore.net.http.netinterface;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface OrdinaryServer {

    @FormUrlEncoded
    @POST
    Observable<String> basePost(@Url String path, @FieldMap HashMap<String, String> map);

    @GET
    Observable<String> baseGet(@Url String path, @QueryMap HashMap<String, String> map);
}
