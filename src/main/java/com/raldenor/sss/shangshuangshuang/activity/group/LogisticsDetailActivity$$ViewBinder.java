/*
 * Connects a LogisticsDetailActivity to its layout for ButterKnife. bind fetches the required
 * LogisticsView into the activity's logisticInfo field and makes the back button call
 * onViewClicked through a debounced listener. The unbinder holds that button so unbind can detach
 * its listener and null the field.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.LogisticsView;

public class LogisticsDetailActivity$$ViewBinder<T extends LogisticsDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.logisticInfo = (LogisticsView) finder.castView(finder.findRequiredView(source, R.id.logistic_info, "field 'logisticInfo'"), R.id.logistic_info, "field 'logisticInfo'");
    unbinder.imgLogisticsBack = finder.findRequiredView(source, R.id.img_logistics_back, "method 'onViewClicked'");
    unbinder.imgLogisticsBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LogisticsDetailActivity> implements Unbinder {
    private T target;

    View imgLogisticsBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // The overridable unbind(T) runs while target is still set; clearing target afterwards marks
      // the bindings as released.
      unbind(target);
      target = null;
    }

    /**
     * Nulls the bound field so the unbinder no longer reaches the view, and removes the click
     * listener from the button.
     */
    protected void unbind(T target) {
      target.logisticInfo = null;

      imgLogisticsBack.setOnClickListener(null);
    }
  }
}
