/*
 * Hooks the group-buy holder's title text, nested buy list and view-more text to their ids in the
 * item layout, and supplies an unbinder that undoes it. bind performs one required lookup and cast
 * per field, then returns the unbinder it created first. unbind nulls the three fields and clears
 * its holder reference.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class HomePageAdapter$GroupViewHolder$$ViewBinder<T extends HomePageAdapter.GroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_home_group_title, "field 'groupTitle'");
    target.groupTitle = (TextView) finder.castView(view, R.id.tv_item_home_group_title, "field 'groupTitle'");
    view = finder.findRequiredView(source, R.id.rv_item_home_group_buy_list, "field 'groupBuyList'");
    target.groupBuyList = (RecyclerView) finder.castView(view, R.id.rv_item_home_group_buy_list, "field 'groupBuyList'");
    // This layout uses its own view-more id, unlike the activity and bargain holders, which both
    // bind tv_view_more.
    view = finder.findRequiredView(source, R.id.tv_item_home_group_view_more, "field 'viewMore'");
    target.viewMore = (TextView) finder.castView(view, R.id.tv_item_home_group_view_more, "field 'viewMore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomePageAdapter.GroupViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a second call, because the first one leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.groupTitle = null;
      target.groupBuyList = null;
      target.viewMore = null;
    }
  }
}
