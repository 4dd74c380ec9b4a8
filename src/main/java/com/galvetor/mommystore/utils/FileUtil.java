package com.galvetor.mommystore.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the camera saves the photo that OCR then reads.
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
