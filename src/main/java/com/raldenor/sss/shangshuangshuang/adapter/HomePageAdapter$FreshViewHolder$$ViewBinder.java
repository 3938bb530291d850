/*
 * Binds the footer holder's three ViewStub fields (loading, end and network-error) to their stub
 * ids and returns an unbinder that nulls them. The stubs are stored as ViewStub objects. The
 * adapter later switches their visibility to choose which footer state shows.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class HomePageAdapter$FreshViewHolder$$ViewBinder<T extends HomePageAdapter.FreshViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.loading_viewstub, "field 'loading'");
    target.loading = (ViewStub) finder.castView(view, R.id.loading_viewstub, "field 'loading'");
    view = finder.findRequiredView(source, R.id.end_viewstub, "field 'end'");
    target.end = (ViewStub) finder.castView(view, R.id.end_viewstub, "field 'end'");
    view = finder.findRequiredView(source, R.id.network_error_viewstub, "field 'error'");
    target.error = (ViewStub) finder.castView(view, R.id.network_error_viewstub, "field 'error'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomePageAdapter.FreshViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once unbind has run, target is null and this throws, so each unbinder releases its holder
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the three fields drops the holder's references to the footer's stubs.
     */
    protected void unbind(T target) {
      target.loading = null;
      target.end = null;
      target.error = null;
    }
  }
}
