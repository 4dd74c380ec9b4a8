/*
 * Holds the shop header views and fades them together. The two-argument constructor, the one used
 * for XML inflation, adds the view_shopinfo layout as children; the one-argument constructor adds
 * none. The annotated fields stay null until a ButterKnife binding is run against this view, which
 * neither constructor does. ShopContainerBehavior reads these fields directly, so that binding
 * must happen before setdatailet or setWgAlpha.
 */
package com.galvetor.mommystore.profile.home.newplummet;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvetor.mommystore.R;

public class ShopInfoContainer extends RelativeLayout {
    /**
     * Package-private so ShopContainerBehavior, in the same package, can set text, images and
     * listeners on these views directly.
     */
    @BindView(R.id.return_finsh)
    ImageView returnFinsh;
    @BindView(R.id.titile_name)
    TextView titileName;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.white_heart)
    ImageView whiteHeart;
    @BindView(R.id.plummet_pay)
    ImageView plummetPay;
    @BindView(R.id.recycler_view)
    RelativeLayout recyclerView;
    @BindView(R.id.monoply_im)
    ImageView monoplyIm;
    @BindView(R.id.monoply_shop_name)
    TextView monoplyShopName;
    @BindView(R.id.monoply_intriduce)
    TextView monoplyIntriduce;
    @BindView(R.id.monoply_name)
    TextView monoplyName;
    @BindView(R.id.monoply_shopleve)
    ImageView monoplyShopleve;
    @BindView(R.id.monoply_see_number)
    TextView monoplySeeNumber;
    @BindView(R.id.add_see_number)
    TextView addSeeNumber;
    @BindView(R.id.monoply_shop_number)
    TextView monoplyShopNumber;
    @BindView(R.id.monoply_addres)
    TextView monoplyAddres;
    @BindView(R.id.line_addes)
    LinearLayout lineAddes;
    @BindView(R.id.monoply_phone)
    TextView monoplyPhone;
    @BindView(R.id.line_phone)
    LinearLayout linePhone;
    @BindView(R.id.name_container)
    LinearLayout nameContainer;
    public ShopInfoContainer(Context context) {
        super(context);
    }

    public ShopInfoContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_shopinfo, this);
    }
    /**
     * Applies one alpha to every bound view, nameContainer included. ShopContainerBehavior passes
     * 1 + 2 × the scroll fraction, so a quarter of the range scrolled gives 0.5 and half gives 0.
     */
    public void setWgAlpha(float alpha) {
        monoplyIm.setAlpha(alpha);
        monoplyShopName.setAlpha(alpha);
        monoplyIntriduce.setAlpha(alpha);
        monoplyName.setAlpha(alpha);
        monoplyShopleve.setAlpha(alpha);
        monoplySeeNumber.setAlpha(alpha);
        addSeeNumber.setAlpha(alpha);
        monoplyShopNumber.setAlpha(alpha);
        monoplyAddres.setAlpha(alpha);
        lineAddes.setAlpha(alpha);
        monoplyPhone.setAlpha(alpha);
        linePhone.setAlpha(alpha);
        returnFinsh.setAlpha(alpha);
        titileName.setAlpha(alpha);
        searchImg.setAlpha(alpha);
        whiteHeart.setAlpha(alpha);
        plummetPay.setAlpha(alpha);
        recyclerView.setAlpha(alpha);
        nameContainer.setAlpha(alpha);
    }

}
