/*
 * Picasso loaders that, except for the resource-id one, all start from load. Variants add a tag
 * for grouping requests, a resize with centerCrop, a policy that bypasses the memory cache, or the
 * CircleTransform crop. Each request ends in into(imageView), so the newest request for a view
 * replaces an earlier pending one.
 */
package com.galvetor.mommystore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Loads images into views with Picasso. An empty url loads nothing: it cancels a pending load
 * into the view and clears it.
 */
public class PicassoUtils {

    private static RequestCreator load(Context context, String url) {
        // TextUtils.isEmpty covers both null and "". Picasso clears the target for a null path but
        // rejects an empty string, so "" is mapped to null.
        return Picasso.with(context).load(android.text.TextUtils.isEmpty(url) ? null : url);
    }

    public static void photoLoad(Context context, String url, ImageView imageView) {
        load(context, url).into(imageView);
    }

    public static void photoLoad(String url, ImageView imageView, String tag) {
        // The tag groups requests so Picasso can pause, resume or cancel all of them under that
        // tag together.
        load(imageView.getContext(), url).tag(tag).into(imageView);
    }

    public static void photoLoad(int resId, ImageView imageView) {
        // A resource id has no empty case, so this one skips load and calls Picasso directly.
        Picasso.with(imageView.getContext()).load(resId).into(imageView);
    }

    public static void photoSize(String url, ImageView imageView, int width, int height) {
        // resize then centerCrop fills exactly width by height and trims the overflow; Picasso
        // requires resize before centerCrop.
        load(imageView.getContext(), url).resize(width, height).centerCrop().into(imageView);
    }

    /** 不读也不存内存缓存 */
    private static RequestCreator noCache(ImageView imageView, String url) {
        // NO_CACHE skips reading the memory cache and NO_STORE skips writing to it, so each load
        // decodes the image afresh.
        return load(imageView.getContext(), url).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
    }

    public static void photoSizeNoCache(String url, ImageView imageView) {
        noCache(imageView, url).into(imageView);
    }

    public static void photoSizeNoCache(String url, ImageView imageView, String tag) {
        noCache(imageView, url).tag(tag).into(imageView);
    }

    public static void photoSizeNoCache(String url, ImageView imageView, int width, int height) {
        noCache(imageView, url).resize(width, height).centerCrop().into(imageView);
    }

    public static void photoSizeNoCache(String url, ImageView imageView, int width, int height, String tag) {
        noCache(imageView, url).resize(width, height).centerCrop().tag(tag).into(imageView);
    }

    /** 圆形头像 */
    public static void circlePhotoLoad(Context context, String url, ImageView imageView) {
        load(context, url).transform(new CircleTransform()).into(imageView);
    }

    /** 详情页评论里的圆形头像，不走内存缓存 */
    public static void circlePhotoLoaddetailed(Context context, String url, ImageView imageView) {
        // This is the same circle crop as circlePhotoLoad, with the memory cache bypassed both
        // ways.
        load(context, url).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .transform(new CircleTransform()).into(imageView);
    }

    /** Crops the bitmap to the largest centred circle. */
    private static class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Trace: a 300 by 200 source gives size 200, cut from x 50 and y 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                    (source.getHeight() - size) / 2, size, size);
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            // The shader paints squared at its own pixel positions, so the circle of radius size/2
            // centred at (r, r) shows exactly its middle.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            // createBitmap can return the source itself when the crop covers all of it, so squared
            // is recycled only when it is a separate bitmap.
            if (squared != source) {
                squared.recycle();
            }
            // A Picasso transformation that returns a new bitmap must recycle the source itself.
            source.recycle();
            return result;
        }

        @Override
        public String key() {
            // The key becomes part of Picasso's cache key; all CircleTransform instances do the
            // same crop, so they share one fixed key.
            return "circle";
        }
    }
}
