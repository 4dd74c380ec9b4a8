/*
 * Reuses FoodAdapter.Holder and its item_food layout for cart lines, hiding the picture and sales
 * views once when a holder is made. The list belongs to the caller; setData, addData and remove
 * edit it and send matching item notifies, while setNewData swaps it and redraws everything. Add
 * and minus taps reach the hosting context when it implements AddWidget.OnAddClick.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.profile.home.newplummet.bean.FoodBean;

import java.util.List;

/**
 * Lines of the offline store's bottom-sheet cart (item_food rows without picture): name, line
 * price and the add widget, whose taps go to the page like those of the goods list.
 */
public class CarAdapter extends RecyclerView.Adapter<FoodAdapter.Holder> {
    private List<FoodBean> data;
    private AddWidget.OnAddClick onAddClick;

    public CarAdapter(List<FoodBean> data, Context context) {
        this.data = data;
        // A context that does not implement the interface leaves the listener null, and the
        // widgets then change counts without reporting them.
        if (context instanceof AddWidget.OnAddClick) {
            onAddClick = (AddWidget.OnAddClick) context;
        }
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    public List<FoodBean> getData() {
        return data;
    }

    public void setData(int position, FoodBean fb) {
        data.set(position, fb);
        notifyItemChanged(position);
    }

    public void addData(FoodBean fb) {
        data.add(fb);
        // Notifies the index the new item took, which is the last one.
        notifyItemInserted(data.size() - 1);
    }

    public void remove(int position) {
        data.remove(position);
        // Later rows shift up by one, so positions held elsewhere for them become one too high.
        notifyItemRemoved(position);
    }

    public void setNewData(List<FoodBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public FoodAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FoodAdapter.Holder holder = new FoodAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food, parent, false));
        // Hidden only at creation; no bind shows them again, so they stay hidden on recycled
        // holders.
        holder.icon.setVisibility(View.GONE);
        holder.sale.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(FoodAdapter.Holder holder, int position) {
        FoodBean fb = data.get(position);
        holder.name.setText(fb.getName());
        // Line total is the unit price times selectCount as a BigDecimal; 12.50 times 3 prints
        // ¥37.50.
        holder.price.setText("¥" + fb.getPrice().multiply(java.math.BigDecimal.valueOf(fb.getSelectCount())));
        holder.add.setData(fb, onAddClick);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
