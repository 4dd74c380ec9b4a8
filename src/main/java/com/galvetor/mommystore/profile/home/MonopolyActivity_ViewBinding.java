/*
 * Connects MonopolyActivity's view fields to the views in its layout and clears them again. The
 * constructor keeps the activity as target and assigns each of the twenty fields by looking up its
 * id in source through the Finder, passing the field name as the lookup's description. unbind sets
 * the same twenty fields to null and then sets target to null, so afterwards the activity holds no
 * view references through these fields.
 */
package com.galvetor.mommystore.profile.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.widget.recycler.MeasureRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 铺子
 */
public class MonopolyActivity_ViewBinding<T extends MonopolyActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and typed: it asks for the view with that id and the class of the
     * field it fills, for example R.id.shop_pay as a TextView for shopPay.
     */
    public MonopolyActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.returnFinsh = finder.findRequiredViewAsType(source, R.id.return_finsh, "field 'returnFinsh'", ImageView.class);
        target.titileName = finder.findRequiredViewAsType(source, R.id.titile_name, "field 'titileName'", TextView.class);
        target.searchImg = finder.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
        target.whiteHeart = finder.findRequiredViewAsType(source, R.id.white_heart, "field 'whiteHeart'", ImageView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RelativeLayout.class);
        target.monoplyIm = finder.findRequiredViewAsType(source, R.id.monoply_im, "field 'monoplyIm'", ImageView.class);
        target.monoplyShopName = finder.findRequiredViewAsType(source, R.id.monoply_shop_name, "field 'monoplyShopName'", TextView.class);
        target.monoplyIntriduce = finder.findRequiredViewAsType(source, R.id.monoply_intriduce, "field 'monoplyIntriduce'", TextView.class);
        target.monoplyName = finder.findRequiredViewAsType(source, R.id.monoply_name, "field 'monoplyName'", TextView.class);
        target.monoplyShopleve = finder.findRequiredViewAsType(source, R.id.monoply_shopleve, "field 'monoplyShopleve'", ImageView.class);
        target.monoplySeeNumber = finder.findRequiredViewAsType(source, R.id.monoply_see_number, "field 'monoplySeeNumber'", TextView.class);
        target.addSeeNumber = finder.findRequiredViewAsType(source, R.id.add_see_number, "field 'addSeeNumber'", TextView.class);
        target.monoplyShopNumber = finder.findRequiredViewAsType(source, R.id.monoply_shop_number, "field 'monoplyShopNumber'", TextView.class);
        target.monoplyAddres = finder.findRequiredViewAsType(source, R.id.monoply_addres, "field 'monoplyAddres'", TextView.class);
        target.accountGridview = finder.findRequiredViewAsType(source, R.id.account_gridview, "field 'accountGridview'", MeasureRecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lineAddes = finder.findRequiredViewAsType(source, R.id.line_addes, "field 'lineAddes'", LinearLayout.class);
        target.monoplyPhone = finder.findRequiredViewAsType(source, R.id.monoply_phone, "field 'monoplyPhone'", TextView.class);
        target.linePhone = finder.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", LinearLayout.class);
        target.shopPay = finder.findRequiredViewAsType(source, R.id.shop_pay, "field 'shopPay'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because target is cleared at the end, a second unbind call stops here with
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.returnFinsh = null;
        target.titileName = null;
        target.searchImg = null;
        target.whiteHeart = null;
        target.recyclerView = null;
        target.monoplyIm = null;
        target.monoplyShopName = null;
        target.monoplyIntriduce = null;
        target.monoplyName = null;
        target.monoplyShopleve = null;
        target.monoplySeeNumber = null;
        target.addSeeNumber = null;
        target.monoplyShopNumber = null;
        target.monoplyAddres = null;
        target.accountGridview = null;
        target.refreshLayout = null;
        target.lineAddes = null;
        target.monoplyPhone = null;
        target.linePhone = null;
        target.shopPay = null;

        this.target = null;
    }
}
