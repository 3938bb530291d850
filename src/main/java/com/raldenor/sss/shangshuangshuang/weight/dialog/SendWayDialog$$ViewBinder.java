/*
 * Fills a SendWayDialog's rbSelfTake and rgDialogSendWay fields with views found in the source,
 * casts them to their declared types, and returns an Unbinder that nulls both fields. No click
 * handlers are installed here; the dialog attaches its own check-change listener after binding.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class SendWayDialog$$ViewBinder<T extends SendWayDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rb_selfTake, "field 'rbSelfTake'");
    target.rbSelfTake = finder.castView(view, R.id.rb_selfTake, "field 'rbSelfTake'");
    // This lookup is required, so bind fails here if the group id is missing, after rbSelfTake has
    // already been set.
    view = finder.findRequiredView(source, R.id.rg_dialogSendWay, "field 'rgDialogSendWay'");
    target.rgDialogSendWay = finder.castView(view, R.id.rg_dialogSendWay, "field 'rgDialogSendWay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SendWayDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard makes a second call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rbSelfTake = null;
      target.rgDialogSendWay = null;
    }
  }
}
