/*
 * Connects a LimitIntegralActivity to its layout for ButterKnife. bind looks up the required web
 * view and back button in source, stores the web view in the activity's field, and gives the back
 * button a debounced listener that calls onViewClicked. The returned unbinder reverses both steps
 * and may be used only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class LimitIntegralActivity$$ViewBinder<T extends LimitIntegralActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.webView = (WebView) finder.castView(finder.findRequiredView(source, R.id.wv_limit_integral_webView, "field 'webView'"), R.id.wv_limit_integral_webView, "field 'webView'");
    // Kept on the unbinder rather than the activity because unbind needs it later to detach the
    // click listener.
    unbinder.imgBack = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    unbinder.imgBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LimitIntegralActivity> implements Unbinder {
    private T target;

    View imgBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so each bind result is unbound once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webView = null;

      imgBack.setOnClickListener(null);
    }
  }
}
