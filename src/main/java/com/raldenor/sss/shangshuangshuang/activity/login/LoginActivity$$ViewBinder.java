/*
 * Wires LoginActivity's views to its fields and click handler, and undoes that wiring later. bind
 * looks up each required view in source and casts it into the matching field on the target. For
 * the next-step button and the account-password link it also attaches a debounced listener that
 * forwards to target.onClick. It returns an InnerUnbinder that holds those two views; calling
 * unbind on it clears the listeners and nulls the fields, and it may be called only once.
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

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the id is absent from source, and
    // castView fails the same way if the view does not fit the field's declared type, so a layout
    // mismatch surfaces at bind time.
    target.tvIstu = finder.castView(finder.<View>findRequiredView(source, R.id.tv_head_instructions, "field 'tvIstu'"), R.id.tv_head_instructions, "field 'tvIstu'");
    View view = finder.findRequiredView(source, R.id.btn_nextStep, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_nextStep, "field 'btnLogin'");
    // The view is kept in the unbinder so unbind can later remove this listener, separately from
    // nulling the btnLogin field that points at the same view.
    unbinder.view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imBack = finder.castView(finder.<View>findRequiredView(source, R.id.im_back, "field 'imBack'"), R.id.im_back, "field 'imBack'");
    target.etMobile = finder.castView(finder.<View>findRequiredView(source, R.id.et_login_mobile, "field 'etMobile'"), R.id.et_login_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.tv_accountPsdLogin, "field 'tvAutPsdLogin' and method 'onClick'");
    target.tvAutPsdLogin = finder.castView(view, R.id.tv_accountPsdLogin, "field 'tvAutPsdLogin'");
    unbinder.view2131231352 = view;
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

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View view2131230793;

    View view2131231352;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target after cleanup, so a second call on the same unbinder throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvIstu = null;
      view2131230793.setOnClickListener(null);
      target.btnLogin = null;
      target.imBack = null;
      target.etMobile = null;
      view2131231352.setOnClickListener(null);
      target.tvAutPsdLogin = null;
    }
  }
}
