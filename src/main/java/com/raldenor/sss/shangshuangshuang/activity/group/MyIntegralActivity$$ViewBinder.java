/*
 * Connects a MyIntegralActivity to its layout for ButterKnife. bind looks up three required views,
 * the list, its pull-to-refresh container and a text view, casts each to its field type and stores
 * it in the activity. It also gives the back view a debounced click listener that calls
 * onViewClicked. The returned unbinder keeps that back view, and its unbind nulls the three fields
 * and removes the listener, throwing if called a second time.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class MyIntegralActivity$$ViewBinder<T extends MyIntegralActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing, so each of these ids must be present in the
    // layout the activity inflated before bind.
    target.rvRecyclerIntegral = (EmptyRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_recycler_integral, "field 'rvRecyclerIntegral'"), R.id.rv_recycler_integral, "field 'rvRecyclerIntegral'");
    target.pullDownRefresh = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.my_integral_pull_down_refresh, "field 'pullDownRefresh'"), R.id.my_integral_pull_down_refresh, "field 'pullDownRefresh'");
    target.canUseIntegral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_can_use_integral, "field 'canUseIntegral'"), R.id.tv_can_use_integral, "field 'canUseIntegral'");
    // Stored on the unbinder, not the activity, because only unbind needs it to remove the
    // listener.
    unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyIntegralActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // After these lines the activity holds no references to the bound views.
      target.rvRecyclerIntegral = null;
      target.pullDownRefresh = null;
      target.canUseIntegral = null;

      backView.setOnClickListener(null);
    }
  }
}
