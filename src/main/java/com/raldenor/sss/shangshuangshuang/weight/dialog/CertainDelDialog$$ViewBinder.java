/*
 * Connects CertainDelDialog's cancel and confirm TextViews to their fields by id, failing through
 * findRequiredView when either is missing. No click listeners are set here, because the dialog
 * attaches its own in onCreate. The unbinder only nulls the two fields.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class CertainDelDialog$$ViewBinder<T extends CertainDelDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder  = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_dialog_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.tv_dialog_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.tv_dialog_certain, "field 'certain'");
    target.certain = finder.castView(view, R.id.tv_dialog_certain, "field 'certain'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CertainDelDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.cancel = null;
      target.certain = null;
    }
  }
}
