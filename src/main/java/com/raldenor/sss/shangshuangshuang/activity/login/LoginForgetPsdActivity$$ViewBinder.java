/*
 * Connects LoginForgetPsdActivity's views and click handlers. bind fetches each required view from
 * source, casts it into the target's fields and attaches debounced listeners. The back arrow calls
 * back, the send-code text calls onSend, and the next-step button, which has no field, calls
 * onClick. The three clickable views are kept in the returned InnerUnbinder so that its one-time
 * unbind can detach their listeners and null the fields.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class LoginForgetPsdActivity$$ViewBinder<T extends LoginForgetPsdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view = finder.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'back'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    unbinder.view2131230935 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the reset it
    // posts to the main thread has run, so a fast double tap reaches back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.tvHeadInstructions = finder.castView(finder.<View>findRequiredView(source, R.id.tv_head_instructions, "field 'tvHeadInstructions'"), R.id.tv_head_instructions, "field 'tvHeadInstructions'");
    target.etInputMob = finder.castView(finder.<View>findRequiredView(source, R.id.et_inputMob, "field 'etInputMob'"), R.id.et_inputMob, "field 'etInputMob'");
    target.etLoginSmsMsg = finder.castView(finder.<View>findRequiredView(source, R.id.et_loginSmsMsg, "field 'etLoginSmsMsg'"), R.id.et_loginSmsMsg, "field 'etLoginSmsMsg'");
    view = finder.findRequiredView(source, R.id.tv_sendSms, "field 'tvSendSms' and method 'onSend'");
    target.tvSendSms = finder.castView(view, R.id.tv_sendSms, "field 'tvSendSms'");
    unbinder.view2131231583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend(p0);
      }
    });
    // Only the listener is wired here, because the activity has no field for this button; unbind
    // therefore only clears its listener.
    view = finder.findRequiredView(source, R.id.btn_nextStep, "method 'onClick'");
    unbinder.view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LoginForgetPsdActivity> implements Unbinder {
    private T target;

    View view2131230935;

    View view2131231583;

    View view2131230793;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because target was set to null after the first cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131230935.setOnClickListener(null);
      target.imBack = null;
      target.tvHeadInstructions = null;
      target.etInputMob = null;
      target.etLoginSmsMsg = null;
      view2131231583.setOnClickListener(null);
      target.tvSendSms = null;
      view2131230793.setOnClickListener(null);
    }
  }
}
