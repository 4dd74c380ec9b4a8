// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), a sharing service that no registry serves:
// show() opens a panel, a list dialog built once the calling code has returned (so entries added right after
// show() are in it), with 分享 and each setCustomerLogo entry. 分享 hands the title, the text followed by the
// url and, when set, the image data to Android's share chooser; a custom entry calls its listener. The comment,
// the image url and the entries' logos have no place in it and are dropped.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OnekeyShare {
    private String title, text, url;
    private Bitmap imageData;
    private final List<String> labels = new ArrayList<>();
    private final List<View.OnClickListener> listeners = new ArrayList<>();

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        labels.add(label);
        listeners.add(listener);
    }

    public void show(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<String> items = new ArrayList<>(labels);
                items.add(0, "分享");
                new AlertDialog.Builder(context).setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            share(context);
                        } else {
                            listeners.get(which - 1).onClick(((AlertDialog) dialog).getListView());
                        }
                    }
                }).show();
            }
        });
    }

    private void share(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url);
        String image = imageData == null ? null
                : MediaStore.Images.Media.insertImage(context.getContentResolver(), imageData, title, null);
        if (image != null) {
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
        }
        context.startActivity(Intent.createChooser(send, title));
    }
}
