// Stand-in for Baidu OCR's AccessToken (com.baidu.ocr.sdk.model), which no registry serves: the token that
// initAccessTokenWithAkSk would report; the stand-in never gets one.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
