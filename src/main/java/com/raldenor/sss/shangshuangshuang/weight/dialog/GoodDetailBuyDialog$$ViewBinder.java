/*
 * Connects a GoodDetailBuyDialog to its layout through ButterKnife. bind looks up each required
 * view in the source, casts it into the dialog's fields, and sends taps on the confirm button to
 * the dialog's onClick. The returned InnerUnbinder keeps the target and the confirm view so that
 * unbind can later null those fields and detach the listener. Unbinding works once; after that the
 * target is gone.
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

public class GoodDetailBuyDialog$$ViewBinder<T extends GoodDetailBuyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it can hold the confirm view, which is
    // needed later to remove its listener.
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the layout, and its description string
    // names the field in that error; castView then casts the view to the field's declared type.
    target.imClose = finder.castView(finder.findRequiredView(source, R.id.im_goodsBuyDialog_close, "field 'imClose'"), R.id.im_goodsBuyDialog_close, "field 'imClose'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_price, "field 'tvPrice'"), R.id.tv_goodsBuyDialog_price, "field 'tvPrice'");
    target.tvAtb1 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb1, "field 'tvAtb1'"), R.id.tv_goodsBuyDialog_atb1, "field 'tvAtb1'");
    target.rgAtb1 = finder.castView(finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb1, "field 'rgAtb1'"), R.id.rg_goodsBuyDialog_atb1, "field 'rgAtb1'");
    target.tvAtb2 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb2, "field 'tvAtb2'"), R.id.tv_goodsBuyDialog_atb2, "field 'tvAtb2'");
    target.rgAtb2 = finder.castView(finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb2, "field 'rgAtb2'"), R.id.rg_goodsBuyDialog_atb2, "field 'rgAtb2'");
    target.tvAtb3 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb3, "field 'tvAtb3'"), R.id.tv_goodsBuyDialog_atb3, "field 'tvAtb3'");
    target.rgAtb3 = finder.castView(finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb3, "field 'rgAtb3'"), R.id.rg_goodsBuyDialog_atb3, "field 'rgAtb3'");
    target.tvBuyNum = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_buyNum, "field 'tvBuyNum'"), R.id.tv_goodsBuyDialog_buyNum, "field 'tvBuyNum'");
    // The dialog has no field for the confirm button, so only the unbinder keeps a reference to
    // it.
    unbinder.btnGoodsBuyDialogConfirm = finder.findRequiredView(source, R.id.btn_goodsBuyDialog_confirm, "method 'onClick'");
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // reaches onClick once.
    unbinder.btnGoodsBuyDialogConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends GoodDetailBuyDialog> implements Unbinder {
    private T target;

    View btnGoodsBuyDialogConfirm;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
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

      // Uses the view saved during bind, so this assumes bind finished.
      btnGoodsBuyDialogConfirm.setOnClickListener(null);
    }
  }
}
