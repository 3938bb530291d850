/*
 * Connects the three views of a SumOrderPayViewHolder to its fields and clears them again. bind
 * looks up each required ID in the source, casts it to the field's widget type and stores it on
 * the holder. It then returns an InnerUnbinder that keeps the holder until unbind nulls the same
 * three fields.
 */
package com.raldenor.sss.shangshuangshuang.adapter.callBack;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class SumOrderPayAdapter$SumOrderPayViewHolder$$ViewBinder<T extends SumOrderPayAdapter.SumOrderPayViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the layout lacks the ID, so a
    // broken layout shows up as soon as a holder is built.
    view = finder.findRequiredView(source, R.id.cb_itemSubmitOrder_payWay, "field 'cbPayWay'");
    target.cbPayWay = (CheckBox) finder.castView(view, R.id.cb_itemSubmitOrder_payWay, "field 'cbPayWay'");
    view = finder.findRequiredView(source, R.id.im_itemSubmitOrder_payWay, "field 'imrPayWay'");
    target.imrPayWay = (ImageView) finder.castView(view, R.id.im_itemSubmitOrder_payWay, "field 'imrPayWay'");
    view = finder.findRequiredView(source, R.id.tv_itemSubmitOrder_payWay, "field 'tvPayWay'");
    target.tvPayWay = (TextView) finder.castView(view, R.id.tv_itemSubmitOrder_payWay, "field 'tvPayWay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SumOrderPayAdapter.SumOrderPayViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared only after the fields are, so the second
      // call sees null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cbPayWay = null;
      target.imrPayWay = null;
      target.tvPayWay = null;
    }
  }
}
