/*
 * Binds a TodayOrderActivity to its layout. bind finds each required view by id, casts it and
 * stores it in the activity's title, toolbar, tab and pager fields. It returns an InnerUnbinder
 * that later sets those fields back to null. No click listeners are attached, so the unbinder
 * keeps only the target.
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

public class TodayOrderActivity$$ViewBinder<T extends TodayOrderActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_todayOrder, "field 'mTabLayout'"), R.id.tab_todayOrder, "field 'mTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_todayOrder, "field 'mViewPager'"), R.id.vp_todayOrder, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TodayOrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target means unbind has already run, so a second call throws instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Releases the four view references so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.mTabLayout = null;
      target.mViewPager = null;
    }
  }
}
