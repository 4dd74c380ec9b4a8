/*
 * Builds the list once from the "city" extra and the home_cities string array and shows it as
 * plain text rows. On a tap it returns RESULT_OK with the chosen name and finishes, for a caller
 * that started it for a result.
 */
package com.galvetor.mommystore.profile.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.base.BaseActivity;
import com.galvetor.mommystore.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker: the located city (extra "city") first, then the cities served. The tapped city
 * goes back as extra "city".
 */
public class Mapcityactivity extends BaseActivity {

    @Override
    protected int setContentView() {
        return R.layout.activity_mapcity;
    }

    @Override
    protected void initData() {
        showTitle(R.string.home_pick_city);
        final List<String> cities = new ArrayList<>();
        String located = getIntent().getStringExtra("city");
        // An empty or missing located city is skipped, so the list then starts with the array.
        if (!TextUtils.isEmpty(located)) {
            cities.add(located);
        }
        for (String c : getResources().getStringArray(R.array.home_cities)) {
            // Skips array entries equal to the located city so it appears only once, at the top;
            // located B with array A, B, C gives B, A, C.
            if (!cities.contains(c)) {
                cities.add(c);
            }
        }
        ListView list = (ListView) findViewById(R.id.map_city_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches cities because the ArrayAdapter shows that same list in
                // order.
                setResult(RESULT_OK, new Intent().putExtra("city", cities.get(position)));
                finish();
            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
