/*
 * Turns a list of FoodBean into item_food rows for a RecyclerView. onCreateViewHolder inflates a
 * row and hands it to Holder, which looks up the five child views once per row. onBindViewHolder
 * then fills those views from the bean at the row's position. The add callback given to
 * setAddClick is held in one field and passed to each row's AddWidget as the row is bound.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.profile.home.newplummet.bean.FoodBean;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

/**
 * Goods list of the offline store page (item_food rows): picture, name, gift text, price and the
 * add widget.
 */
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.Holder> {
    /**
     * Held by reference, not copied, and getItemCount reads its size on every call, so it must not
     * be null.
     */
    private List<FoodBean> list;
    /**
     * Stays null until setAddClick is called, and a null is passed to each AddWidget as it is.
     */
    private AddWidget.OnAddClick onAddClick;

    public FoodAdapter(List<FoodBean> list) {
        this.list = list;
    }

    public void setAddClick(AddWidget.OnAddClick onAddClick) {
        this.onAddClick = onAddClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FoodBean fb = list.get(position);
        holder.name.setText(fb.getName());
        holder.sale.setText(fb.getSale());
        // Concatenation uses BigDecimal.toString, which keeps the scale, so a price of 12.50 shows
        // "¥12.50".
        holder.price.setText("¥" + fb.getPrice());
        PicassoUtils.photoSize(fb.getIcon(), holder.icon, 150, 150);
        // The widget gets the bean itself together with whichever callback is set at the time of
        // this bind.
        holder.add.setData(fb, onAddClick);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name, sale, price;
        AddWidget add;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.food_icon);
            name = view.findViewById(R.id.food_name);
            sale = view.findViewById(R.id.food_sale);
            price = view.findViewById(R.id.food_price);
            add = view.findViewById(R.id.food_addwidget);
        }
    }
}
