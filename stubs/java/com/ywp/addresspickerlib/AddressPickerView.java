// Stand-in for AddressPickerView (com.ywp.addresspickerlib), which no registry serves: picks a province, then
// a city, then a district from the small region file it ships (region.json beside this class); "确定" hands
// the names, joined by spaces, and the three codes to the app's OnAddressPickerSureListener.
package com.ywp.addresspickerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Tapping the title line starts over at the provinces; picking a district only updates the title;
 * the button reports a place only once all three levels are picked.
 */
public class AddressPickerView extends LinearLayout {
    private final JSONArray regions;
    private final JSONObject[] picked = new JSONObject[3];
    private final TextView title;
    private final ArrayAdapter<String> names;
    private JSONArray shown;
    private int depth;
    private OnAddressPickerSureListener listener;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        try (InputStream in = AddressPickerView.class.getResourceAsStream("region.json")) {
            regions = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException("region.json", e);
        }
        title = new TextView(context);
        title.setPadding(30, 30, 30, 30);
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(regions, 0);
            }
        });
        ListView list = new ListView(context);
        names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picked[depth] = shown.optJSONObject(position);
                if (depth < 2) show(picked[depth].optJSONArray("children"), depth + 1);
                else title.setText(path());
            }
        });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked[2] == null) {
                    Toast.makeText(getContext(), "请选择完整的地址", Toast.LENGTH_SHORT).show();
                } else if (listener != null) {
                    listener.onSureClick(path(), picked[0].optString("code"), picked[1].optString("code"), picked[2].optString("code"));
                }
            }
        });
        addView(title);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(sure);
        show(regions, 0);
    }

    /** Lists the places of one level (0 provinces, 1 cities, 2 districts) and forgets the picks from it on. */
    private void show(JSONArray places, int level) {
        shown = places;
        depth = level;
        Arrays.fill(picked, level, 3, null);
        names.clear();
        for (int i = 0; i < places.length(); i++) names.add(places.optJSONObject(i).optString("name"));
        title.setText(level == 0 ? "请选择" : path());
    }

    /** The names picked so far, joined by spaces, e.g. "广东省 深圳市 南山区". */
    private String path() {
        StringBuilder sb = new StringBuilder();
        for (JSONObject place : picked) {
            if (place != null) sb.append(sb.length() == 0 ? "" : " ").append(place.optString("name"));
        }
        return sb.toString();
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String provinceCode, String cityCode, String districtCode);
    }
}
