/*
 * Read-only profile holder of eight String fields, each with a getter and no setter, so the values
 * come only from whatever fills the fields directly.
 */
package com.galvetor.mommystore.responsebean;

/**
 * data of siteuser/v1/getSiteUser: the profile shown on the edit screen.
 */
public class UserResponse {
    /**
     * headPictureUrl is an image address string; passed to PicassoUtils, an empty value clears the
     * view instead of loading.
     */
    private String headPictureUrl;
    private String mobile;
    private String email;
    private String cardNumber;
    private String nickName;
    private String aliPayName;
    private String wechatName;
    private String address;

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAliPayName() {
        return aliPayName;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getAddress() {
        return address;
    }
}
