/*
 * Connects the four views of a payment-option row to its holder's fields and returns an unbinder
 * that nulls them. bind fetches each id with findRequiredView and casts it with castView. The
 * InnerUnbinder can be used once, and a repeated unbind throws.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class PayAdapter$PayViewHolder$$ViewBinder<T extends PayAdapter.PayViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Wraps this target so that unbind later clears the same four fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is fetched by id and then cast to the field's type. The label names the field in
    // error messages.
    view = finder.findRequiredView(source, R.id.cb_pay_payWay, "field 'cbPayPayWay'");
    target.cbPayPayWay = (CheckBox) finder.castView(view, R.id.cb_pay_payWay, "field 'cbPayPayWay'");
    view = finder.findRequiredView(source, R.id.im_pay_payWay, "field 'imPayPayWay'");
    target.imPayPayWay = (ImageView) finder.castView(view, R.id.im_pay_payWay, "field 'imPayPayWay'");
    view = finder.findRequiredView(source, R.id.tv_pay_payWay, "field 'tvPayPayWay'");
    target.tvPayPayWay = (TextView) finder.castView(view, R.id.tv_pay_payWay, "field 'tvPayPayWay'");
    view = finder.findRequiredView(source, R.id.tv_pay_payWayDesc, "field 'tvPayPayWayDesc'");
    target.tvPayPayWayDesc = (TextView) finder.castView(view, R.id.tv_pay_payWayDesc, "field 'tvPayPayWayDesc'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PayAdapter.PayViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a second call fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind filled.
     */
    protected void unbind(T target) {
      target.cbPayPayWay = null;
      target.imPayPayWay = null;
      target.tvPayPayWay = null;
      target.tvPayPayWayDesc = null;
    }
  }
}
