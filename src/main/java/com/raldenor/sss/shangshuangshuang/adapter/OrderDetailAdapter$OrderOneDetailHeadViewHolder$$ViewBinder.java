/*
 * Fills the seven views of an OrderOneDetailHeadViewHolder and clears them again; the adapter uses
 * them for order status, receiver details and the tracking button. bind looks up each id in
 * source, casts it to the field's type and assigns it. It then returns an InnerUnbinder bound to
 * the same holder, and that unbinder's unbind nulls each field.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class OrderDetailAdapter$OrderOneDetailHeadViewHolder$$ViewBinder<T extends OrderDetailAdapter.OrderOneDetailHeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder( target );
    // Each lookup throws if the id is missing from source or the view has the wrong type, with the
    // quoted field name in the message, so a layout lacking any of these ids fails the whole bind.
    target.tvItemOrderDetailPayStatus = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_payStatus, "field 'tvItemOrderDetailPayStatus'" ), R.id.tv_itemOrderDetail_payStatus, "field 'tvItemOrderDetailPayStatus'" );
    target.tvItemOrderDetailName = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_name, "field 'tvItemOrderDetailName'" ), R.id.tv_itemOrderDetail_name, "field 'tvItemOrderDetailName'" );
    target.tvItemOrderDetailMobile = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_mobile, "field 'tvItemOrderDetailMobile'" ), R.id.tv_itemOrderDetail_mobile, "field 'tvItemOrderDetailMobile'" );
    target.itemOrderDetailAddressDetail = finder.castView( finder.findRequiredView( source, R.id.itemOrderDetail_addressDetail, "field 'itemOrderDetailAddressDetail'" ), R.id.itemOrderDetail_addressDetail, "field 'itemOrderDetailAddressDetail'" );
    target.itemPostInfoBtn = finder.castView( finder.findRequiredView( source, R.id.rl_item_order_detail_post_info_btn, "field 'itemPostInfoBtn'" ), R.id.rl_item_order_detail_post_info_btn, "field 'itemPostInfoBtn'" );
    target.postStatusText = finder.castView( finder.findRequiredView( source, R.id.tv_orderDetail_postStatus_info, "field 'postStatusText'" ), R.id.tv_orderDetail_postStatus_info, "field 'postStatusText'" );
    // The field zitiAddress is bound to the id tv_receiver; the name and the id differ, so
    // renaming either side must keep this pairing.
    target.zitiAddress = finder.castView( finder.findRequiredView( source, R.id.tv_receiver, "field 'zitiAddress'" ), R.id.tv_receiver, "field 'zitiAddress'" );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder( target );
  }

  protected static class InnerUnbinder<T extends OrderDetailAdapter.OrderOneDetailHeadViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, in the same order.
     */
    protected void unbind(T target) {
      target.tvItemOrderDetailPayStatus = null;
      target.tvItemOrderDetailName = null;
      target.tvItemOrderDetailMobile = null;
      target.itemOrderDetailAddressDetail = null;
      target.itemPostInfoBtn = null;
      target.postStatusText = null;
      target.zitiAddress = null;
    }
  }
}
