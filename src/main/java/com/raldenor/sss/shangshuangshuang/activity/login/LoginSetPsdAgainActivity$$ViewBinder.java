/*
 * Binds LoginSetPsdAgainActivity's fields to its layout and routes taps to it. Both the back image
 * and the header text forward to target.onClickBack, and the confirm button forwards to
 * target.onClick, each through a debounced listener that ignores quick repeat taps. The returned
 * InnerUnbinder keeps those three views so unbind can remove their listeners before clearing the
 * fields.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class LoginSetPsdAgainActivity$$ViewBinder<T extends LoginSetPsdAgainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onClickBack'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    unbinder.imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
    // The header text is clickable too and goes to the same back handler as the image.
    view = finder.findRequiredView(source, R.id.tv_head_instructions, "field 'tvHeadInstructions' and method 'onClickBack'");
    target.tvHeadInstructions = finder.castView(view, R.id.tv_head_instructions, "field 'tvHeadInstructions'");
    unbinder.tvHeadInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
    // The two password fields are bound without listeners; their text is read only when confirm is
    // tapped.
    target.etInputPsd = finder.castView(finder.findRequiredView(source, R.id.et_inputPsd, "field 'etInputPsd'"), R.id.et_inputPsd, "field 'etInputPsd'");
    target.etConfirmPsd = finder.castView(finder.findRequiredView(source, R.id.et_confirmPsd, "field 'etConfirmPsd'"), R.id.et_confirmPsd, "field 'etConfirmPsd'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    unbinder.btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Factory for the unbinder, called once at the start of bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginSetPsdAgainActivity> implements Unbinder {
    private T target;

    View imBackView;

    View tvHeadInstructionsView;

    View btnConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The order mirrors bind: each stored view drops its listener, then its field is cleared.
     */
    protected void unbind(T target) {
      imBackView.setOnClickListener(null);
      target.imBack = null;
      tvHeadInstructionsView.setOnClickListener(null);
      target.tvHeadInstructions = null;
      target.etInputPsd = null;
      target.etConfirmPsd = null;
      btnConfirmView.setOnClickListener(null);
      target.btnConfirm = null;
    }
  }
}
