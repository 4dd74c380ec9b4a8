/*
 * Grid adapter showing a name and picture for each second-level classification entry in the list
 * given to the constructor. Cells are recycled through a holder kept in the view's tag, and each
 * picture is loaded into its cell's image view.
 */
package com.galvetor.mommystore.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;
import com.galvetor.mommystore.utils.PicassoUtils;

import java.util.List;

public class ShopclassifygrideAdapter extends BaseAdapter {

    private Context context;
    private List<Shopclassifyresponse.DataBean.ListBean.ListSecondBean> listSecondBeans;
    /**
     * Reassigned on every getView, so it only ever holds the holder of the cell drawn last.
     */
    Viewholder viewholder=null;

    public ShopclassifygrideAdapter(Context context, List<Shopclassifyresponse.DataBean.ListBean.ListSecondBean> listSecondBeans) {
        this.context = context;
        this.listSecondBeans = listSecondBeans;
    }

    @Override
    public int getCount() {
        // The list comes only from the constructor and is read directly, with no setter or null
        // check.
        return listSecondBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return listSecondBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view==null){

            // The cell is inflated without a parent, so layout parameters come from the grid.
            view= LayoutInflater.from(context).inflate(R.layout.item_classify_grideview_item,null);
            viewholder=new Viewholder();

            viewholder.tezx=(TextView)view.findViewById(R.id.grideview_text);
            viewholder.imageView=(ImageView) view.findViewById(R.id.grideview_im);

            view.setTag(viewholder);
        }else{
            // The tag set when the cell was created gives back its holder, avoiding repeated view
            // lookups.
            viewholder=(Viewholder)view.getTag();
        }

        viewholder.tezx.setText(listSecondBeans.get(i).getNameSecond());

        // An empty picture skips loading and clears the cell's image. Loaded
        // pictures are sized to 50 by 50.
        if (!TextUtils.isEmpty(listSecondBeans.get(i).getPictureSecond())) {
            PicassoUtils.photoSize(listSecondBeans.get(i).getPictureSecond(), viewholder.imageView, 50,50);
        } else {
            PicassoUtils.photoLoad(context, null, viewholder.imageView);
        }

        return view;
    }

    class  Viewholder{
        ImageView imageView;
        TextView tezx;
    }
}
