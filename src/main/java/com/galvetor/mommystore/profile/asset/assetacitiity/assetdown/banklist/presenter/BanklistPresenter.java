/*
 * Presenter for bank card data. getdata loads the card list, getdata1 loads one card by id, and
 * getnamenumber loads a NameidResponse. Each shows the loader, runs one call on the shared
 * BanklistModel through a MaYaSubscriber2 bound to the view, and maps the JSON reply to a bean
 * with GsonUtil.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.BanklistContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model.BanklistModel;
import com.galvetor.mommystore.responsebean.Banklistresponse;
import com.galvetor.mommystore.responsebean.MybankMess;
import com.galvetor.mommystore.responsebean.NameidResponse;
import com.galvetor.mommystore.utils.GsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BanklistPresenter extends BasePresenter<BanklistContract.View>implements BanklistContract.Presenter{
    private final BanklistModel banklistModel= new BanklistModel();

    public BanklistPresenter(BanklistContract.View mView) {
        super(mView);
    }

    @Override
    public void getdata() {
        mView.showLoader();
        banklistModel.getdata(new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {

                // The raw reply is first read with org.json to check that its "data" field is a
                // JSON array. optJSONArray yields null when the field is missing or holds another
                // type, and in that case the view is not called.
                try{
                    JSONArray jsonArray1=new JSONObject(data).optJSONArray("data");
                    if(jsonArray1!= null){

                        Banklistresponse  banklistresponse=GsonUtil.GsonToBean(data,Banklistresponse.class);
                        mView.getdata(banklistresponse);
                    }


                }catch (JSONException e){
                    // A body that is not a JSON object throws here and is only printed, so the
                    // view gets no callback for that response.
                    e.printStackTrace();

                }


            }
        });

    }

    @Override
    public void getdata1(String id) {
        mView.showLoader();
        banklistModel.getdata1(id, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                MybankMess banklistresponse=GsonUtil.GsonToBean(data,MybankMess.class);
                // Logs the parsed bean's toString under the tag bankdemolist before the view
                // receives it.
                Log.d("bankdemolist",banklistresponse.toString());
                mView.getdata1(banklistresponse);

            }
        });

    }

    @Override
    public void getnamenumber() {
        mView.showLoader();
        banklistModel.getnamenumber(new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                NameidResponse numbermayaokresponse =GsonUtil.GsonToBean(data,NameidResponse.class);
                mView.getnamenumber(numbermayaokresponse);
            }
        });
    }
}
