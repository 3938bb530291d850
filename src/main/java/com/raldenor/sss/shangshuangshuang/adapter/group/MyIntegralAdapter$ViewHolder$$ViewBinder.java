/*
 * Connects a MyIntegralAdapter.ViewHolder to its three TextViews. Each id is looked up in the
 * source view, cast to the field's type and stored, and bind then returns an InnerUnbinder that
 * clears the same fields. The lookups run inside the holder's constructor through
 * ButterKnife.bind, so the views are already set when the holder reads tvItemRewordIntegral's
 * colours right afterwards.
 */
package com.raldenor.sss.shangshuangshuang.adapter.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class MyIntegralAdapter$ViewHolder$$ViewBinder<T extends MyIntegralAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_reword_desc, "field 'tvItemRewordDesc'");
    target.tvItemRewordDesc = finder.castView(view, R.id.tv_item_reword_desc, "field 'tvItemRewordDesc'");
    view = finder.findRequiredView(source, R.id.tv_item_reword_date, "field 'tvItemRewordDate'");
    target.tvItemRewordDate = finder.castView(view, R.id.tv_item_reword_date, "field 'tvItemRewordDate'");
    view = finder.findRequiredView(source, R.id.tv_item_reword_integral, "field 'tvItemRewordIntegral'");
    target.tvItemRewordIntegral = finder.castView(view, R.id.tv_item_reword_integral, "field 'tvItemRewordIntegral'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyIntegralAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvItemRewordDesc = null;
      target.tvItemRewordDate = null;
      target.tvItemRewordIntegral = null;
    }
  }
}
