/*
 * Fills a RuleDialog's linearLayout and rule fields from views found in the source and returns an
 * Unbinder that nulls them again. castView converts each found view to the field's declared type.
 * No listeners are installed here, so unbinding only clears the two fields.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class RuleDialog$$ViewBinder<T extends RuleDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both lookups are required, so a missing id fails bind before any later field is set.
    view = finder.findRequiredView(source, R.id.ll_dialog, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.ll_dialog, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'rule'");
    target.rule = finder.castView(view, R.id.tv_rule, "field 'rule'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RuleDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.linearLayout = null;
      target.rule = null;
    }
  }
}
