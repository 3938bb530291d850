/*
 * Binds a UserFeedbackActivity to its layout. bind looks up each required view by id, casts it
 * into the activity's fields, and attaches a debounced listener to the submit button that forwards
 * to onSubmit. The returned InnerUnbinder keeps the button so that unbind can remove that listener
 * and null every field. It works once, and a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class UserFeedbackActivity$$ViewBinder<T extends UserFeedbackActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etFeedback = finder.castView(finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'"), R.id.et_feedback, "field 'etFeedback'");
    View view;
    // The submit view serves both the btnSubmit field and the onSubmit listener, so it is found
    // once. The description names both, for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    unbinder.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
    target.tvClientService = finder.castView(finder.findRequiredView(source, R.id.tv_clientService, "field 'tvClientService'"), R.id.tv_clientService, "field 'tvClientService'");
    target.tvClientWeChat = finder.castView(finder.findRequiredView(source, R.id.tv_clientWeChat, "field 'tvClientWeChat'"), R.id.tv_clientWeChat, "field 'tvClientWeChat'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends UserFeedbackActivity> implements Unbinder {
    private T target;

    View btnSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind turns any later call into an IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.etFeedback = null;
      // The listener is removed through the unbinder's own view reference before the field is
      // cleared.
      btnSubmitView.setOnClickListener(null);
      target.btnSubmit = null;
      target.tvClientService = null;
      target.tvClientWeChat = null;
    }
  }
}
