/*
 * Binds the four views the order list fragment needs from an inflated layout into its fields, and
 * returns an unbinder that clears them again. bind looks up each view by id as a required view and
 * casts it to its field's type; the unbinder holds the fragment until its single unbind call nulls
 * the same four fields.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any field is set; createUnbinder is protected, so a subclass
    // may return its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rvMyOrder = (EmptyRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_myOrder, "field 'rvMyOrder'"), R.id.rv_myOrder, "field 'rvMyOrder'");
    target.imEmpty = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_empty, "field 'imEmpty'"), R.id.im_empty, "field 'imEmpty'");
    target.rlEmpty = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
    target.swl_myOrder = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.swl_myOrder, "field 'swl_myOrder'"), R.id.swl_myOrder, "field 'swl_myOrder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyOrderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails rather than doing nothing, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvMyOrder = null;
      target.imEmpty = null;
      target.rlEmpty = null;
      target.swl_myOrder = null;
    }
  }
}
