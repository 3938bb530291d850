/*
 * Attaches the four views of MyOrderActivity's layout to its fields by id, and returns an unbinder
 * that later clears them; bind needs the layout to be in place, and unbind may run only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so it holds the target whose fields it will null.
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is missing; castView
    // converts the view to the field's declared type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tabMyOrder = finder.castView(finder.findRequiredView(source, R.id.tab_myOrder, "field 'tabMyOrder'"), R.id.tab_myOrder, "field 'tabMyOrder'");
    target.vpMyOrder = finder.castView(finder.findRequiredView(source, R.id.vp_myOrder, "field 'vpMyOrder'"), R.id.vp_myOrder, "field 'vpMyOrder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the activity stops referencing its views.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.tabMyOrder = null;
      target.vpMyOrder = null;
    }
  }
}
