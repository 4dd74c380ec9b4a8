package com.galvetor.mommystore.utils;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;

/**
 * Baidu OCR recognition of a bank card photo for the bind-card screens. A result goes to the
 * listener; an error is only shown as a toast.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(BankCardResult result);
    }

    public static void recBankCard(Context ctx, String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                listener.onResult(result);
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.showToast(error.getMessage());
            }
        });
    }
}
