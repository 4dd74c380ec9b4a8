/*
 * Supplies banner views for a home carousel from a list of banner beans, with one full-size
 * ImageView per position, filled by PicassoUtils and set to open a target on click. With infinite
 * loop on, getCount reports Integer.MAX_VALUE and getPosition folds any position back into the
 * list by modulo, so scrolling can go on forward; with it off, positions map one to one.
 * setInfiniteLoop returns the adapter so the call can be chained after construction.
 */
package com.galvetor.mommystore.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galvetor.mommystore.profile.home.Homewebactivity;
import com.galvetor.mommystore.profile.home.Monoplydetailedactivity;
import com.galvetor.mommystore.profile.home.MonopolyActivity;
import com.galvetor.mommystore.responsebean.Homepresone;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class HomeImagePagerAdapter extends BaseAdapter {
    Context context;
    private List<Homepresone.DataBean.ListBannerBean> imageIdList;
    private List<String> linkUrlArray;
    private int size;
    private boolean isInfiniteLoop;

    public HomeImagePagerAdapter(Context context, List<Homepresone.DataBean.ListBannerBean> imageIdList, List<String> urllist) {
        this.context = context;
        this.imageIdList = imageIdList;
        // size is taken once here and read only by the looped position mapping, so later changes
        // to the list do not change the modulo.
        if (imageIdList != null) {
            this.size = imageIdList.size();
        }
        this.linkUrlArray=urllist;
        isInfiniteLoop = false;
    }

    @Override
    public int getCount() {
        return isInfiniteLoop ? Integer.MAX_VALUE : imageIdList.size();

    }

    private int getPosition(int position) {
        // With 3 banners, for example, position 7 maps to 7 % 3 = 1, the second banner.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public Object getItem(int position) {
        // Item and id are the raw adapter position, not a banner.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        ViewHolder holder;
        // A new view gets a holder stored as its tag; a recycled view reuses that holder, so only
        // the image and the click handler are replaced below.
        if (view == null) {
            holder = new ViewHolder();
            view = holder.imageView = new ImageView(context);
            holder.imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PicassoUtils.photoLoad(context, imageIdList.get(getPosition(position)).getBannerUrl(), holder.imageView);
        // The listener is set again on every bind, so a reused view opens the banner that is now
        // at this position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recommend type picks the target: "1" opens goods detail with the goods id,
                // "2" the store page with the store id, and "3" a web page with the redirection
                // URL, each passed as an "id" or "url" extra; an empty or other type does nothing.
                String url=imageIdList.get(getPosition(position)).getBannerRecommendType();
                if (!TextUtils.isEmpty(url)){
                    if (url.equals("1")){
                        Bundle bundle = new Bundle();
                        bundle.putString("id",imageIdList.get(getPosition(position)).getBannerRecommendGoodsId());
                        Intent intent=new Intent(context,Monoplydetailedactivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if (url.equals("2")){
                        Bundle bundle = new Bundle();
                        bundle.putString("id",imageIdList.get(getPosition(position)).getBannerRecommendStoreId());
                        Intent intent=new Intent(context,MonopolyActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if (url.equals("3")){
                        Bundle bundle = new Bundle();
                        bundle.putString("url",imageIdList.get(getPosition(position)).getBannerRedirectionUrl());
                        Intent intent=new Intent(context,Homewebactivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }


                }
            }
        });
        return view;
    }

    private class ViewHolder {
        ImageView imageView;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    public HomeImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
}
