/*
 * ButterKnife view binder for GoodsFragment. bind looks up the RecyclerView and the
 * SwipeRefreshLayout by id in the source and casts them into the fragment's fields, and the
 * returned unbinder clears those fields again.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rv_goods, "field 'rvGoods'");
    target.rvGoods = (RecyclerView) finder.castView(view, R.id.rv_goods, "field 'rvGoods'");
    view = finder.findRequiredView(source, R.id.swl_goods, "field 'swlGoods'");
    target.swlGoods = (SwipeRefreshLayout) finder.castView(view, R.id.swl_goods, "field 'swlGoods'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The unbinder can be used only once: it drops its target after clearing the fields, so a
      // second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.rvGoods = null;
      target.swlGoods = null;
    }
  }
}
