/*
 * Attaches the site-switch dialog's cancel and confirm text views to its fields by id through
 * ButterKnife. No click listeners are wired here. The returned unbinder nulls both fields, and a
 * second unbind throws.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class SwitchSiteDialog$$ViewBinder<T extends SwitchSiteDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.cancel = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_cancel, "field 'cancel'"), R.id.tv_dialog_cancel, "field 'cancel'");
    target.certain = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_certain, "field 'certain'"), R.id.tv_dialog_certain, "field 'certain'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SwitchSiteDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so this check makes a repeated unbind fail
      // loudly.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.cancel = null;
      target.certain = null;
    }
  }
}
