/*
 * Binds SelfTakeAddressActivity's toolbar, title text and address list to views looked up by id in
 * the given source, and returns an unbinder that later nulls those same three fields. bind must
 * run after the layout has been set, because every one of these views is required.
 */
package com.raldenor.sss.shangshuangshuang.activity.goods;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class SelfTakeAddressActivity$$ViewBinder<T extends SelfTakeAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected so that a subclass binder can supply its own InnerUnbinder with
    // extra cleanup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView fails
    // when the view is not of the field's type, so a layout change shows up here rather than as a
    // later null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_selfTakeAddress, "field 'rvSelfTakeAddress'");
    target.rvSelfTakeAddress = finder.castView(view, R.id.rv_selfTakeAddress, "field 'rvSelfTakeAddress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelfTakeAddressActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: target is cleared afterwards, so a second call throws instead
      // of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvSelfTakeAddress = null;
    }
  }
}
