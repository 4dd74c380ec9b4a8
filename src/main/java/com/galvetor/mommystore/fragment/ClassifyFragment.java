/*
 * Shows a paged list of stores filtered by a category picked from a dropdown popup. Categories are
 * fetched once from goodsServiceTag/v2/getGoodsServiceTagList and cached in shopclassifyresponse
 * and typeList, with an all entry of id "0" first. getstore then posts the chosen category id,
 * page number, page size 10 and the location from the fragment arguments to
 * goodsStore/v1/getGoodsStoreListByParentId. Loading starts in onResume through refresh and
 * getlist, not in onViewCreated. The chosen id and name are static, so every instance shares them
 * until onDestroyView resets them.
 */
package com.galvetor.mommystore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.adapter.home.ManagerCustomSearchProjectsAdapterone1;
import com.galvetor.mommystore.adapter.homeadapter.StoreAdapter;
import com.galvetor.mommystore.net.http.MaYaHttpApiClient;
import com.galvetor.mommystore.net.http.suncriberutls.OrdinarySubscriber2;
import com.galvetor.mommystore.responsebean.CustomProjectModel;
import com.galvetor.mommystore.responsebean.Shopclassifyresponse;
import com.galvetor.mommystore.responsebean.Storeresponse;
import com.galvetor.mommystore.utils.GsonUtil;
import com.galvetor.mommystore.utils.UIHelper;
import com.galvetor.mommystore.view.MyListView;
import com.galvetor.mommystore.view.popuwinds.HeadImageSetManager;
import com.galvetor.mommystore.view.popuwinds.HeaderSelectPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 分类
 */

public class ClassifyFragment extends Basefragment {


    /**
     * Bound in onCreateView and set to null on unbind, which is why refreshSuccess checks it for
     * null.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyListView list_classify_fg;
    private View view;
    Unbinder unbinder;
    private StoreAdapter storeAdapter;
    private TextView classify_type;
    private ImageView classify_im;
    private LinearLayout line;
    /**
     * currentPage is the page last requested or last reported by the server; totalPage comes from
     * the last successful response, and onLoadMore compares the two.
     */
    private int currentPage, totalPage;
    /**
     * Static, so it outlives the view and is shared by all instances; "0" matches the id of the
     * all entry built in getlist.
     */
    private static String projectId = "0";//商品分类id
    /**
     * Passed to the store screens opened from the list; null until a category is chosen or
     * matched.
     */
    private  static String projectName;//商品分类name
    private List<Storeresponse.DataBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * Non-null means the categories are already loaded, so getlist goes straight to the store
     * request.
     */
    private Shopclassifyresponse shopclassifyresponse;
    /**
     * Index 0 is the all entry with id "0", followed by one entry per returned tag in response
     * order.
     */
    private ArrayList<CustomProjectModel> typeList = new ArrayList<>();
    private ListView itemView;
    private ManagerCustomSearchProjectsAdapterone1 adapter;
    private HeaderSelectPopupWindow headerSelectPopupWindow;
    private View view2;
    /**
     * Set when a store is tapped so that the onResume after returning skips the reload; onResume
     * then clears it.
     */
    private boolean isRefresh;
    /**
     * Shown in place of refreshLayout when a response has no stores.
     */
    @BindView(R.id.iv_noData)
    LinearLayout ivNoData;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list_classify_fg = (MyListView) view.findViewById(R.id.list_classify_fg);
        classify_type = (TextView) view.findViewById(R.id.classify_type);
        classify_im = (ImageView) view.findViewById(R.id.classify_im);
        line = (LinearLayout) view.findViewById(R.id.line);


        // The popup is built once per view, and its list hosts the category adapter.
        headerSelectPopupWindow = new HeaderSelectPopupWindow(getActivity());
        view2 = headerSelectPopupWindow.getContentView();
        itemView = (ListView) view2.findViewById(R.id.item_view);
        adapter = new ManagerCustomSearchProjectsAdapterone1(getActivity());
        itemView.setAdapter(adapter);

        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager's flag records whether the dropdown is open, so each tap toggles it:
                // close and point the arrow down, or open and point it up.
                if (HeadImageSetManager.getInstance().isTabBarOneClick()) {
                    hideOneWindow();
                    classify_im.setImageResource(R.mipmap.classify_down_img);

                } else {
                    if (!headerSelectPopupWindow.isShowing()) {
                        classify_im.setImageResource(R.mipmap.classify_up_img);
                        HeadImageSetManager.getInstance().oneClick(true);
                        headerSelectPopupWindow.showPopupWindow(line);
                        headerSelectPopupWindow.update();
                        // Gets the current typeList, which is still empty if the category request
                        // has not succeeded.
                        adapter.setData(typeList);


                        // With a "reparst" argument both passes run, but isProjectSelectedname
                        // clears every flag first, so the name match decides what ends up
                        // highlighted.
                        if (!TextUtils.isEmpty(getArguments().getString("reparst"))) {

                            if (projectId != null) {
                                isProjectSelected(projectId);
                            }
                            if (projectName != null) {
                                isProjectSelectedname(projectName);
                            }

                        }



                        // Registered again on each open. Choosing an entry closes the popup, shows
                        // its name, stores its id and name in the statics, highlights it and
                        // reloads page 1.
                        adapter.setAdapterItemViewClickListener(new ManagerCustomSearchProjectsAdapterone1.OnAdapterItemViewClickListener() {
                            @Override
                            public void onItemClick(View v , CustomProjectModel model) {
                                hideOneWindow();
                                classify_type.setText(model.getPname());
                                projectId = "";
                                projectId = model.getId();
                                if (projectId != null) {
                                    isProjectSelected(projectId);
                                }
                                projectName = "";
                                projectName = model.getPname();
                                if (projectName != null) {
                                    isProjectSelectedname(projectName);
                                }
                                // Page 1 makes the success handler replace the list instead of
                                // appending to it.
                                currentPage=1;
                                getstore(projectId, currentPage, 10);

                            }
                        });
                    }
                }

            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // On the last page no request is made, for example currentPage 3 and totalPage 3.
                // Before any response both are 0, which also counts as the last page.
                if (currentPage >= totalPage) {
                    showToast("已到底");
                    refreshSuccess();
                } else {
                    // Incremented before the request; onError steps it back so a retry asks for
                    // the same page.
                    currentPage++;
                    getstore(projectId, currentPage, 10);

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getstore(projectId, currentPage, 10);
            }
        });

        storeAdapter = new StoreAdapter(getActivity(), listBeanList);
        list_classify_fg.setAdapter(storeAdapter);
        // storeType "0", "1" and "2" each open a different screen with the shop id and
        // projectName, and any other value opens nothing. isRefresh is set before the branch, so
        // onResume skips its reload even then.
        storeAdapter.setAdapterItemViewClickListener(new StoreAdapter.OnAdapterItemViewClickListener() {
            @Override
            public void onItemClickone(View v, String shopId,String storeType) {
                 isRefresh=true;
                if (storeType.equals("0")){
                    UIHelper.showmonoplyfragment(getActivity(),shopId,projectName,storeType);
                }else if (storeType.equals("1")){
                    UIHelper.showplummetshoptype(getActivity(),shopId,projectName,storeType);
                }else if (storeType.equals("2")){
                    UIHelper.showconsigneefragment(getActivity(),shopId,projectName);
                }

            }
        });

    }

    /**
     * Builds the parameters in a TreeMap, so they are ordered by key, and posts them through
     * aesPost; the callbacks update paging and the list.
     */
    public void getstore(String project, int pageNo, int pageSize) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("parentId", project);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        // Needs the fragment arguments to be present; these are the coordinates passed in by
        // whoever created the fragment.
        params.put("longitude", getArguments().getString("Longitude"));
        params.put("latitude", getArguments().getString("Latitude"));
        MaYaHttpApiClient.getInstance().aesPost("goodsStore/v1/getGoodsStoreListByParentId", params, new OrdinarySubscriber2() {
            @Override
            public void success(String json) {
                // Stops the indicator first. If the view is already unbound, ivNoData is null and
                // the response is dropped.
                refreshSuccess();
                if (ivNoData == null) {
                    return;
                }
                Storeresponse storeresponse = GsonUtil.GsonToBean(json, Storeresponse.class);
                // The server's page number overrides the local one, so the server decides whether
                // the list is replaced or appended.
                currentPage = storeresponse.getData().getPageNo();
                totalPage = storeresponse.getData().getTotalPage();
            if (projectId != null) {
                isProjectSelected(projectId);
            }

            listBeanList = storeresponse.getData().getList();
            // A null or empty list hides the refresh layout and shows the no-data view.
            if(listBeanList ==null||listBeanList.size()==0){
                ivNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }else {
                ivNoData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

                // Example: page 1 replaces the adapter contents, and page 2 of 5 is appended after
                // them.
                if (currentPage == 1) {
                    storeAdapter.resetPage(listBeanList);
                } else {
                    storeAdapter.addPage(listBeanList);
                }

            }

            // Example: a failed request for page 3 sets currentPage back to 2. Page 1 stays
            // unchanged.
            @Override
            public void onError(String error) {
                refreshSuccess();
                if (currentPage > 1) {
                    currentPage--;
                }
            }


        });

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The Unbinder kept here releases refreshLayout and ivNoData in onDestroyView.
        view = inflater.inflate(R.layout.fragment_classify, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while ProductFragment reports its hint as true, and skips a single time
        // after a store tap.
        if (ProductFragment.getProductUserHint()) {
            if(!isRefresh){
                refresh();
            }
            isRefresh=false;
        }

    }



    private void refresh() {
        currentPage = 1;
        getlist();
    }

    /**
     * Clears the open flag before dismissing, so the next tap on line opens the popup again.
     */
    private void hideOneWindow() {
        HeadImageSetManager.getInstance().oneClick(false);
        headerSelectPopupWindow.update();
        headerSelectPopupWindow.dismiss();
    }

    /**
     * Clears every flag, then marks each entry whose id equals projectid. Duplicate ids are all
     * marked.
     */
    private void isProjectSelected(String projectid) {

        if (typeList != null) {
            for (CustomProjectModel model : typeList) {
                model.setSelected(false);
            }
        }
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                if (projectid != null)
                if (typeList.get(i).getId().equals(projectid)) {
                    typeList.get(i).setSelected(true);
                } else {
                    typeList.get(i).setSelected(false);
                }
            }

        }

    }
    /**
     * Same as isProjectSelected but matches by name, and marking runs only while the static
     * projectId is non-null.
     */
    private void isProjectSelectedname(String projectname) {

        if (typeList != null) {
            for (CustomProjectModel model : typeList) {
                model.setSelected(false);
            }
        }
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                if (projectId != null)
                if (typeList.get(i).getPname().equals(projectname)) {
                    typeList.get(i).setSelected(true);
                } else {
                    typeList.get(i).setSelected(false);
                }
            }

        }

    }


    /**
     * Takes one of two paths. With categories cached it requests stores at once; otherwise it
     * loads the categories first, and their success handler requests the stores.
     */
    public void getlist() {
        if (shopclassifyresponse != null) {
            if (projectId == null) {
                projectId = "0";
            }
            // Matches with contains, and the loop does not stop, so the last match wins. If
            // entries 1 and 2 both contain the text, entry 2 is chosen. With no match the id and
            // name stay "" and the label is not changed.
            if (!TextUtils.isEmpty(getArguments().getString("reparst"))) {
                projectId = "";
                projectName = "";
                for (int s = 0; s < typeList.size(); s++) {
                    if (typeList.get(s).getPname().contains(getArguments().getString("reparst"))) {
                        projectId = typeList.get(s).getId();
                        projectName = typeList.get(s).getPname();
                        classify_type.setText(typeList.get(s).getPname());
                    }
                }
            }

            getstore(projectId, currentPage, 10);
        } else {
            TreeMap<String, String> params = new TreeMap<>();
            MaYaHttpApiClient.getInstance().aesPost("goodsServiceTag/v2/getGoodsServiceTagList", params, new OrdinarySubscriber2() {
                @Override
                public void success(String json) {
                    // Cleared first so that a repeated fetch does not add the entries twice.
                    typeList.clear();
                    shopclassifyresponse = GsonUtil.GsonToBean(json, Shopclassifyresponse.class);
                    CustomProjectModel model = new CustomProjectModel();
                    model.setPname("全部");
                    model.setId("0");
                    model.setSelected(false);
                    typeList.add(model);
                    for (int s = 0; s < shopclassifyresponse.getData().getList().size(); s++) {
                        CustomProjectModel model1 = new CustomProjectModel();
                        model1.setPname(shopclassifyresponse.getData().getList().get(s).getName());
                        model1.setId(shopclassifyresponse.getData().getList().get(s).getServiceTagId());
                        model1.setSelected(false);
                        typeList.add(model1);
                    }

                    // Any earlier choice is dropped here; only "reparst" can pick something other
                    // than all.
                    projectId = "0";
                    if (!TextUtils.isEmpty(getArguments().getString("reparst"))) {
                        projectId = "";
                        projectName = "";
                        for (int s = 0; s < typeList.size(); s++) {
                            if (typeList.get(s).getPname().contains(getArguments().getString("reparst"))) {
                                projectId = typeList.get(s).getId();
                                projectName = typeList.get(s).getPname();
                                classify_type.setText(typeList.get(s).getPname());
                            }
                        }
                    }
                    // Uses the currentPage set by the caller, which is 1 when called through
                    // refresh.
                    getstore(projectId, currentPage, 10);
                }

                // On failure shopclassifyresponse stays null, so the next getlist tries the
                // categories again; no store request is made.
                @Override
                public void onError(String error) {
                }
            });
        }
    }
    /**
     * Unbinding nulls the fields that the network callbacks check. Dropping the cached categories
     * makes the next view fetch them again, and resetting the statics starts the next view on all.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(listBeanList !=null&&listBeanList.size()!=0){
            listBeanList.clear();
        }
        if(shopclassifyresponse!=null){
            shopclassifyresponse=null;
        }

        projectId="0";
        projectName="";

        if(headerSelectPopupWindow!=null){
            headerSelectPopupWindow.dismiss();
        }
    }
    /**
     * Ends both the load-more and refresh animations, since either one may be running.
     */
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

    }
}
