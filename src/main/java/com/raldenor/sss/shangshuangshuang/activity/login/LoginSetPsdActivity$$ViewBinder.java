/*
 * Binds LoginSetPsdActivity's fields to the views of its layout and clears them later. Only the
 * confirm button gets a click listener, which forwards to target.onClick; the back image and
 * toolbar are bound as fields only, so their behavior comes from the activity. The returned
 * InnerUnbinder keeps the confirm button view so unbind can remove that listener before nulling
 * each field.
 */
package com.raldenor.sss.shangshuangshuang.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class LoginSetPsdActivity$$ViewBinder<T extends LoginSetPsdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.imBack = finder.castView(finder.findRequiredView(source, R.id.im_back, "field 'imBack'"), R.id.im_back, "field 'imBack'");
    target.tvHeadInstructions = finder.castView(finder.findRequiredView(source, R.id.tv_head_instructions, "field 'tvHeadInstructions'"), R.id.tv_head_instructions, "field 'tvHeadInstructions'");
    target.etInputPsd = finder.castView(finder.findRequiredView(source, R.id.et_inputPsd, "field 'etInputPsd'"), R.id.et_inputPsd, "field 'etInputPsd'");
    target.etConfirmPsd = finder.castView(finder.findRequiredView(source, R.id.et_confirmPsd, "field 'etConfirmPsd'"), R.id.et_confirmPsd, "field 'etConfirmPsd'");
    View view;
    // findRequiredView fails with the quoted description if btn_confirm is missing; the debounced
    // listener drops a quick second tap so one press reaches onClick once.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    unbinder.btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginSetPsdActivity> implements Unbinder {
    private T target;

    View btnConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeated unbind, because target is cleared after the first run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imBack = null;
      target.tvHeadInstructions = null;
      target.etInputPsd = null;
      target.etConfirmPsd = null;
      // The listener is removed through the stored view, since the btnConfirm field is nulled
      // right after.
      btnConfirmView.setOnClickListener(null);
      target.btnConfirm = null;
      target.toolbar = null;
    }
  }
}
