/*
 * Shows the top-level shop categories in a list and, in R.id.fragment, a Clissifyfgirdviewragment
 * filled with the second-level entries of the selected row. The first view of an instance fetches
 * the categories over the network in servicelist, while later views rebuild from the cached reply
 * in getlisttag. The selected row lives in the static mPosition, which every instance shares, and
 * each tap replaces the child with a new one for that row.
 */
package com.galvetor.mommystore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.home.ShopclassifyAdapter;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;
import com.galvetor.mommystore.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ShopclassifyFragment extends Fragment
{


    private View view;

    public static final String TAG1 = "ShopclassifyFragment";
    private ListView list;
    /**
     * Static selection index. It outlives any single fragment and is read on the next build, so it
     * can exceed the size of a newer list.
     */
    public static int mPosition = 0;
    /**
     * Starts empty and is replaced by the list from the reply; getlisttag relies on it still
     * holding that list.
     */
    private List<Shopclassifyresponse.DataBean.ListBean> listBeans=new ArrayList<Shopclassifyresponse.DataBean.ListBean>();
    private Clissifyfgirdviewragment myFragment;
    private ShopclassifyAdapter shopclassifyAdapter;
    /**
     * Non-null once a reply has arrived; onViewCreated uses it to choose between a cached rebuild
     * and a new request.
     */
    private Shopclassifyresponse shopclassifyresponse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_shopclassify, null);


        super.onViewCreated(view, savedInstanceState);
         list = (ListView) view.findViewById(R.id.list);

        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // The instance is kept by its parent across view recreation, so a cached reply lets the
        // new view skip the request.
        if(shopclassifyresponse!=null){
            getlisttag();
        }else {
            servicelist();

        }

    }

    public void servicelist(){
        // The request carries no parameters, but aesPost still takes the empty map.
        TreeMap<String,String> params = new TreeMap<>();
        MaYaHttpApiClient.getInstance().aesPost("goodsServiceTag/v2/getGoodsServiceTagList",params,new OrdinarySubscriber2(){
            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void success(String data) {
                shopclassifyresponse = GsonUtil.GsonToBean(data, Shopclassifyresponse.class);
                // Replacing listBeans here lets getlisttag later rebuild from the same data.
                listBeans = shopclassifyresponse.getData().getList();
                // The shared selection may point past a shorter list.
                if (mPosition >= listBeans.size()) mPosition = 0;
                // Example: with rows A, B and C and mPosition 1, the child gets B's second-level
                // list. With an empty list, mPosition becomes 0 and the guard below skips get(0),
                // so the child gets an empty list.
                myFragment = new Clissifyfgirdviewragment();
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment, myFragment);
                Bundle bundle=new Bundle();
                ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean> listSecondBeans=new ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean>();
                if (!listBeans.isEmpty()) listSecondBeans.addAll(listBeans.get(mPosition).getListSecond());
                bundle.putParcelableArrayList("Clissifyfgirdviewragment", listSecondBeans);
                myFragment.setArguments(bundle);
                // The reply may come while the screen is stopped; the list must still be filled.
                transaction.commitAllowingStateLoss();
                shopclassifyAdapter = new ShopclassifyAdapter(getActivity(), listBeans);
                list.setAdapter(shopclassifyAdapter);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
                    {


                        // Stored in the static field so that a later rebuild, in this instance or
                        // another, reopens the same row.
                        ShopclassifyFragment.mPosition = position;

                        // Redraws the rows after the selected index has changed.
                        shopclassifyAdapter.notifyDataSetChanged();
                        myFragment = new Clissifyfgirdviewragment();
                        FragmentManager manager = getFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.fragment, myFragment);
                        Bundle bundle=new Bundle();
                        ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean> listSecondBeans=new ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean>();
                        listSecondBeans.addAll(listBeans.get(position).getListSecond());
                        bundle.putParcelableArrayList("Clissifyfgirdviewragment", listSecondBeans);
                        myFragment.setArguments(bundle);
                        transaction.commit();
                    }
                });
            }
        });
    }






    /**
     * Performs the same build as the success path of servicelist, but from the cached listBeans
     * and with a plain commit. It needs list to be already set, which onCreateView does.
     */
    public void getlisttag(){

        myFragment = new Clissifyfgirdviewragment();
       FragmentManager manager = getFragmentManager();
       FragmentTransaction transaction = manager.beginTransaction();
     transaction.replace(R.id.fragment, myFragment);
      Bundle bundle=new Bundle();
       ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean> listSecondBeans=new ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean>();
       // The guard avoids get(0) on an empty cached list.
       if (!listBeans.isEmpty()) listSecondBeans.addAll(listBeans.get(mPosition).getListSecond());
       bundle.putParcelableArrayList("Clissifyfgirdviewragment", listSecondBeans);
       myFragment.setArguments(bundle);
       transaction.commit();
       shopclassifyAdapter = new ShopclassifyAdapter(getActivity(), listBeans);
    list.setAdapter(shopclassifyAdapter);
     list.setOnItemClickListener(new AdapterView.OnItemClickListener()
     {
         @Override
         public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
          {
              ShopclassifyFragment.mPosition = position;
              shopclassifyAdapter.notifyDataSetChanged();
              myFragment = new Clissifyfgirdviewragment();
               FragmentManager manager = getFragmentManager();
               FragmentTransaction transaction = manager.beginTransaction();
              transaction.replace(R.id.fragment, myFragment);
               Bundle bundle=new Bundle();
               ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean> listSecondBeans=new ArrayList<Shopclassifyresponse.DataBean.ListBean.ListSecondBean>();
               listSecondBeans.addAll(listBeans.get(position).getListSecond());
               bundle.putParcelableArrayList("Clissifyfgirdviewragment", listSecondBeans);
               myFragment.setArguments(bundle);
               transaction.commit();
           }
       });



    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

    }


















}
