/*
 * Fills the twelve views of an OrderOneDetailViewHolder, the goods row with its nested item list
 * and money lines, and clears them later. bind looks up each id in source, casts it to the field's
 * type and stores it. The InnerUnbinder it returns keeps the holder and nulls all twelve fields on
 * its one allowed unbind call.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class OrderDetailAdapter$OrderOneDetailViewHolder$$ViewBinder<T extends OrderDetailAdapter.OrderOneDetailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before the lookups but is returned only once all twelve succeed.
    Unbinder unbinder = createUnbinder( target );
    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.tvShopName = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_shopName, "field 'tvShopName'" ), R.id.tv_itemOrderDetail_shopName, "field 'tvShopName'" );
    target.tvFare = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_fare, "field 'tvFare'" ), R.id.tv_itemOrderDetail_fare, "field 'tvFare'" );
    target.tvTotalNum = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_totalNum, "field 'tvTotalNum'" ), R.id.tv_itemOrderDetail_totalNum, "field 'tvTotalNum'" );
    // tvPrice is bound to the totalPrice id; the field name and the id differ.
    target.tvPrice = finder.castView( finder.findRequiredView( source, R.id.tv_itemOrderDetail_totalPrice, "field 'tvPrice'" ), R.id.tv_itemOrderDetail_totalPrice, "field 'tvPrice'" );
    // castView returns whatever type the receiving field has, so the same call yields a
    // RecyclerView here and LinearLayout or RelativeLayout fields below.
    target.recyclerView = finder.castView( finder.findRequiredView( source, R.id.rv_goods_items, "field 'recyclerView'" ), R.id.rv_goods_items, "field 'recyclerView'" );
    target.yunfeiContainer = finder.castView( finder.findRequiredView( source, R.id.ll_yunfei_container, "field 'yunfeiContainer'" ), R.id.ll_yunfei_container, "field 'yunfeiContainer'" );
    target.orderDetailGoodMoney = finder.castView( finder.findRequiredView( source, R.id.order_detail_good_money, "field 'orderDetailGoodMoney'" ), R.id.order_detail_good_money, "field 'orderDetailGoodMoney'" );
    target.rlOrderDetailGoodsMoney = finder.castView( finder.findRequiredView( source, R.id.rl_order_detail_goods_money, "field 'rlOrderDetailGoodsMoney'" ), R.id.rl_order_detail_goods_money, "field 'rlOrderDetailGoodsMoney'" );
    target.tvYunFee = finder.castView( finder.findRequiredView( source, R.id.tv_yun_fee, "field 'tvYunFee'" ), R.id.tv_yun_fee, "field 'tvYunFee'" );
    target.rlOrderDetailYunFee = finder.castView( finder.findRequiredView( source, R.id.rl_order_detail_yun_fee, "field 'rlOrderDetailYunFee'" ), R.id.rl_order_detail_yun_fee, "field 'rlOrderDetailYunFee'" );
    target.tvIntegralMoney = finder.castView( finder.findRequiredView( source, R.id.tv_integral_money, "field 'tvIntegralMoney'" ), R.id.tv_integral_money, "field 'tvIntegralMoney'" );
    target.rlOrderDetailIntegral = finder.castView( finder.findRequiredView( source, R.id.rl_order_detail_integral, "field 'rlOrderDetailIntegral'" ), R.id.rl_order_detail_integral, "field 'rlOrderDetailIntegral'" );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder( target );
  }

  protected static class InnerUnbinder<T extends OrderDetailAdapter.OrderOneDetailViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the once-only flag: a second call finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every field that bind set is nulled here, so the holder no longer keeps the row's views.
     */
    protected void unbind(T target) {
      target.tvShopName = null;
      target.tvFare = null;
      target.tvTotalNum = null;
      target.tvPrice = null;
      target.recyclerView = null;
      target.yunfeiContainer = null;
      target.orderDetailGoodMoney = null;
      target.rlOrderDetailGoodsMoney = null;
      target.tvYunFee = null;
      target.rlOrderDetailYunFee = null;
      target.tvIntegralMoney = null;
      target.rlOrderDetailIntegral = null;
    }
  }
}
