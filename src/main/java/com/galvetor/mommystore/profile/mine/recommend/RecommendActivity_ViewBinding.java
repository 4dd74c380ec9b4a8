/*
 * Finds each annotated view of RecommendActivity by id in the source, assigns it to the matching
 * field on the activity, and attaches a debounced click listener to the copy button that calls
 * onViewClicked. unbind reverses all of this: it nulls every field, removes the listener and
 * clears target, so calling it a second time throws.
 */
package com.galvetor.mommystore.profile.mine.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvetor.mommystore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendActivity_ViewBinding<T extends RecommendActivity> implements Unbinder {
  protected T target;

  private View view2131689887;

  public RecommendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvRecommendPerson = finder.findRequiredViewAsType(source, R.id.tv_recommendPerson, "field 'tvRecommendPerson'", TextView.class);
    target.tvConsumePerson = finder.findRequiredViewAsType(source, R.id.tv_consumePerson, "field 'tvConsumePerson'", TextView.class);
    target.tvRecommendNumber = finder.findRequiredViewAsType(source, R.id.tv_recommendNumber, "field 'tvRecommendNumber'", TextView.class);
    target.rcvRecommend = finder.findRequiredViewAsType(source, R.id.rcv_recommend, "field 'rcvRecommend'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = finder.findRequiredViewAsType(source, R.id.iv_noData, "field 'ivNoData'", ImageView.class);
    // Kept in a field so that unbind can remove its click listener.
    view2131689887 = finder.findRequiredView(source, R.id.bt_copy, "method 'onViewClicked'");
    ((View) view2131689887).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecommendPerson = null;
    target.tvConsumePerson = null;
    target.tvRecommendNumber = null;
    target.rcvRecommend = null;
    target.refreshLayout = null;
    target.ivNoData = null;

    view2131689887.setOnClickListener(null);
    view2131689887 = null;

    this.target = null;
  }
}
