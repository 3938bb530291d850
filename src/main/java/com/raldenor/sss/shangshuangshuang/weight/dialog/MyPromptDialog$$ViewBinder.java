/*
 * Binds MyPromptDialog's cancel, confirm and title text views from the layout into the dialog's
 * fields through ButterKnife. No click handlers are bound here, because the dialog attaches its
 * own. The unbinder only nulls those three fields, and it throws when called a second time.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class MyPromptDialog$$ViewBinder<T extends MyPromptDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent and names the field in its message; castView
    // casts the view to TextView.
    target.cancel = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_cancel, "field 'cancel'"), R.id.tv_dialog_cancel, "field 'cancel'");
    target.certain = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_certain, "field 'certain'"), R.id.tv_dialog_certain, "field 'certain'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_tips_del, "field 'tvTitle'"), R.id.tv_tips_del, "field 'tvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyPromptDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cancel = null;
      target.certain = null;
      target.tvTitle = null;
    }
  }
}
