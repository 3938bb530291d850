/*
 * Binds ActivityFragment's four layout views into its fields by id, then returns an unbinder that
 * later sets those fields to null. Each lookup fails at once if the view is missing or has the
 * wrong type. The unbinder keeps the target only until its first unbind. A second call throws
 * because the reference is cleared by then.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ActivityFragment$$ViewBinder<T extends ActivityFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so it holds the target. It is returned only after every field is
    // assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from source, and castView checks the view type.
    // The quoted field name appears in either error message.
    target.timeCountTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_time_count_title, "field 'timeCountTitle'"), R.id.tv_time_count_title, "field 'timeCountTitle'");
    target.timeCount = (TimeCount) finder.castView(finder.findRequiredView(source, R.id.tc_time_count, "field 'timeCount'"), R.id.tc_time_count, "field 'timeCount'");
    target.spikeList = (EmptyRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_spike_list, "field 'spikeList'"), R.id.rv_spike_list, "field 'spikeList'");
    target.refresh = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'refresh'"), R.id.swipe_refresh, "field 'refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivityFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind is rejected instead of silently nulling fields that may belong to a newer
      // binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared and stops the unbinder from keeping
      // the fragment alive.
      this.target = null;
    }

    protected void unbind(T target) {
      target.timeCountTitle = null;
      target.timeCount = null;
      target.spikeList = null;
      target.refresh = null;
    }
  }
}
