/*
 * Butter Knife binding for ConsigneeActivity: the constructor finds each bound view id in the
 * source and stores it in the matching field, and unbind clears them all. Every lookup is
 * required, so a missing id or a view of the wrong type fails at bind time, and the quoted field
 * name appears in the error message. Unbind can run only once per binding.
 */
package com.galvetor.mommystore.profile.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.galvetor.mommystore.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsigneeActivity_ViewBinding<T extends ConsigneeActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  public ConsigneeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup casts the found view to the given class; the description string names the field
    // if the view is absent or of another type.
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
    target.consignee_goods_list = finder.findRequiredViewAsType(source, R.id.consignee_goods_list, "field 'consignee_goods_list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lineAddes = finder.findRequiredViewAsType(source, R.id.line_addes, "field 'lineAddes'", LinearLayout.class);
    target.monoplyPhone = finder.findRequiredViewAsType(source, R.id.monoply_phone, "field 'monoplyPhone'", TextView.class);
    target.linePhone = finder.findRequiredViewAsType(source, R.id.line_phone, "field 'linePhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views; code run after this, such
    // as refreshSuccess, must check these fields for null.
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
    target.consignee_goods_list = null;
    target.refreshLayout = null;
    target.lineAddes = null;
    target.monoplyPhone = null;
    target.linePhone = null;

    // Clearing target marks this binding as spent for the check above.
    this.target = null;
  }
}
