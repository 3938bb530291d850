/*
 * Binds ActivitySpikeActivity's views for ButterKnife. bind finds the tab strip and the pager by
 * id and stores them in the activity's fields. It also attaches a debounced click listener to the
 * back image that forwards to target.onClick. The returned InnerUnbinder keeps that back view, so
 * unbind can detach its listener and clear the fields.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ActivitySpikeActivity$$ViewBinder<T extends ActivitySpikeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the layout lacks the id; castView
    // converts the view to the field's type.
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_allGoods, "field 'tabLayout'"), R.id.tab_allGoods, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.vp_spike_activity, "field 'viewPager'"), R.id.vp_spike_activity, "field 'viewPager'");
    // Kept in the unbinder rather than the activity so unbind can remove this listener later.
    unbinder.view2131230977 = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    ((View) unbinder.view2131230977).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ActivitySpikeActivity> implements Unbinder {
    private T target;

    View view2131230977;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call is detected here and rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both fields and the back image listener so the unbound activity is no longer held
     * through its views.
     */
    protected void unbind(T target) {
      target.tabLayout = null;
      target.viewPager = null;

      view2131230977.setOnClickListener(null);
    }
  }
}
