/*
 * Wires the password-login screen's views to LoginPsdActivity's fields and click handlers, and
 * undoes that wiring later. bind looks up each required view in source by id and casts it into the
 * matching target field. For clickable views it installs a debounced listener that forwards to
 * target.onClick or target.login, and keeps that view on the returned InnerUnbinder.
 * InnerUnbinder.unbind later removes the same listeners and nulls the same fields, so the two
 * lists must stay in step whenever a view is added or removed.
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

public class LoginPsdActivity$$ViewBinder<T extends LoginPsdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound;
    // the listeners and fields it clears are exactly the ones set below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every view
    // named in this method must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onClick'");
    target.imBack = finder.castView(view, R.id.im_back, "field 'imBack'");
    unbinder.imBackView = view;
    // The debounced listener drops a rapid repeat click, so a double tap reaches the activity's
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHeadInstructions = finder.castView(finder.findRequiredView(source, R.id.tv_head_instructions, "field 'tvHeadInstructions'"), R.id.tv_head_instructions, "field 'tvHeadInstructions'");
    target.etInputMob = finder.castView(finder.findRequiredView(source, R.id.et_inputMob, "field 'etInputMob'"), R.id.et_inputMob, "field 'etInputMob'");
    target.etInputPsd = finder.castView(finder.findRequiredView(source, R.id.et_inputPsd, "field 'etInputPsd'"), R.id.et_inputPsd, "field 'etInputPsd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    unbinder.btnLoginView = view;
    // The login button goes to target.login rather than onClick, so each tap passes through the
    // permission request there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    target.tvInstructions = finder.castView(finder.findRequiredView(source, R.id.tv_instructions, "field 'tvInstructions'"), R.id.tv_instructions, "field 'tvInstructions'");
    view = finder.findRequiredView(source, R.id.tv_forgetPsd, "field 'tvForgetPsd' and method 'onClick'");
    target.tvForgetPsd = finder.castView(view, R.id.tv_forgetPsd, "field 'tvForgetPsd'");
    unbinder.tvForgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.im_eye, "field 'imEye' and method 'onClick'");
    target.imEye = finder.castView(view, R.id.im_eye, "field 'imEye'");
    unbinder.imEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two link texts get fields only; their click listeners are set by the activity itself
    // after binding.
    target.tvUserAgreement = finder.castView(finder.findRequiredView(source, R.id.tv_a, "field 'a'"), R.id.tv_a, "field 'a'");
    target.tvPrivacyPolicy = finder.castView(finder.findRequiredView(source, R.id.tv_b, "field 'b'"), R.id.tv_b, "field 'b'");
    // tv_mobCodeLogin has no field on the activity, so the view is kept only on the unbinder,
    // where unbind can still clear its listener.
    view = finder.findRequiredView(source, R.id.tv_mobCodeLogin, "method 'onClick'");
    unbinder.tvMobCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus each clickable view, whose listener must be removed
   * through the view because some have no field and the fields are nulled.
   */
  protected static class InnerUnbinder<T extends LoginPsdActivity> implements Unbinder {
    private T target;

    View imBackView;

    View btnLoginView;

    View tvForgetPsdView;

    View imEyeView;

    View tvMobCodeLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are cleared because each anonymous listener captures target; leaving one in
     * place would keep the activity reachable from its view.
     */
    protected void unbind(T target) {
      imBackView.setOnClickListener(null);
      target.imBack = null;
      target.tvHeadInstructions = null;
      target.etInputMob = null;
      target.etInputPsd = null;
      btnLoginView.setOnClickListener(null);
      target.btnLogin = null;
      target.tvInstructions = null;
      tvForgetPsdView.setOnClickListener(null);
      target.tvForgetPsd = null;
      imEyeView.setOnClickListener(null);
      target.imEye = null;
      target.tvUserAgreement = null;
      target.tvPrivacyPolicy = null;
      tvMobCodeLoginView.setOnClickListener(null);
    }
  }
}
