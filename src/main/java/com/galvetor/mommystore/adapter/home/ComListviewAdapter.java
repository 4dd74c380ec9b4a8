/*
 * Builds a one-row list whose single row is a dialog layout holding a flow layout of text labels,
 * one label per entry in the supplied list. Tapping a label gives it the selected style, resets
 * every other label, and sends the supplied Handler a Message carrying the label text and that
 * entry's id. The labels find each other through a shared TextView array stored in each label's
 * tag. The id array is indexed in step with that label array, so the tapped label's index selects
 * its id.
 */
package com.galvetor.mommystore.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Monoplydetailedresponse;
import com.galvetor.mommystore.view.BaseFlowLayout;

import java.util.List;

public class ComListviewAdapter extends BaseAdapter {
    private Context context;
    private BaseFlowLayout mFlowLayout;
    private List<Monoplydetailedresponse.DataBean.GoodsKidsListBean> lables1;
    private Bundle bundle;
    /**
     * Set as Message.what on every selection, so the receiving Handler must test for this same
     * value to recognise a pick.
     */
    private int SELCT_SUCCESS = 0x123;
    private Handler mHandler;

    public ComListviewAdapter(List<Monoplydetailedresponse.DataBean.GoodsKidsListBean> lables1, Context context,Handler mHandler) {
        this.lables1 = lables1;
        this.context = context;
        this.mHandler=mHandler;

    }

    @Override
    public int getCount() {
        // There is always exactly one row, whatever the list size, because that one row holds
        // every label.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh layout instead of reusing the passed view, so the labels are
        // rebuilt every time the row is drawn.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_homeshop, null);
        if (inflate != null) {
            mFlowLayout = (BaseFlowLayout) inflate.findViewById(R.id.news_top_title_base_flowlayout);
            if (mFlowLayout.getChildCount() == 0) {
                // tvs[l] and type_url[l] describe the same list entry l, which lets a click index
                // both arrays with one position.
                final TextView[] tvs = new TextView[lables1.size()];
                String[] type_url = new String[lables1.size()];
                for (int l = 0; l < lables1.size(); l++) {
                    tvs[l] = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.news_top_title_search_, mFlowLayout, false);
                    tvs[l].setBackgroundResource(R.drawable.shop_popu_bg_flase);
                    tvs[l].setTextColor(Color.parseColor("#040404"));
                    tvs[l].setText(lables1.get(l).getGoodsKidsDescription());
                    tvs[l].setTag(l);
                    // type_url carries the spec's goodsKidsId; type_name carries the label text.
                    type_url[l] = lables1.get(l).getGoodsKidsId();
                    mFlowLayout.addView(tvs[l]);
                }
                // This runs as a second pass so that every label's tag can hold the complete
                // array, including labels created after it.
                for (int l = 0; l < tvs.length; l++) {
                    tvs[l].setTag(tvs);
                    // All listeners share the one id array and differ only in the view they are
                    // attached to.
                    tvs[l].setOnClickListener(new LableClickListener(type_url));
                }
            }
        }
        return inflate;
    }

    /**
     * Handles a tap on one label by scanning all labels, styling the tapped one as selected and
     * the rest as unselected, and reporting the pick.
     */
    class LableClickListener implements View.OnClickListener {
        private String[] type_url;

        public LableClickListener(String[] type_url) {
            this.type_url = type_url;
        }

        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            // The cast relies on getView having replaced each label's tag with the shared array.
            TextView[] tvp = (TextView[]) tag;
            TextView tv = (TextView) v;
            for (int i = 0; i < tvp.length; i++) {
                // View equality is identity here, so the match gives the tapped label's index.
                // Example: tapping the third label matches at i = 2, and the message carries
                // type_url[2].
                if (tv.equals(tvp[i])) {
                    tvp[i].setBackgroundResource(R.drawable.shop_popu_bg);
                    tvp[i].setTextColor(Color.parseColor("#fe3318"));
                    // Only the matched index builds and sends a message, so one tap posts exactly
                    // one Message.
                    Message message = new Message();
                    bundle = new Bundle();
                    bundle.putString("type_name",tv.getText().toString());
                    bundle.putString("type_url",type_url[i]);
                    message.setData(bundle);
                    message.what =SELCT_SUCCESS;
                    mHandler.sendMessage(message);
                } else {
                    // Resetting every other label keeps at most one label in the selected style.
                    tvp[i].setBackgroundResource(R.drawable.shop_popu_bg_flase);
                    tvp[i].setTextColor(Color.parseColor("#535353"));
                }
            }
        }
    }
}
