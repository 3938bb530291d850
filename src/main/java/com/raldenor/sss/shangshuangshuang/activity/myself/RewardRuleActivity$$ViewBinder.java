/*
 * Connects RewardRuleActivity's web view field and its no-argument back handler to the inflated
 * layout. bind finds both required views, assigns the web view, and attaches a debouncing click
 * listener to the back arrow that calls onViewClicked(). The unbinder keeps that arrow so it can
 * remove the listener later.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class RewardRuleActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.RewardRuleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.reward_rule_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.reward_rule_webView, "field 'webView'");
    // The back arrow has no field on the activity; it is looked up only to attach the listener,
    // and binding fails if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.img_part_time_sale_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.RewardRuleActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.webView = null;
      backView.setOnClickListener(null);
    }
  }
}
