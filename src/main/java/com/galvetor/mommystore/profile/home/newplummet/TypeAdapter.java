/*
 * Shows each TypeBean name as a padded TextView row, with the cart count in brackets when the
 * badge map holds a positive number under that name. The adapter keeps one selected index, which
 * starts at 0. A tap stores the row's position there, redraws every row so only that one is white,
 * and then calls the OnTypeClick given to the constructor. updateBadge swaps in a whole new map
 * and redraws.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.profile.home.newplummet.bean.TypeBean;

import java.util.HashMap;
import java.util.List;

/**
 * Menu labels of the offline store page, each with the number of its goods in the cart. A tap
 * selects the label and reports it.
 */
public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.Holder> {
    public interface OnTypeClick {
        void onTypeClick(int position);
    }

    private List<TypeBean> list;
    /**
     * Keyed by label name. It starts empty, so rows show plain names until the first updateBadge.
     */
    private HashMap<String, Long> badges = new HashMap<>();
    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    private int selected;
    private OnTypeClick onTypeClick;

    public TypeAdapter(List<TypeBean> list, OnTypeClick onTypeClick) {
        this.list = list;
        this.onTypeClick = onTypeClick;
    }

    public void updateBadge(HashMap<String, Long> badges) {
        // The new map replaces the old one by reference and is not merged with it, so a label
        // missing from it loses its count.
        this.badges = badges;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setPadding(20, 30, 20, 30);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        String name = list.get(position).getName();
        Long n = badges.get(name);
        TextView tv = (TextView) holder.itemView;
        // With the name "Fruit" and a count of 2 the row reads "Fruit(2)". A missing entry or a
        // count of 0 leaves just "Fruit".
        tv.setText(n != null && n > 0 ? name + "(" + n + ")" : name);
        tv.setBackgroundResource(position == selected ? R.color.white : R.color.gray3);
        // The listener is set again on every bind, so the position it reports is the one from the
        // row's latest bind.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // Redraws every row, so both the old and the new selected row repaint before the
                // callback runs.
                notifyDataSetChanged();
                onTypeClick.onTypeClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
