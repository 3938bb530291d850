/*
 * Finds the pay-confirmation screen's toolbar, title and list by id and stores them in the
 * activity's fields. No click targets are bound, so the unbinder keeps only the target and nulls
 * those three fields once.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ConfirmPayActivity$$ViewBinder<T extends ConfirmPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw, naming the field in its description.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_confirmPay, "field 'rvConfirmPay'");
    target.rvConfirmPay = finder.castView(view, R.id.rv_confirmPay, "field 'rvConfirmPay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ConfirmPayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared, since this screen binds no listeners.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvConfirmPay = null;
    }
  }
}
