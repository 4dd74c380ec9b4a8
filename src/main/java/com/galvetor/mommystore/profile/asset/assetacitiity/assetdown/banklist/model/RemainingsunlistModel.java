/*
 * Requests one page of situseraccount/totalAssetLogByType with pageNo, pageSize and type. Both
 * methods build identical parameters and post to the same path, so they differ only in which
 * contract method a caller invokes.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model;

import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.RemainingsunlistContract;

import java.util.TreeMap;

import rx.Subscriber;

public class RemainingsunlistModel implements RemainingsunlistContract.Model {

    @Override
    public void getdata(int page, int pagesize,String type, Subscriber subscriber) {
        TreeMap<String,String> param = new TreeMap<String,String>();
        // Page and page size are sent as decimal text, so page 2 with size 20 becomes pageNo "2"
        // and pageSize "20". There is no range check here, so 0 or negative values pass straight
        // through.
        param.put("pageNo",page+"");
        param.put("pageSize",pagesize+"");
        param.put("type",type);
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/totalAssetLogByType",param,subscriber);
    }

    @Override
    public void getdatamerchartmode(int page, int pagesize, String type, Subscriber subscriber) {
        TreeMap<String,String> param = new TreeMap<String,String>();
        param.put("pageNo",page+"");
        param.put("pageSize",pagesize+"");
        param.put("type",type);
        MaYaHttpApiClient.getInstance().aesPost("situseraccount/totalAssetLogByType",param,subscriber);
    }
}
