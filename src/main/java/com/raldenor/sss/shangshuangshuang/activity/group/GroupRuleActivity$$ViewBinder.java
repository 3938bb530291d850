/*
 * Binds GroupRuleActivity's WebView field and sends clicks on the img_group_rule_back view to the
 * activity's no-argument onViewClicked. The back view is kept only on the unbinder, which uses it
 * to remove the listener when unbind clears the binding.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class GroupRuleActivity$$ViewBinder<T extends GroupRuleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.img_group_rule_back, "method 'onViewClicked'");
    unbinder.groupRuleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here, since onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupRuleActivity> implements Unbinder {
    private T target;

    View groupRuleBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Works once only; a repeat call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webView = null;
      groupRuleBackView.setOnClickListener(null);
    }
  }
}
