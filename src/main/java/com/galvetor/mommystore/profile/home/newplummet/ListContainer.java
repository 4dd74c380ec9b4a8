/*
 * Builds a horizontal pair of RecyclerViews, a label column and a goods column, and wires them
 * together only when setData runs. setData creates a TypeAdapter and a FoodAdapter over the given
 * lists. A label tap searches the goods for the first one whose type equals that label's name and
 * scrolls the goods list to it. setAddClick forwards to the FoodAdapter, so setData has to be
 * called first.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galvetor.mommystore.profile.home.newplummet.bean.FoodBean;
import com.galvetor.mommystore.profile.home.newplummet.bean.TypeBean;

import java.util.List;

/**
 * The two lists of the offline store page: menu labels on the left, goods on the right. A label
 * tap scrolls the goods to the first of that label.
 */
public class ListContainer extends LinearLayout {
    /**
     * Both stay null until setData creates them.
     */
    public TypeAdapter typeAdapter;
    public FoodAdapter foodAdapter;
    private RecyclerView typeList, foodList;

    public ListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        typeList = new RecyclerView(context);
        foodList = new RecyclerView(context);
        // A width of 0 with weights 1 and 3 splits the space 1:3, so a 400 px wide container gives
        // the labels 100 px and the goods 300 px.
        addView(typeList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(foodList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
    }

    public void setData(Context context, final List<TypeBean> types, final List<FoodBean> foods) {
        typeList.setLayoutManager(new LinearLayoutManager(context));
        // Held in a final local so the label click listener below can scroll this same manager.
        final LinearLayoutManager foodManager = new LinearLayoutManager(context);
        foodList.setLayoutManager(foodManager);
        foodAdapter = new FoodAdapter(foods);
        typeAdapter = new TypeAdapter(types, new TypeAdapter.OnTypeClick() {
            @Override
            public void onTypeClick(int position) {
                // Searches from the top, so with goods typed A, A, B, B a tap on label B stops at
                // i = 2 and puts that row at the top edge (offset 0). If no goods match, nothing
                // scrolls.
                for (int i = 0; i < foods.size(); i++) {
                    if (foods.get(i).getType().equals(types.get(position).getName())) {
                        foodManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
        typeList.setAdapter(typeAdapter);
        foodList.setAdapter(foodAdapter);
    }

    public void setAddClick(AddWidget.OnAddClick onAddClick) {
        foodAdapter.setAddClick(onAddClick);
    }
}
