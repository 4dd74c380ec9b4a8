/*
 * Sends two requests under siteuserdigiccy/v1. addCurrencyAddress carries platUserName,
 * currencyAddress, type and platType, and changeCurrencyAddress carries platUserName,
 * currencyAddress, siteUserDigiccyId and type. Each call builds a new TreeMap and passes the
 * caller's Subscriber to MaYaHttpApiClient.aesPost.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.ExtractmayaContract;

import java.util.TreeMap;

import rx.Subscriber;

public class ExtractmayaModel implements ExtractmayaContract.Model {

    @Override
    public void setaddess1mode(String platUserName, String currencyAddress, String type, String platType,Subscriber subscriber) {
        TreeMap<String,String> param = new TreeMap<String,String>();
        param.put("platUserName",platUserName);
        param.put("currencyAddress",currencyAddress);
        param.put("type",type);
        param.put("platType",platType);
        MaYaHttpApiClient.getInstance().aesPost("siteuserdigiccy/v1/addCurrencyAddress",param,subscriber);
    }

    @Override
    public void setaddess2mode(String platUserName, String currencyAddress, String siteUserDigiccyId,String type,Subscriber subscriber) {
        TreeMap<String,String> param = new TreeMap<String,String>();
        param.put("platUserName",platUserName);
        param.put("currencyAddress",currencyAddress);
        // siteUserDigiccyId takes the place of platType here, so changeCurrencyAddress receives no
        // platType key.
        param.put("siteUserDigiccyId",siteUserDigiccyId);
        param.put("type",type);
        MaYaHttpApiClient.getInstance().aesPost("siteuserdigiccy/v1/changeCurrencyAddress",param,subscriber);
    }
}
