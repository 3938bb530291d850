/*
 * Binds TodayOrderFragment's list, empty-state view and swipe-refresh layout to its fields by
 * resource id. None of these views gets a click listener, so the unbinder only nulls the three
 * fields. Because it clears its target, a second unbind throws instead of running again.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class TodayOrderFragment$$ViewBinder<T extends TodayOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks the id, and the string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.rv_todayOrder, "field 'rvTodayOrder'");
    target.rvTodayOrder = (EmptyRecyclerView) finder.castView(view, R.id.rv_todayOrder, "field 'rvTodayOrder'");
    view = finder.findRequiredView(source, R.id.rl_no_group_order, "field 'noGroupOrder'");
    target.noGroupOrder = (RelativeLayout) finder.castView(view, R.id.rl_no_group_order, "field 'noGroupOrder'");
    view = finder.findRequiredView(source, R.id.swp_todayOrder, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swp_todayOrder, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps only the target, because there are no listeners to remove.
   */
  protected static class InnerUnbinder<T extends TodayOrderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after an earlier unbind, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvTodayOrder = null;
      target.noGroupOrder = null;
      target.swipeRefreshLayout = null;
    }
  }
}
