// Stand-in for Baidu OCR's BankCardParams (com.baidu.ocr.sdk.model), which no registry serves: the image of a
// bank card to recognise. Recognition never runs here, so it is not kept.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    public void setImageFile(File imageFile) {
    }
}
