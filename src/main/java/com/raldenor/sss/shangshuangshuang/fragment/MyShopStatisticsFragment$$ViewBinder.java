/*
 * Binds the statistics fragment's list and refresh layout from an inflated layout into its fields,
 * each looked up by id as a required view and cast to its field's type. It returns an unbinder
 * that nulls both fields again.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class MyShopStatisticsFragment$$ViewBinder<T extends MyShopStatisticsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any field is set; createUnbinder is protected, so a subclass may return its
    // own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rvSearchStatistics = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_search_statistics, "field 'rvSearchStatistics'"), R.id.rv_search_statistics, "field 'rvSearchStatistics'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.sw_search_statistics, "field 'refreshLayout'"), R.id.sw_search_statistics, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyShopStatisticsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The unbinder is single-use: target is nulled after clearing, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvSearchStatistics = null;
      target.refreshLayout = null;
    }
  }
}
