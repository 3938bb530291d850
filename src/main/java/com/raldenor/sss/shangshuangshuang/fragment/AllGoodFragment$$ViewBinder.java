/*
 * Binds AllGoodFragment's search box, tab strip and pager into its fields by id, then returns an
 * unbinder that sets them back to null. A missing view or a view of the wrong type fails at bind
 * time. The unbinder holds the target only until its first unbind call, and any later call throws.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AllGoodFragment$$ViewBinder<T extends AllGoodFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder captures the target before the fields are set and is returned after all three
    // are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent and castView checks the type. The quoted name
    // identifies the field in the error.
    target.searchFrame = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_search_frame, "field 'searchFrame'"), R.id.et_search_frame, "field 'searchFrame'");
    target.tabAllGoods = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.tab_allGoods, "field 'tabAllGoods'"), R.id.tab_allGoods, "field 'tabAllGoods'");
    target.vpAllGoods = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.vp_allGoods, "field 'vpAllGoods'"), R.id.vp_allGoods, "field 'vpAllGoods'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AllGoodFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second unbind after the target reference has already been dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference marks the bindings as released and lets the fragment be collected.
      this.target = null;
    }

    protected void unbind(T target) {
      target.searchFrame = null;
      target.tabAllGoods = null;
      target.vpAllGoods = null;
    }
  }
}
