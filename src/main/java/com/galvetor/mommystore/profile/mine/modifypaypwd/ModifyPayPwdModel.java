/*
 * Each method puts its parameters into a TreeMap and posts it through MaYaHttpApiClient.aesPost to
 * a fixed path, with the caller's Subscriber receiving the response.
 */
package com.galvetor.mommystore.profile.mine.modifypaypwd;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

public class ModifyPayPwdModel implements ModifyPayPwdContract.Model {


    @Override
    public void sendVerificationCode(String mobilePhone, String type, Subscriber s) {

        // A TreeMap keeps the parameters ordered by key.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("mobilePhone", mobilePhone);
        map.put("type", type);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/send_msg", map, s);
    }

    @Override
    public void modifyPayPwd(String payPwd, String cardId, String verificationCode, String phone, Subscriber s) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("tradePassword", payPwd);
        // The account text from the activity, either a phone number or an email, is sent under
        // accountName.
        map.put("accountName", phone);
        map.put("verifyCode", verificationCode);
        map.put("cardNumber", cardId);
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v2/change_trade_password", map, s);
    }


}
