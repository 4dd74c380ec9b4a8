/*
 * Setters return the holder so calls can chain, e.g. setText(a, x).setImageByUrl(b, url).
 */
package com.galvetor.mommystore.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetor.mommystore.utils.PicassoUtils;

/**
 * Row holder that looks views up by id once and keeps them.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, and because null reads as absent, the lookup runs again on the
        // next call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public BaseRecyclerHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public BaseRecyclerHolder setImageResource(int viewId, int drawableId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(drawableId);
        return this;
    }

    public BaseRecyclerHolder setImageByUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        // Images load through PicassoUtils with the row's own context.
        PicassoUtils.photoLoad(itemView.getContext(), url, iv);
        return this;
    }
}
