// Stand-in for UpdateAppManager of the update_app library (com.vector.update_app), which no registry
// serves: update() shows the new version ("new_version") and its log ("update_log") from the params in a
// dialog, which cannot be dismissed when "constraint" is "true"; on "立即升级" it downloads "apk_file_url"
// through the app's HttpManager into the cache folder and hands the APK to the package installer.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.util.Map;

public class UpdateAppManager {
    private final Builder b;

    private UpdateAppManager(Builder b) {
        this.b = b;
    }

    public void update() {
        boolean constraint = "true".equals(b.params.get("constraint"));
        AlertDialog.Builder dialog = new AlertDialog.Builder(b.activity)
                .setIcon(b.topPic)
                .setTitle("是否升级到" + b.params.get("new_version") + "版本？")
                .setMessage(b.params.get("update_log"))
                .setCancelable(!constraint)
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (!constraint) dialog.setNegativeButton("以后再说", null);
        dialog.show();
    }

    private void download() {
        final Activity activity = b.activity;
        String url = b.params.get("apk_file_url");
        b.httpManager.download(url, activity.getCacheDir().getPath(), url.substring(url.lastIndexOf('/') + 1), new HttpManager.FileCallback() {
            @Override
            public void onResponse(final File file) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
            }

            @Override
            public void onError(final String error) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "下载失败：" + error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public static class Builder {
        private Map<String, String> params;
        private Activity activity;
        private int topPic;
        private HttpManager httpManager;

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The picture at the top of the dialog (its icon here). */
        public Builder setTopPic(int resId) {
            topPic = resId;
            return this;
        }

        /** The library's version-check address; this stand-in reads the version from the params instead. */
        public Builder setUpdateUrl(String updateUrl) {
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
