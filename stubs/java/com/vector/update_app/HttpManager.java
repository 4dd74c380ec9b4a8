// Stand-in for HttpManager of the update_app library (com.vector.update_app), which no registry
// serves: the app's own HTTP client, through which UpdateAppManager downloads the new APK.
package com.vector.update_app;

import java.io.File;

public interface HttpManager {
    /** Downloads url into path/fileName and tells the callback (on any thread) how it went. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onResponse(File file);

        void onError(String error);
    }
}
