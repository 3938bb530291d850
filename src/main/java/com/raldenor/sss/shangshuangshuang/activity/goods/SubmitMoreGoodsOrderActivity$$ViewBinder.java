/*
 * Connects the order-submission activity to its layout. bind looks up each view by resource id
 * through the Finder, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners that forward to the target's handler methods. A view that cannot be
 * found or cast makes findRequiredView or castView fail with the description string passed
 * alongside the id. The returned InnerUnbinder keeps the five clickable views so unbind can detach
 * their listeners and null every field bound here; a second unbind throws IllegalStateException.
 */
package com.raldenor.sss.shangshuangshuang.activity.goods;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;

/**
 * Generic over T so the same binder serves the activity and any subclass of it; T must expose
 * every field and handler method used below.
 */
public class SubmitMoreGoodsOrderActivity$$ViewBinder<T extends SubmitMoreGoodsOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
	// Reused for every view that needs both a field and a click listener, since the same View must
	// be cast, recorded and given the listener.
	View view;
	// Each plain field follows the same lookup-then-cast pattern, with the id passed twice: once
	// to find the view and once for the cast error message.
	target.toolbar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
	target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
	target.tvSendWay = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_sendWay, "field 'tvSendWay'"), R.id.tv_subOrder_sendWay, "field 'tvSendWay'");
	target.tvReceiver = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_receiver, "field 'tvReceiver'"), R.id.tv_subOrder_receiver, "field 'tvReceiver'");
	// The description names both the field and the handler, so a missing view reports every
	// binding that depends on it.
	view = finder.findRequiredView(source, R.id.rl_subOrder_hasAddress, "field 'rlHasAddress' and method 'onClick'");
	target.rlHasAddress = (RelativeLayout) finder.castView(view, R.id.rl_subOrder_hasAddress, "field 'rlHasAddress'");
	// Recorded separately because unbind nulls the target field; without this reference the
	// listener could not be removed afterwards.
	unbinder.hasAddressView = view;
	// The debouncing listener drops a repeat click that arrives before the previous one has been
	// handled, so a fast double tap runs onClick only once.
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override public void doClick(View p0) {
			target.onClick(p0);
		}
	});
	// The no-address panel gets its own handler, addAddress, instead of sharing onClick with the
	// address panel above.
	view = finder.findRequiredView(source, R.id.rl_subOrder_noAddress, "field 'rlNoAddress' and method 'addAddress'");
	target.rlNoAddress = (RelativeLayout) finder.castView(view, R.id.rl_subOrder_noAddress, "field 'rlNoAddress'");
	unbinder.noAddressView = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override public void doClick(View p0) {
			target.addAddress(p0);
		}
	});
	target.rlSubOrderSelfTake = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_subOrder_selfTake, "field 'rlSubOrderSelfTake'"), R.id.rl_subOrder_selfTake, "field 'rlSubOrderSelfTake'");
	target.tvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_name, "field 'tvName'"), R.id.tv_subOrder_name, "field 'tvName'");
	target.tvMobile = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_mobile, "field 'tvMobile'"), R.id.tv_subOrder_mobile, "field 'tvMobile'");
	target.tvAddressDefault = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_addressDefault, "field 'tvAddressDefault'"), R.id.tv_subOrder_addressDefault, "field 'tvAddressDefault'");
	target.tvAddressDetail = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_addressDetail, "field 'tvAddressDetail'"), R.id.tv_subOrder_addressDetail, "field 'tvAddressDetail'");
	target.tvShopName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_shopName, "field 'tvShopName'"), R.id.tv_subOrder_shopName, "field 'tvShopName'");
	target.imGoods = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_subOrder_goods, "field 'imGoods'"), R.id.im_subOrder_goods, "field 'imGoods'");
	target.tvGoodName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_goodName, "field 'tvGoodName'"), R.id.tv_subOrder_goodName, "field 'tvGoodName'");
	target.tvGoodAttribute = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_goodAttribute, "field 'tvGoodAttribute'"), R.id.tv_subOrder_goodAttribute, "field 'tvGoodAttribute'");
	target.tvGoodAction = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_goodAction, "field 'tvGoodAction'"), R.id.tv_subOrder_goodAction, "field 'tvGoodAction'");
	target.tvPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_goodPrice, "field 'tvPrice'"), R.id.tv_subOrder_goodPrice, "field 'tvPrice'");
	target.tvGoodNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_goodNum, "field 'tvGoodNum'"), R.id.tv_subOrder_goodNum, "field 'tvGoodNum'");
	target.buyNumContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_buyNum, "field 'buyNumContainer'"), R.id.ll_buyNum, "field 'buyNumContainer'");
	// AmountView is a custom widget class, so the cast is checked against that type rather than a
	// platform view.
	target.avBuyNum = (AmountView) finder.castView(finder.findRequiredView(source, R.id.av_subOrder_buyNum, "field 'avBuyNum'"), R.id.av_subOrder_buyNum, "field 'avBuyNum'");
	target.tvFare = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_fare, "field 'tvFare'"), R.id.tv_subOrder_fare, "field 'tvFare'");
	target.tvTotalNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_totalNum, "field 'tvTotalNum'"), R.id.tv_subOrder_totalNum, "field 'tvTotalNum'");
	target.tvTotalPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_totalPrice, "field 'tvTotalPrice'"), R.id.tv_subOrder_totalPrice, "field 'tvTotalPrice'");
	target.rvSubOrder = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_subOrder, "field 'rvSubOrder'"), R.id.rv_subOrder, "field 'rvSubOrder'");
	target.tvNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_buyNum, "field 'tvNum'"), R.id.tv_subOrder_buyNum, "field 'tvNum'");
	target.scrollView = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.sv, "field 'scrollView'"), R.id.sv, "field 'scrollView'");
	target.integralContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_activity_integral, "field 'integralContainer'"), R.id.ll_activity_integral, "field 'integralContainer'");
	target.buyGetIntegral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_buy_get_integral, "field 'buyGetIntegral'"), R.id.tv_buy_get_integral, "field 'buyGetIntegral'");
	target.buyUseIntegral = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_buy_use_integral, "field 'buyUseIntegral'"), R.id.rl_buy_use_integral, "field 'buyUseIntegral'");
	target.buyIntegralContainer = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_buy_get_integral, "field 'buyIntegralContainer'"), R.id.rl_buy_get_integral, "field 'buyIntegralContainer'");
	target.tvAccountRemainIntegral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_account_remain_integral, "field 'tvAccountRemainIntegral'"), R.id.tv_account_remain_integral, "field 'tvAccountRemainIntegral'");
	target.etEditUserIntegral = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_edit_user_integral, "field 'etEditUserIntegral'"), R.id.et_edit_user_integral, "field 'etEditUserIntegral'");
	target.useIntegralContainer = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_use_integral_container, "field 'useIntegralContainer'"), R.id.rl_use_integral_container, "field 'useIntegralContainer'");
	// onIntegralDialog takes no parameter, so the clicked view passed to doClick is not forwarded.
	view = finder.findRequiredView(source, R.id.tv_submitOrder_integral_dialog, "field 'integralRuleDialog' and method 'onIntegralDialog'");
	target.integralRuleDialog = (TextView) finder.castView(view, R.id.tv_submitOrder_integral_dialog, "field 'integralRuleDialog'");
	unbinder.integralDialogView = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override public void doClick(View p0) {
			target.onIntegralDialog();
		}
	});
	target.bottomTotalPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bottom_total_price, "field 'bottomTotalPrice'"), R.id.tv_bottom_total_price, "field 'bottomTotalPrice'");
	view = finder.findRequiredView(source, R.id.ll_subOrder_sendWay, "field 'sendWay' and method 'sendWay'");
	target.sendWay = (LinearLayout) finder.castView(view, R.id.ll_subOrder_sendWay, "field 'sendWay'");
	unbinder.sendWayView = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override public void doClick(View p0) {
			target.sendWay(p0);
		}
	});
	target.storeList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_store_list, "field 'storeList'"), R.id.rv_store_list, "field 'storeList'");
	// The confirm button is looked up only for its listener; no target field holds it, so its only
	// reference is on the unbinder.
	view = finder.findRequiredView(source, R.id.btn_subOrder_confirmPay, "method 'confirmPay'");
	unbinder.confirmPayView = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
		@Override public void doClick(View p0) {
			target.confirmPay(p0);
		}
	});
    // The caller must keep this instance, because it is the only handle that can undo these
    // bindings.
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SubmitMoreGoodsOrderActivity> implements Unbinder {
    /**
     * Set to null by unbind(); a null target marks the bindings as already cleared.
     */
    private T target;

    /**
     * Views with listeners, filled in by bind; unbind relies on all five being set.
     */
    View hasAddressView;
    View noAddressView;
    View integralDialogView;
    View sendWayView;
    View confirmPayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use check and the clearing of target always wrap the overridable
     * unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind in the same order. Each listener is removed before its field is nulled, which
     * drops the references the anonymous listeners hold to the activity. The confirm button is the
     * one entry with a listener but no field.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tvSendWay = null;
      target.tvReceiver = null;
      hasAddressView.setOnClickListener(null);
      target.rlHasAddress = null;
      noAddressView.setOnClickListener(null);
      target.rlNoAddress = null;
      target.rlSubOrderSelfTake = null;
      target.tvName = null;
      target.tvMobile = null;
      target.tvAddressDefault = null;
      target.tvAddressDetail = null;
      target.tvShopName = null;
      target.imGoods = null;
      target.tvGoodName = null;
      target.tvGoodAttribute = null;
      target.tvGoodAction = null;
      target.tvPrice = null;
      target.tvGoodNum = null;
      target.buyNumContainer = null;
      target.avBuyNum = null;
      target.tvFare = null;
      target.tvTotalNum = null;
      target.tvTotalPrice = null;
      target.rvSubOrder = null;
      target.tvNum = null;
      target.scrollView = null;
      target.integralContainer = null;
      target.buyGetIntegral = null;
      target.buyUseIntegral = null;
      target.buyIntegralContainer = null;
      target.tvAccountRemainIntegral = null;
      target.etEditUserIntegral = null;
      target.useIntegralContainer = null;
      integralDialogView.setOnClickListener(null);
      target.integralRuleDialog = null;
      target.bottomTotalPrice = null;
      sendWayView.setOnClickListener(null);
      target.sendWay = null;
      target.storeList = null;
      confirmPayView.setOnClickListener(null);
    }
  }
}
