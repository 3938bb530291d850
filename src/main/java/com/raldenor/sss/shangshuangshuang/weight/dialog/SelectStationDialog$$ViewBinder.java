/*
 * Binds a SelectStationDialog's list, progress bar and retry text view from the source, and routes
 * clicks on the retry view to the dialog's onClick. Each field is looked up as required and cast
 * to its declared type. The retry view is also kept on the returned Unbinder so its debouncing
 * listener can be removed later. unbind nulls the three fields, clears that listener, and may run
 * only once.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class SelectStationDialog$$ViewBinder<T extends SelectStationDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_dialog_position, "field 'recyclerPosition'");
    target.recyclerPosition = finder.castView(view, R.id.rv_dialog_position, "field 'recyclerPosition'");
    view = finder.findRequiredView(source, R.id.pb_location, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.pb_location, "field 'progressBar'");
    // One lookup serves both the field and the click handler, so the description names both for
    // the failure message.
    view = finder.findRequiredView(source, R.id.tv_click_retry, "field 'retry' and method 'onClick'");
    target.retry = finder.castView(view, R.id.tv_click_retry, "field 'retry'");
    unbinder.retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is not forwarded because the target's onClick takes no arguments.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectStationDialog> implements Unbinder {
    private T target;

    View retryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerPosition = null;
      target.progressBar = null;
      // The listener is cleared through the unbinder's own reference, which still holds the view
      // after target.retry is nulled.
      retryView.setOnClickListener(null);
      target.retry = null;
    }
  }
}
