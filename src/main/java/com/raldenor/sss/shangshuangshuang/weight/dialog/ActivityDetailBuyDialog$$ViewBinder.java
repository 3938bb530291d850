/*
 * Binds the dialog's nine view fields and the confirm button's click handler from their layout
 * ids, and returns an unbinder that clears them again. bind looks up each required view, casts it
 * into the target's field, and wraps the confirm button's click in a debouncing listener that
 * calls target.onClick. The InnerUnbinder keeps the target and the button until unbind nulls the
 * fields and detaches the listener.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;

public class ActivityDetailBuyDialog$$ViewBinder<T extends ActivityDetailBuyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it can keep the confirm button for later
    // detaching.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the field's type, so a layout change fails here rather than later.
    view = finder.findRequiredView(source, R.id.im_goodsBuyDialog_close, "field 'imClose'");
    target.imClose = finder.castView(view, R.id.im_goodsBuyDialog_close, "field 'imClose'");
    view = finder.findRequiredView(source, R.id.tv_goodsBuyDialog_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_goodsBuyDialog_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb1, "field 'tvAtb1'");
    target.tvAtb1 = finder.castView(view, R.id.tv_goodsBuyDialog_atb1, "field 'tvAtb1'");
    view = finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb1, "field 'rgAtb1'");
    target.rgAtb1 = finder.castView(view, R.id.rg_goodsBuyDialog_atb1, "field 'rgAtb1'");
    view = finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb2, "field 'tvAtb2'");
    target.tvAtb2 = finder.castView(view, R.id.tv_goodsBuyDialog_atb2, "field 'tvAtb2'");
    view = finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb2, "field 'rgAtb2'");
    target.rgAtb2 = finder.castView(view, R.id.rg_goodsBuyDialog_atb2, "field 'rgAtb2'");
    view = finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb3, "field 'tvAtb3'");
    target.tvAtb3 = finder.castView(view, R.id.tv_goodsBuyDialog_atb3, "field 'tvAtb3'");
    view = finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb3, "field 'rgAtb3'");
    target.rgAtb3 = finder.castView(view, R.id.rg_goodsBuyDialog_atb3, "field 'rgAtb3'");
    view = finder.findRequiredView(source, R.id.tv_goodsBuyDialog_buyNum, "field 'tvBuyNum'");
    target.tvBuyNum = finder.castView(view, R.id.tv_goodsBuyDialog_buyNum, "field 'tvBuyNum'");
    view = finder.findRequiredView(source, R.id.btn_goodsBuyDialog_confirm, "method 'onClick'");
    // The unbinder keeps this button because the click listener lives on the view, not in a target
    // field, and unbind must reach it.
    viewBinding.view2131230784 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so several quick taps on confirm call
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return viewBinding;
  }

  /**
   * Kept separate and protected so that a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivityDetailBuyDialog> implements Unbinder {
    private T target;

    View view2131230784;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference lets the dialog be collected and marks the bindings as
      // cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.imClose = null;
      target.tvPrice = null;
      target.tvAtb1 = null;
      target.rgAtb1 = null;
      target.tvAtb2 = null;
      target.rgAtb2 = null;
      target.tvAtb3 = null;
      target.rgAtb3 = null;
      target.tvBuyNum = null;

      // Removing the listener breaks the button's link to the target through the anonymous click
      // class.
      view2131230784.setOnClickListener(null);
    }
  }
}
