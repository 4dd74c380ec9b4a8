/*
 * Builds its three children in code, with no layout file: a minus and a plus with ids food_sub and
 * food_add, and a count between them with no id. setData must run before any tap, since both click
 * handlers read foodBean. Each tap changes the count first, redraws, then calls the listener, so
 * the listener sees the new count.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.profile.home.newplummet.bean.FoodBean;

/**
 * "- count +" control of one goods item: it changes the item's selectCount and reports the tap.
 * The minus and the count show only while the count is above 0.
 */
public class AddWidget extends LinearLayout {
    public interface OnAddClick {
        void onAddClick(View view, FoodBean fb);

        void onSubClick(FoodBean fb);
    }

    private TextView sub, count, add;
    private FoodBean foodBean;
    private OnAddClick onAddClick;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Order of creation is the order on screen: minus, count, plus.
        sub = button(R.id.food_sub, "-");
        count = button(0, "");
        add = button(R.id.food_add, "+");
        sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus is hidden at 0, so a tap always starts from 1 or more and this widget
                // never takes the count below 0.
                foodBean.setSelectCount(foodBean.getSelectCount() - 1);
                show();
                if (onAddClick != null) {
                    onAddClick.onSubClick(foodBean);
                }
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 0, a tap sets 1, and show() brings the minus and the count back.
                foodBean.setSelectCount(foodBean.getSelectCount() + 1);
                show();
                if (onAddClick != null) {
                    onAddClick.onAddClick(v, foodBean);
                }
            }
        });
    }

    /**
     * An id of 0 means no id is set, as for the count view.
     */
    private TextView button(int id, String text) {
        TextView tv = new TextView(getContext());
        if (id != 0) {
            tv.setId(id);
        }
        tv.setText(text);
        tv.setPadding(20, 0, 20, 0);
        addView(tv);
        return tv;
    }

    public void setData(FoodBean foodBean, OnAddClick onAddClick) {
        this.foodBean = foodBean;
        this.onAddClick = onAddClick;
        show();
    }

    /**
     * n > 0 decides both views: 0 hides them and leaves only the plus, while 3 shows "- 3 +".
     */
    private void show() {
        long n = foodBean.getSelectCount();
        count.setText(String.valueOf(n));
        sub.setVisibility(n > 0 ? VISIBLE : GONE);
        count.setVisibility(n > 0 ? VISIBLE : GONE);
    }
}
