/*
 * Writes the response body directly into path/fileName. The FileCallback gets onResponse with the
 * file only once the whole body is written, and onError with the exception message on a network
 * failure, an error status or a write failure. A new OkHttpClient is built for each download.
 */
package com.galvetor.mommystore.utils.updateversion;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;
import okio.Sink;

/**
 * The HttpManager that UpdateAppManager downloads the new APK through, on OkHttp. The callback is
 * called on OkHttp's thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void download(String url, final String path, final String fileName, final FileCallback callback) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path, fileName);
                // try-with-resources closes the body and the file sink on every path, including
                // the status throw below.
                try (ResponseBody body = response.body(); Sink sink = Okio.sink(file)) {
                    // The sink has already created or emptied the file, so an error status leaves
                    // an empty file and is reported through onError.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    body.source().readAll(sink);
                } catch (IOException e) {
                    callback.onError(e.getMessage());
                    return;
                }
                // This runs after the try, so the sink is closed before the callback gets the
                // file.
                callback.onResponse(file);
            }
        });
    }
}
