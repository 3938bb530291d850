/*
 * Binds the password-change screen's three EditText fields and two click targets onto an
 * AlterPsdActivity. bind finds each view in source by id, throws if one is missing, stores the
 * fields on the target, and attaches debouncing listeners that call back() and onClick(View). The
 * returned InnerUnbinder keeps the two clickable views, so its one-time unbind can null the fields
 * and remove their listeners; a second unbind throws.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class AlterPsdActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.AlterPsdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.etOriPsd = finder.castView(finder.findRequiredView(source, R.id.et_oriPsd, "field 'etOriPsd'"), R.id.et_oriPsd, "field 'etOriPsd'");
    target.etNewPsd = finder.castView(finder.findRequiredView(source, R.id.et_newPsd, "field 'etNewPsd'"), R.id.et_newPsd, "field 'etNewPsd'");
    target.etConfirmPsd = finder.castView(finder.findRequiredView(source, R.id.et_confirmPsd, "field 'etConfirmPsd'"), R.id.et_confirmPsd, "field 'etConfirmPsd'");
    // back has no field on the target; only the unbinder keeps this view, for its listener.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    unbinder.back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The clicked view is handed on to onClick.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    unbinder.btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.AlterPsdActivity> implements Unbinder {
    /**
     * Set to null after unbind, which makes a repeat call throw.
     */
    private T target;

    View back;

    View btnConfirm;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Uses the views that bind stored, so it must follow a completed bind.
     */
    protected void unbind(T target) {
      target.etOriPsd = null;
      target.etNewPsd = null;
      target.etConfirmPsd = null;
      back.setOnClickListener(null);
      btnConfirm.setOnClickListener(null);
    }
  }
}
