/*
 * Fetches the latest app version from the server and, when it differs from the installed one,
 * starts UpdateAppManager to show an update prompt. update posts type "2" through
 * MaYaHttpApiClient, and the success callback parses the JSON into UpdateResponse and compares
 * verNo with the local version name. If they match, the optional listener gets topVersion; if not,
 * the response is turned into a parameter map for the manager. The listener is read only inside
 * the callback, so it can be set any time before the response arrives.
 */
package com.galvetor.mommystore.utils.updateversion;

import android.app.Activity;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.MaYaSubscriber;
import com.galvetor.mommystore.responsebean.UpdateResponse;
import com.galvetor.mommystore.utils.DeviceUtils;
import com.galvetor.mommystore.utils.GsonUtil;
import com.vector.update_app.UpdateAppManager;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class UpdateUtils {

    private UpdateListener listener;

    public void update(final Activity activity){
        //升级
        TreeMap<String,String> params = new TreeMap<>();
        params.put("type","2");
        // Only success is overridden here, so nothing in this class reacts to a failed request.
        MaYaHttpApiClient.getInstance().aesPost("common/mobileVersion/getLastMobileVersion", params, new MaYaSubscriber(null) {
            @Override
            public void success(String result) {
                UpdateResponse updateResponse = GsonUtil.GsonToBean(result, UpdateResponse.class);
                String versionName = DeviceUtils.getVersionName(activity);
                // This is a plain string comparison, so any difference, including an older server
                // version, leads to the prompt.
                if (versionName.equals(updateResponse.getVerNo())){
                    if (listener!=null){
                        listener.topVersion();
                    }
                }else {
                    Map<String, String> params = new HashMap<>();
                    params.put("new_version", updateResponse.getVerNo());
                    params.put("apk_file_url", updateResponse.getUrl());
                    StringBuffer updateLog = new StringBuffer();
                    // Underscores become line breaks, so "Fix_Speed" becomes "Fix\nSpeed\n", with
                    // a trailing newline.
                    if (updateResponse.getTitle().contains("_")) {
                        String[] strings = updateResponse.getTitle().split("_");
                        for (int i = 0; i < strings.length; i++) {
                            updateLog.append(strings[i]).append("\n");
                        }
                        params.put("update_log", updateLog.toString());
                    } else {
                        params.put("update_log", updateResponse.getTitle());
                    }
                    // Only the exact string "0" makes the update optional; any other value,
                    // including null, makes it forced.
                    if ("0".equals(updateResponse.getIsForce())) {
                        params.put("constraint", "false");
                    } else {
                        params.put("constraint", "true");
                    }
                    UpdateAppManager.Builder builder = new UpdateAppManager.Builder().setParams(params).
                            setActivity(activity)
                            .setTopPic(R.mipmap.ic_update_bg)
                            .setUpdateUrl(updateResponse.getUrl())
                            .setHttpManager(new UpdateAppHttpUtil());
                    builder.build().update();
                }
            }
        });
    }

    /**
     * Returns this, so calls can be chained: new
     * UpdateUtils().setUpdateListener(l).update(activity).
     */
    public UpdateUtils setUpdateListener(UpdateListener listener){
        this.listener = listener;
        return this;
    }

    public interface UpdateListener{
        void topVersion();
    }
}
