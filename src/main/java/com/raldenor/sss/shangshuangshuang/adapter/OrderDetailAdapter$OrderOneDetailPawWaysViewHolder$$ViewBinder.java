/*
 * Fills and clears the single RecyclerView field of an OrderOneDetailPawWaysViewHolder: bind finds
 * rv_itemOrderDetail in source, casts it and stores it, and the returned InnerUnbinder nulls it on
 * unbind.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class OrderDetailAdapter$OrderOneDetailPawWaysViewHolder$$ViewBinder<T extends OrderDetailAdapter.OrderOneDetailPawWaysViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder( target );
    // Throws if source has no view with this id or if the view isn't the field's type.
    target.rvItemOrderDetail = finder.castView( finder.findRequiredView( source, R.id.rv_itemOrderDetail, "field 'rvItemOrderDetail'" ), R.id.rv_itemOrderDetail, "field 'rvItemOrderDetail'" );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder( target );
  }

  protected static class InnerUnbinder<T extends OrderDetailAdapter.OrderOneDetailPawWaysViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvItemOrderDetail = null;
    }
  }
}
