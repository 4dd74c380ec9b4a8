// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), a sharing service that no registry serves:
// show() hands the title, and the text followed by the url, to Android's share chooser. The image, comment
// and extra panel entries (setCustomerLogo) have no place in that chooser and are dropped.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

public class OnekeyShare {
    private String title, text, url;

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
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url);
        context.startActivity(Intent.createChooser(send, title));
    }
}
