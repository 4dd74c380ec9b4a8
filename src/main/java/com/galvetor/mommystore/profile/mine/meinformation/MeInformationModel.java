/*
 * Sends the profile requests through MaYaHttpApiClient's aesPost: a fetch with no parameters and
 * an update with five named fields. Each response is handed to the Subscriber the caller passes
 * in.
 */
package com.galvetor.mommystore.profile.mine.meinformation;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;

import java.util.TreeMap;

import rx.Subscriber;

/*
 *  Describe               个人信息
 */
public class MeInformationModel implements MeInformationContract.Model {

    @Override
    public void getUserInfo(Subscriber subscriber) {
        MaYaHttpApiClient.getInstance().aesPost("siteuser/v1/getSiteUser", subscriber);
    }

    @Override
    public void modifyUserInfo(String aliPayName, String email, String wechatName, String nickName, String address, Subscriber subscriber) {
        // TreeMap keeps its keys sorted, so the parameters come out in name order (address,
        // aliPayName, email, nickName, wechatName) whatever order they are put in. Null values
        // such as an unset address are stored as null.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("aliPayName", aliPayName);
        params.put("email", email);
        params.put("wechatName", wechatName);
        params.put("nickName", nickName);
        params.put("address", address);

        MaYaHttpApiClient.getInstance().aesPost("siteuser/v3/updateSiteUser", params, subscriber);

    }
}
