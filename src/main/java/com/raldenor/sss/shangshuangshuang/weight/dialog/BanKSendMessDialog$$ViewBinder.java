/*
 * Connects a BanKSendMessDialog to its layout. It finds six required views by id and casts each
 * into the matching dialog field. It routes taps on tv_time to send and taps on btn_confirmPay to
 * onClick through debouncing listeners. The returned unbinder keeps those two clickable views so
 * that unbind can null the fields and detach both listeners.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class BanKSendMessDialog$$ViewBinder<T extends BanKSendMessDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder  = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    view = finder.findRequiredView(source, R.id.tv_sendSms, "field 'tvSendSms'");
    target.tvSendSms = finder.castView(view, R.id.tv_sendSms, "field 'tvSendSms'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.et_send, "field 'etSend'");
    target.etSend = finder.castView(view, R.id.et_send, "field 'etSend'");
    // The description names both the field and the method. Any error about this view then points
    // to both users of it.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'send'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The view is stored here because unbind has no other reference with which to remove this
    // listener.
    unbinder.tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.send(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirmPay, "field 'btnConfirmPay' and method 'onClick'");
    target.btnConfirmPay = finder.castView(view, R.id.btn_confirmPay, "field 'btnConfirmPay'");
    unbinder.btnConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BanKSendMessDialog> implements Unbinder {
    private T target;

    View tvTimeView;

    View btnConfirmPayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled only after the first full unbind, so a second call fails here instead of
      // clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.imBack = null;
      target.tvSendSms = null;
      target.tvMobile = null;
      target.etSend = null;
      target.tvTime = null;
      target.btnConfirmPay = null;

      // The listeners are removed after the fields are nulled. Each inner listener holds the final
      // target, so clearing them stops later taps from reaching the dialog.
      tvTimeView.setOnClickListener(null);
      btnConfirmPayView.setOnClickListener(null);
    }
  }
}
