/*
 * Presenter for two paged lists that share one model and one response bean. getdata and
 * getdatamerchartpresenter each send page, page size and type to RemainingsunlistModel with a
 * MaYaSubscriber2 bound to the view. On success the reply is checked with org.json for a "data"
 * array before Gson parses it into RemainingsunlistReaponse. The page and page size are passed
 * back with the result so the view can tell which page arrived. Replies that lack that array, or
 * are not JSON objects, produce no view callback.
 */
package com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.presenter;

import android.util.Log;

import com.galvetor.mommystore.base.BasePresenter;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber2;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.contract.RemainingsunlistContract;
import com.galvetor.mommystore.profile.asset.assetacitiity.assetdown.banklist.model.RemainingsunlistModel;
import com.galvetor.mommystore.responsebean.RemainingsunlistReaponse;
import com.galvetor.mommystore.utils.GsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemainingsunlistPresenter extends BasePresenter<RemainingsunlistContract.View>implements RemainingsunlistContract.Presenter{
   private final RemainingsunlistModel remainingsunlistModel= new RemainingsunlistModel();
    public RemainingsunlistPresenter(RemainingsunlistContract.View mView) {
        super(mView);
    }

    /**
     * page and pagesize are final because the anonymous subscriber captures them to pass back to
     * the view with the result.
     */
    @Override
    public void getdata(final int page, final int pagesize, String type) {
        // Dismisses the loader before the request instead of showing it, so this list load starts
        // without the loading indicator the other presenters show.
        mView.dimissLoader();
        remainingsunlistModel.getdata(page, pagesize, type, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                try{
                // optJSONArray returns null when "data" is absent or not an array, so a reply with
                // "data": null skips the view call entirely.
                JSONArray jsonArray=new JSONObject(data).optJSONArray("data");
                if(jsonArray!= null){

                    RemainingsunlistReaponse remainingsunlistReaponse=GsonUtil.GsonToBean(data,RemainingsunlistReaponse.class);
                    mView.getdata(page ,pagesize,remainingsunlistReaponse);
                }


            }catch (JSONException e){
                // A reply that cannot be read as a JSON object is only printed, and the view
                // receives nothing for that page.
                e.printStackTrace();

            }


            }
        });

    }

    @Override
    public void getdatamerchartpresenter(final int page, final int pagesize, String type) {
        mView.dimissLoader();
        remainingsunlistModel.getdatamerchartmode(page, pagesize, type, new MaYaSubscriber2(mView) {
            @Override
            public void success(String data) {
                try{
                    JSONArray jsonArray=new JSONObject(data).optJSONArray("data");
                    if(jsonArray!= null){
                        // Logs the raw reply under the tag ssddds, and only when the "data" array
                        // is present.
                        Log.d("ssddds",data.toString());
                        RemainingsunlistReaponse remainingsunlistReaponse=GsonUtil.GsonToBean(data,RemainingsunlistReaponse.class);
                        mView.getdatamerchartview(page ,pagesize,remainingsunlistReaponse);
                    }


                }catch (JSONException e){
                    e.printStackTrace();

                }


            }
        });

    }
}
