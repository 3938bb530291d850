/*
 * Fills the five text views of an OrderOneDetailBottomViewHolder from an inflated row and clears
 * them later. bind looks up each id in source, casts the view to the field's type and stores it.
 * It then returns an InnerUnbinder that holds the same holder, and that unbinder's unbind nulls
 * those fields.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class OrderDetailAdapter$OrderOneDetailBottomViewHolder$$ViewBinder<T extends OrderDetailAdapter.OrderOneDetailBottomViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups but is returned only after all of them succeed.
    Unbinder unbinder = createUnbinder( target );
    // findRequiredView fails when the id is absent from source and names the quoted field in its
    // error; castView fails the same way when the view isn't the field's type.
    target.tvOrderNum = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_orderNum, "field 'tvOrderNum'" ), R.id.tv_itemOrderDetail_orderNum, "field 'tvOrderNum'" );
    target.tvCreateDate = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_createDate, "field 'tvCreateDate'" ), R.id.tv_itemOrderDetail_createDate, "field 'tvCreateDate'" );
    target.tvPayDate = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_payDate, "field 'tvPayDate'" ), R.id.tv_itemOrderDetail_payDate, "field 'tvPayDate'" );
    target.tvContactShop = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_contactShop, "field 'tvContactShop'" ), R.id.tv_itemOrderDetail_contactShop, "field 'tvContactShop'" );
    target.integral = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_integral, "field 'integral'" ), R.id.tv_itemOrderDetail_integral, "field 'integral'" );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder( target );
  }

  protected static class InnerUnbinder<T extends OrderDetailAdapter.OrderOneDetailBottomViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the used flag: a second call finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvOrderNum = null;
      target.tvCreateDate = null;
      target.tvPayDate = null;
      target.tvContactShop = null;
      target.integral = null;
    }
  }
}
