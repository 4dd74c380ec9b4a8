/*
 * Holds a row's picture and name views, bound by ButterKnife from the item view passed in, so the
 * adapter can set them without lookups.
 */
package com.galvetor.mommystore.adapter.homeadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvetor.mommystore.R;

/**
 * Row of SpeedHourAdapter (item_homenewshop): the store picture and name.
 */
public class SpeedHourHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.new_shop_image)
    ImageView newShopImage;
    @BindView(R.id.new_shop_text)
    TextView newShopText;

    public SpeedHourHolder(View itemView) {
        super(itemView);
        // Binding needs the inflated row, so it runs in the constructor right after super.
        ButterKnife.bind(this, itemView);
    }
}
