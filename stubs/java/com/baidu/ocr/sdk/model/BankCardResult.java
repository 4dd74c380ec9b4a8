// Stand-in for Baidu OCR's BankCardResult (com.baidu.ocr.sdk.model), which no registry serves: the number
// read from a bank card. The stand-in OCR never makes one, so it is null.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    public String getBankCardNumber() {
        return null;
    }
}
