/*
 * Binds BannerListActivity's views for ButterKnife. bind finds the title text, the swipe-refresh
 * layout and the goods list by id and stores them in the activity's fields. It also attaches a
 * debounced click listener to the back image that forwards to target.onClick. The returned
 * InnerUnbinder keeps that back view so unbind can detach the listener. unbind also clears all
 * three fields, and it can be called only once.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class BannerListActivity$$ViewBinder<T extends BannerListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Each findRequiredView fails with its quoted description if the layout lacks that id;
    // castView then converts the view to the field's declared type, such as EmptyRecyclerView for
    // bannerList.
    target.title = finder.castView(finder.findRequiredView(source, R.id.tv_banner_list_title, "field 'title'"), R.id.tv_banner_list_title, "field 'title'");
    target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    target.bannerList = finder.castView(finder.findRequiredView(source, R.id.rv_banner_list, "field 'bannerList'"), R.id.rv_banner_list, "field 'bannerList'");
    // Stored in the unbinder, not the activity, because unbind needs this exact view to remove its
    // listener.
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

  protected static class InnerUnbinder<T extends BannerListActivity> implements Unbinder {
    private T target;

    View view2131230977;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call throws here instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the three fields and the back image listener so the unbound activity is no longer
     * held through its views.
     */
    protected void unbind(T target) {
      target.title = null;
      target.refresh = null;
      target.bannerList = null;

      view2131230977.setOnClickListener(null);
    }
  }
}
