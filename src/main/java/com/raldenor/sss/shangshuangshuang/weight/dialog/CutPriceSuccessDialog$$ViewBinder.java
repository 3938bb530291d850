/*
 * Connects CutPriceSuccessDialog to its layout. It casts the price TextView into helpCutPrice and
 * attaches debouncing listeners that call close on the close image and confirm on the confirm
 * text. Only the price view is stored in the dialog. The two clickable views are kept in the
 * unbinder just so unbind can remove their listeners. A second unbind throws.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class CutPriceSuccessDialog$$ViewBinder<T extends CutPriceSuccessDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder  = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_bargain_success_dialog_price, "field 'helpCutPrice'");
    target.helpCutPrice = finder.castView(view, R.id.tv_bargain_success_dialog_price, "field 'helpCutPrice'");
    // This view is needed only for its method binding, so it is not cast into a dialog field.
    view = finder.findRequiredView(source, R.id.img_bargain_success_dialog_close, "method 'close'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bargain_success_dialog_confirm, "method 'confirm'");
    // The view is stored because unbind has no other reference with which to detach this listener.
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CutPriceSuccessDialog> implements Unbinder {
    private T target;

    View closeView;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      // Only helpCutPrice is a bound field, so it is the only one nulled.
      target.helpCutPrice = null;

      // Removing the listeners stops later taps from calling close or confirm on an unbound
      // dialog.
      closeView.setOnClickListener(null);
      confirmView.setOnClickListener(null);
    }
  }
}
