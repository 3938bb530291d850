/*
 * Connects the list footer's three ViewStubs (loading, end and network error) to the footer
 * holder's fields, and nulls them again on unbind. The unbinder is returned only after all three
 * are bound.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class BannerListAdapter$FreshViewHolder$$ViewBinder<T extends BannerListAdapter.FreshViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the field description, if the footer layout lacks any of
    // the three stub ids. castView throws if the view found is not a ViewStub.
    view = finder.findRequiredView(source, R.id.loading_viewstub, "field 'loading'");
    target.loading = (ViewStub) finder.castView(view, R.id.loading_viewstub, "field 'loading'");
    view = finder.findRequiredView(source, R.id.end_viewstub, "field 'end'");
    target.end = (ViewStub) finder.castView(view, R.id.end_viewstub, "field 'end'");
    view = finder.findRequiredView(source, R.id.network_error_viewstub, "field 'error'");
    target.error = (ViewStub) finder.castView(view, R.id.network_error_viewstub, "field 'error'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BannerListAdapter.FreshViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the target is dropped after the first call, so a repeated call
      // throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method is protected so a subclass unbinder can null further fields while the final
     * unbind keeps the guard.
     */
    protected void unbind(T target) {
      target.loading = null;
      target.end = null;
      target.error = null;
    }
  }
}
