/*
 * Binds IntegralRuleDialog to its layout through ButterKnife. The confirm button and the close
 * image are both required views, and their debounced clicks call the same onViewClicked. The
 * returned InnerUnbinder keeps both views so that unbind can remove their listeners. Unbind works
 * once and throws on a second call.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class IntegralRuleDialog$$ViewBinder<T extends IntegralRuleDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // This lookup fails when the id is absent, and the error message names onViewClicked. No field
    // on the dialog keeps this view; only the unbinder does.
    unbinder.btnConfirm = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    unbinder.btnConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    unbinder.imgIntegralClose = finder.findRequiredView(source, R.id.img_integral_close, "method 'onViewClicked'");
    unbinder.imgIntegralClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends IntegralRuleDialog> implements Unbinder {
    private T target;

    View btnConfirm;

    View imgIntegralClose;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      btnConfirm.setOnClickListener(null);
      imgIntegralClose.setOnClickListener(null);
    }
  }
}
