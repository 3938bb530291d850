/*
 * Binds BargainingMarketFragment's WebView into its field by id, then returns an unbinder that
 * sets the field back to null. A missing view or one of the wrong type fails at bind time. The
 * unbinder can be used once, and a repeat call throws.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class BargainingMarketFragment$$ViewBinder<T extends BargainingMarketFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if wv_bargainMarket is absent, and castView checks that it is a
    // WebView.
    target.webView = (WebView) finder.castView(finder.findRequiredView(source, R.id.wv_bargainMarket, "field 'webView'"), R.id.wv_bargainMarket, "field 'webView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BargainingMarketFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeat unbind is rejected because the target reference was cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected after its view is torn down.
      this.target = null;
    }

    protected void unbind(T target) {
      target.webView = null;
    }
  }
}
