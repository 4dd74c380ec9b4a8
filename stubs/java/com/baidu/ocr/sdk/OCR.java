// Stand-in for Baidu OCR's OCR (com.baidu.ocr.sdk), a cloud text-recognition service that no registry serves
// and that cannot be reached here: every call reports an OCRError to its listener at once.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    private static OCRError unavailable() {
        return new OCRError("文字识别服务不可用");
    }

    /** The licence for the camera's local quality check; there is none here. */
    public String getLicense() {
        return null;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(unavailable());
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(unavailable());
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        listener.onError(unavailable());
    }

    public void release() {
    }
}
