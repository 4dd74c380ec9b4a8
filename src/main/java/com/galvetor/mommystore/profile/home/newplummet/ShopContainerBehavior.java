/*
 * Drives a shop header, a ShopInfoContainer inside a CoordinatorLayout, and fills it with one
 * shop's details. onLayoutChild caches the container and its name_container on the first layout.
 * layoutDependsOn ties the container to an AppBarLayout, so each move of the bar reaches
 * onDependentViewChanged. That method first records the scroll range and name_container's start
 * geometry, then on later calls repositions name_container and fades the header. setdatailet is
 * called separately with the shop response to set texts, images and click handlers, which use the
 * presenter, coordinates, address and store id from the data constructor.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.profile.home.presenter.PlummetshopPresenter;
import com.galvetor.mommystore.responsebean.Monopolysresponse;
import com.galvetor.mommystore.utils.PicassoUtils;
import com.galvetor.mommystore.utils.SharedPreferencesUtil;
import com.galvetor.mommystore.utils.ToastUtils;
import com.galvetor.mommystore.utils.UIHelper;

import java.lang.ref.WeakReference;

public class ShopContainerBehavior extends CoordinatorLayout.Behavior<ShopInfoContainer> {
    private float bgRange;
    private float startX;
    private float startY;
    private float dx;
    private float dy;

    private int totalRange;
    private View name_container;
    private Context mContext;
    public ShopInfoContainer childs;
    private WeakReference<ShopInfoContainer> mContainer;
    /**
     * iconHeight also acts as the initialised flag: while it is 0, onDependentViewChanged
     * initialises instead of animating.
     */
    private int iconWidth;
    private int iconHeight;
    private Monopolysresponse data;
    /**
     * Supplied only by the data constructor and read only by click handlers in setdatailet; they
     * stay null with the XML constructor.
     */
    private String Longitude1;
    private String Latitude1;
    private String address;
    private PlummetshopPresenter plummetshopPresenter;
    private String storeid;

    /**
     * mContext stays null here until setdatailet copies it from the container, and
     * shouldInitProperties passes mContext to ViewUtils.
     */
    public ShopContainerBehavior(Monopolysresponse data, PlummetshopPresenter plummetshopPresenter,String Longitude1,String Latitude1,String address,String storeid) {
        this.data = data;
        this.plummetshopPresenter=plummetshopPresenter;
        this.Longitude1=Longitude1;
        this.Latitude1=Latitude1;
        this.address=address;
        this.storeid=storeid;
    }
    public ShopContainerBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
    }

    /**
     * 在此方法中获取name_container视图
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, ShopInfoContainer child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        // The null check makes the lookup happen once, so later layouts keep the first container
        // and its name_container even if another child is passed.
        if (this.mContainer == null) {
            mContainer = new WeakReference<>(child);
            name_container = child.findViewById(R.id.name_container);
        }
        return handled;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ShopInfoContainer child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ShopInfoContainer child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            AppBarLayout abl = (AppBarLayout) dependency;
            // Example: with totalRange 400 and the bar's top at -100, dt is -0.25, so
            // name_container goes to startX - 0.25·dx and startY - 0.25·dy, and alpha is 1 + 2 ×
            // -0.25 = 0.5; at top -200 alpha reaches 0.
            if (iconHeight > 0) {
                float dTop = dependency.getTop();
                float dt = dTop / totalRange;
                name_container.setX(startX + dx * dt);
                name_container.setY(startY + dy * dt);
                child.setWgAlpha(1 + 2 * dt);
            } else {
                // If name_container still has height 0 at this point, iconHeight stays 0 and this
                // branch repeats on the next change.
                totalRange = abl.getTotalScrollRange();
                shouldInitProperties();
            }
        }
        return true;
    }


    private void shouldInitProperties() {
        // Relies on onLayoutChild having found name_container; its current position becomes the
        // origin for the later moves.
        startX = name_container.getX();
        startY = name_container.getY();
        iconHeight = name_container.getHeight();
        ViewUtils.getStatusBarHeight(mContext);
        int acBarHeight = ViewUtils.dip2px(mContext, 56);

        // The cast makes the division floating point. Example: if totalRange is 400 and
        // acBarHeight comes out as 168, bgRange is (400 - 168) / 400 = 0.58.
        bgRange = (float) (totalRange - acBarHeight) / totalRange;
    }

    /**
     * Needs onLayoutChild to have run, since mContainer is null until then; after that it yields
     * null once the view has been collected.
     */
    private ShopInfoContainer getContainer() {
        return mContainer.get();
    }
    /**
     * Writes one shop's response into the container's views and installs its click handlers, which
     * read the data parameter at click time. Taking the Context from the container covers the data
     * constructor, which has none.
     */
    public void setdatailet(Monopolysresponse data,ShopInfoContainer child){
        if (mContext == null) {
            mContext = child.getContext();
        }
        // The guard covers only the details, rating, image, counts, address, heart image,
        // description toggle and phone; the pay, search and heart handlers below are installed
        // either way.
        if (!TextUtils.isEmpty(data.toString())){
            child.titileName.setText(data.getData().getName());
            child.monoplyShopName.setText(data.getData().getName());
            child.monoplyIntriduce.setText(data.getData().getDescription());
            child.monoplyName.setText(data.getData().getTagName());
            // Levels "1" to "5" pick the matching star image; any other value leaves the current
            // image.
            if (data.getData().getLevel().equals("1")){
                child.monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle1);
            }else if (data.getData().getLevel().equals("2")){
                child.monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle2);
            }else if (data.getData().getLevel().equals("3")){
                child.monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle3);
            }else if (data.getData().getLevel().equals("4")){
                child.monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle4);
            }else if (data.getData().getLevel().equals("5")){
                child.monoplyShopleve.setImageResource(R.mipmap.shop_fivepentangle5);
            }

            if (!TextUtils.isEmpty(data.getData().getPictureUrl())){
                PicassoUtils.photoLoad(mContext,data.getData().getPictureUrl(),child.monoplyIm);
            }
            // The literal text "null" is shown as 0; any other value is shown as given.
            if ("null".equals(data.getData().getHits())){
                child.monoplySeeNumber.setText("0");
            }else {
                child.monoplySeeNumber.setText(data.getData().getHits());
            }

            child.addSeeNumber.setText(data.getData().getRecommendNumber());
            child.monoplyShopNumber.setText(""+data.getData().getGoodsNumber());
            if (TextUtils.isEmpty(data.getData().getAddress())){
                child.monoplyAddres.setText("暂无地址");
            }else {
                child.monoplyAddres.setText(data.getData().getAddress());

                child.lineAddes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both coordinates must be present to open the map. The store's name,
                        // address and coordinates go first, followed by Longitude1, Latitude1 and
                        // address from the constructor.
                        if (TextUtils.isEmpty(data.getData().getLatitude())){
                            ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");
                        }else if (TextUtils.isEmpty(data.getData().getLongitude())){
                            ToastUtils.showToast("经纬度不全,暂时无法查看店铺定位");
                        }else {
                            UIHelper.showhomelocationmapstore(PlummetshopagainActivity.getInstance(),"2",data.getData().getName(),
                                    data.getData().getAddress(),data.getData().getLongitude(),data.getData().getLatitude(),Longitude1,Latitude1,address);
                        }

                    }
                });
            }
            if (data.getData().getIsRecommended().equals("1")){
                child.whiteHeart.setImageResource(R.mipmap.red_herad);
            }else if (data.getData().getIsRecommended().equals("0")){
                child.whiteHeart.setImageResource(R.mipmap.white_heart);
            }
            child.monoplyIntriduce.setOnClickListener(new View.OnClickListener() {
                // Per-listener toggle, where true means the next tap expands. The first tap
                // removes the ellipsis and allows full height, and the next restores two lines
                // ending in an ellipsis. Each setdatailet call installs a fresh listener starting
                // at true.
                Boolean flag = true;
                @Override
                public void onClick(View v) {
                    if(flag){
                        flag = false;
                        child.monoplyIntriduce.setEllipsize(null); // 展开
                        child.monoplyIntriduce.setSingleLine(false);
                    }else{
                        flag = true;
                        child.monoplyIntriduce.setEllipsize(TextUtils.TruncateAt.END); // 收缩
                        child.monoplyIntriduce.setLines(2);
                    }
                }
            });
            if (TextUtils.isEmpty(data.getData().getServiceTelephone())){
                child.monoplyPhone.setText("暂无联系方式");
            }else {
                child.monoplyPhone.setText(data.getData().getServiceTelephone());
            }

            // Repeats the emptiness test so a missing number gets a toast; otherwise ACTION_DIAL
            // opens the dialer with the number filled in rather than placing the call.
            if (TextUtils.isEmpty(data.getData().getServiceTelephone())){
                child.linePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast("暂无联系方式");
                    }
                });
            }else {
                child.linePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("tel:" + data.getData().getServiceTelephone());
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
        child.plummetPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying and recommending both need the login state from SharedPreferencesUtil;
                // without it the login screen opens from PlummetshopagainActivity.getInstance().
                if (!SharedPreferencesUtil.getInstance(mContext).getLoginState()) {
                    UIHelper.showrloginactivity(PlummetshopagainActivity.getInstance());
                } else {
                    UIHelper.showshoppaymoney(PlummetshopagainActivity.getInstance(),data.getData().getGoodsStoreId(),data.getData().getName(),data.getData().getPictureUrl());
                }
            }
        });
        child.searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showhomesearch(PlummetshopagainActivity.getInstance(),Longitude1,Latitude1);
            }
        });
        child.whiteHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedPreferencesUtil.getInstance(mContext).getLoginState()){
                    UIHelper.showrloginactivity(PlummetshopagainActivity.getInstance());
                }else {
                    // Uses the presenter and storeid from the data constructor, not the store id
                    // in the response.
                    plummetshopPresenter.getcommitdlyagain(storeid);
                }

            }
        });

    }
}
