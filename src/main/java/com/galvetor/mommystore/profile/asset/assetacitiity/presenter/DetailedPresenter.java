/*
 * Presenter that loads one page of a detail list through DetailedModel and returns it to the view.
 * The success callback first checks the raw JSON with org.json for a "data" array. Only if that
 * array exists does it map the whole string with GsonUtil into DetailedResponse. It then passes
 * page and pagesize back with the result, so the view can tell which page arrived.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.contract.DetailedContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.model.DetailedModel;
import com.galvetor.mommystore.responsebean.DetailedResponse;
import com.galvetor.mommystore.utils.GsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailedPresenter extends BasePresenter<DetailedContract.View> implements DetailedContract.Presenter {

    private final DetailedModel detailedModel ;

    public DetailedPresenter(DetailedContract.View mView) {
        super(mView);
        detailedModel = new DetailedModel();
    }

    @Override
    public void getdata(int page, int pagesize) {
        mView.showLoader();
        // The anonymous subscriber captures page and pagesize. This compiles because both are
        // effectively final parameters.
        detailedModel.getdata(page, pagesize, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                try {
                    JSONObject remainsunlistReaponse =new JSONObject(data);
                    // optJSONArray returns null when "data" is missing or not an array, for
                    // example {"data":null} or {"data":{}}. In that case only a debug line is
                    // logged and the view is not called.
                    JSONArray array=remainsunlistReaponse.optJSONArray("data");
                    if (array==null){
                        Log.d("remainsunlist","weikong");
                    } else {
                        // The full string is mapped, not just the array, so fields beside "data"
                        // also reach the bean.
                        DetailedResponse detailedResponse=GsonUtil.GsonToBean(data,DetailedResponse.class);
                        mView.getdata(page,pagesize,detailedResponse);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
