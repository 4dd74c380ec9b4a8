/*
 * Lays out the cart icon, a count badge that starts hidden, and a price text in one vertically
 * centred row, and shows "¥0" from the start. showBadge and updateAmount push the cart's state
 * into the bar. The badge's visibility also serves as the "cart has items" flag that the bar's
 * click handler checks. setBehavior ties a tap on the bar, a tap on the dark cover and the sheet's
 * own state changes to one BottomSheetBehavior, so the cover shows whenever the sheet is not
 * collapsed.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.mommystore.R;

import java.math.BigDecimal;

/**
 * Cart bar of the offline store page: the cart icon (carLoc) with the item count, and the total.
 * A tap opens or closes the cart sheet while it holds something; the dark cover closes it.
 */
public class ShopCarView extends LinearLayout {
    public ImageView carLoc;
    private TextView badge, amount;

    public ShopCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        carLoc = new ImageView(context);
        carLoc.setImageResource(R.mipmap.plummet_flase_line);
        addView(carLoc);
        badge = new TextView(context);
        badge.setId(R.id.car_badge);
        badge.setVisibility(GONE);
        addView(badge);
        amount = new TextView(context);
        amount.setId(R.id.car_amount);
        amount.setPadding(20, 0, 20, 0);
        addView(amount);
        // BigDecimal.ZERO prints as "0", so the amount reads "¥0" until the first real update.
        updateAmount(BigDecimal.ZERO);
    }

    /**
     * Each call sets new listeners and a new sheet callback, replacing those of any earlier call.
     */
    public void setBehavior(final BottomSheetBehavior behavior, final View blackView, final CarAdapter carAdapter) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An expanded sheet always collapses on a tap. Otherwise the sheet opens only when
                // the badge is visible, that is after showBadge got a count above zero.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (badge.getVisibility() == VISIBLE) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        blackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collapse also hides the cover, through the state callback set below.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Every state other than collapsed (dragging, settling, expanded or hidden) shows
                // the cover.
                blackView.setVisibility(newState == BottomSheetBehavior.STATE_COLLAPSED ? GONE : VISIBLE);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * A total of 3 shows "3". A total of 0 or less hides the badge, and a hidden badge also stops
     * a bar tap from opening the sheet.
     */
    public void showBadge(int total) {
        badge.setText(String.valueOf(total));
        badge.setVisibility(total > 0 ? VISIBLE : GONE);
    }

    public void updateAmount(BigDecimal total) {
        // The BigDecimal's scale is kept, so a total of 25.50 shows "¥25.50".
        amount.setText("¥" + total);
    }
}
