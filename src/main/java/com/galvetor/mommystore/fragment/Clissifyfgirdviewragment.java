/*
 * Reads the second-level category list from its arguments, shows it in a grid through
 * ShopclassifygrideAdapter, and on a tap calls UIHelper.showmonoplygrideview with that entry's tag
 * id and name. The fragment must be created with those arguments set; without them getArguments()
 * is null and onCreateView fails.
 */
package com.galvetor.mommystore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.home.ShopclassifygrideAdapter;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;
import com.galvetor.mommystore.utils.UIHelper;

import java.util.ArrayList;

/**
 * Grid of the second-level categories that ShopclassifyFragment puts in its arguments under
 * "Clissifyfgirdviewragment". A tap opens the goods of that tag.
 */
public class Clissifyfgirdviewragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root is itself the GridView, so the inflated view is cast and returned
        // directly.
        GridView gridView = (GridView) inflater.inflate(R.layout.fragment_clissifyfgirdview, container, false);
        // Final so the click listener reads the same list the adapter shows; the grid position is
        // an index into it.
        final ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean> listSecondBeans =
                getArguments().getParcelableArrayList("Clissifyfgirdviewragment");
        gridView.setAdapter(new ShopclassifygrideAdapter(getActivity(), listSecondBeans));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Shopclassifyresponse.DataBean.ListBean.ListSecondBean bean = listSecondBeans.get(position);
                UIHelper.showmonoplygrideview(getActivity(), bean.getServiceTagIdSecond(), bean.getNameSecond());
            }
        });
        return gridView;
    }
}
