// Stand-in for Baidu OCR's CameraNativeHelper (com.baidu.ocr.ui.camera), which no registry serves: sets up
// and frees the camera's native quality check; there is none here, so both do nothing and no error comes.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public static void init(Context context, String license, CameraNativeInitCallback callback) {
    }

    public static void release() {
    }

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }
}
