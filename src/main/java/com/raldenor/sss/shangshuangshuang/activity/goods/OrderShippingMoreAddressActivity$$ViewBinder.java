/*
 * Binds the title text, toolbar, swipe-refresh layout and address list of
 * OrderShippingMoreAddressActivity by id into its fields. No view gets a listener, so the unbinder
 * holds only the target, and unbind sets the four fields back to null. A second unbind throws
 * because the target reference is dropped after the first.
 */
package com.raldenor.sss.shangshuangshuang.activity.goods;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class OrderShippingMoreAddressActivity$$ViewBinder<T extends OrderShippingMoreAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Nothing is stored on the unbinder during binding, because none of these views needs a
    // listener removed later.
    InnerUnbinder unbinder = createUnbinder(target);
    // A view missing from the layout makes findRequiredView fail with this field description.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.srlShippingAddress = finder.castView(finder.findRequiredView(source, R.id.srl_orderShippingAddress, "field 'srlShippingAddress'"), R.id.srl_orderShippingAddress, "field 'srlShippingAddress'");
    target.rvShippingAddress = finder.castView(finder.findRequiredView(source, R.id.rv_orderShippingAddress, "field 'rvShippingAddress'"), R.id.rv_orderShippingAddress, "field 'rvShippingAddress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OrderShippingMoreAddressActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target below, so repeating the call reaches this exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the bound fields need clearing here.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.srlShippingAddress = null;
      target.rvShippingAddress = null;
    }
  }
}
