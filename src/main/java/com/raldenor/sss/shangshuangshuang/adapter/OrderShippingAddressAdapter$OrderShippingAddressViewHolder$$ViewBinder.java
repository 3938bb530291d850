/*
 * Connects the six views of a shipping-address row to the fields of its holder, and returns an
 * unbinder that nulls them. bind fetches each id from the source with findRequiredView and casts
 * it with castView, using the field name as an error label. The InnerUnbinder can be used once,
 * and a second unbind throws.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class OrderShippingAddressAdapter$OrderShippingAddressViewHolder$$ViewBinder<T extends OrderShippingAddressAdapter.OrderShippingAddressViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder wraps this same target, so its later unbind clears the six fields set below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up by id and then cast to the field's TextView type. The label
    // identifies the field if the view is missing.
    view = finder.findRequiredView(source, R.id.tv_itemOrderShippingAddress_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_itemOrderShippingAddress_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderShippingAddress_edit, "field 'tvEdit'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tv_itemOrderShippingAddress_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderShippingAddress_mobile, "field 'tvMobile'");
    target.tvMobile = (TextView) finder.castView(view, R.id.tv_itemOrderShippingAddress_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderShippingAddress_default, "field 'tvDefaultTag'");
    target.tvDefaultTag = (TextView) finder.castView(view, R.id.tv_itemOrderShippingAddress_default, "field 'tvDefaultTag'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderShippingAddress_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_itemOrderShippingAddress_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderShippingAddress_sendTag, "field 'sendTag'");
    target.sendTag = (TextView) finder.castView(view, R.id.tv_itemOrderShippingAddress_sendTag, "field 'sendTag'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderShippingAddressAdapter.OrderShippingAddressViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder already ran, so repeated calls are rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Releases the holder after its fields are cleared.
      target = null;
    }

    /**
     * Clears each field that bind set.
     */
    protected void unbind(T target) {
      target.tvName = null;
      target.tvEdit = null;
      target.tvMobile = null;
      target.tvDefaultTag = null;
      target.tvAddress = null;
      target.sendTag = null;
    }
  }
}
