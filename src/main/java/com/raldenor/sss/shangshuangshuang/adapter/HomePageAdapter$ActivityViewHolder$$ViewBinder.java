/*
 * Connects the five view fields of an activity-section holder to views inside its item layout, and
 * later detaches them. bind looks up each id in the source through the Finder, casts the result to
 * the field's type and stores it on the holder. It then returns an unbinder that holds the same
 * holder. Calling unbind on that unbinder nulls all five fields and then drops its holder
 * reference, so a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

public class HomePageAdapter$ActivityViewHolder$$ViewBinder<T extends HomePageAdapter.ActivityViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_happy_list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_happy_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'activityName'");
    target.activityName = (TextView) finder.castView(view, R.id.tv_activity_name, "field 'activityName'");
    view = finder.findRequiredView(source, R.id.rl_item_timer, "field 'timerContainer'");
    target.timerContainer = (LinearLayout) finder.castView(view, R.id.rl_item_timer, "field 'timerContainer'");
    // The countdown view is cast to the app's TimeCount widget; if the view at this id in the
    // layout is of another type, castView fails here.
    view = finder.findRequiredView(source, R.id.tc_count_down, "field 'timeCount'");
    target.timeCount = (TimeCount) finder.castView(view, R.id.tc_count_down, "field 'timeCount'");
    view = finder.findRequiredView(source, R.id.tv_view_more, "field 'viewMore'");
    target.viewMore = (TextView) finder.castView(view, R.id.tv_view_more, "field 'viewMore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomePageAdapter.ActivityViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: target is cleared after the first call, so the holder's
      // fields are nulled only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.activityName = null;
      target.timerContainer = null;
      target.timeCount = null;
      target.viewMore = null;
    }
  }
}
