// Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk.model), which no registry serves: the number and
// name read from an ID card. The stand-in OCR never makes one, so both are null.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    public String getIdNumber() {
        return null;
    }

    public String getName() {
        return null;
    }
}
