/*
 * Fills the seventeen view fields of a StoreListAdapter.ViewHolder from its order-item layout and
 * returns an Unbinder that clears those same fields. Each lookup finds the view by resource id
 * under source and casts it to the field's declared type. The quoted field name only serves the
 * error raised when a required view is missing or has the wrong type. Several fields have names
 * unlike their ids, such as integralDialog for tv_submitOrder_integral_dialog, so the id in each
 * line, not the field name, decides which view is bound. The holder's useIntegralWatcher is not a
 * view, and neither bind nor unbind touches it.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class StoreListAdapter$ViewHolder$$ViewBinder<T extends StoreListAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Built from the target alone and returned only after every field has been assigned, so a
        // missing view throws before the caller gets an unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvSubOrderShopName = finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_shopName, "field 'tvSubOrderShopName'"), R.id.tv_subOrder_shopName, "field 'tvSubOrderShopName'");
        target.llGoodList = finder.castView(finder.findRequiredView(source, R.id.ll_good_list, "field 'llGoodList'"), R.id.ll_good_list, "field 'llGoodList'");
        target.rvGoodList = finder.castView(finder.findRequiredView(source, R.id.rv_good_list, "field 'rvGoodList'"), R.id.rv_good_list, "field 'rvGoodList'");
        target.tvSubOrderGoodNum = finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_goodNum, "field 'tvSubOrderGoodNum'"), R.id.tv_subOrder_goodNum, "field 'tvSubOrderGoodNum'");
        target.avSubOrderBuyNum = finder.castView(finder.findRequiredView(source, R.id.av_subOrder_buyNum, "field 'avSubOrderBuyNum'"), R.id.av_subOrder_buyNum, "field 'avSubOrderBuyNum'");
        target.tvSubOrderBuyNum = finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_buyNum, "field 'tvSubOrderBuyNum'"), R.id.tv_subOrder_buyNum, "field 'tvSubOrderBuyNum'");
        target.llBuyNum = finder.castView(finder.findRequiredView(source, R.id.ll_buyNum, "field 'llBuyNum'"), R.id.ll_buyNum, "field 'llBuyNum'");
        target.tvSubOrderFare = finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_fare, "field 'tvSubOrderFare'"), R.id.tv_subOrder_fare, "field 'tvSubOrderFare'");
        target.llFee = finder.castView(finder.findRequiredView(source, R.id.ll_fee, "field 'llFee'"), R.id.ll_fee, "field 'llFee'");
        target.tvSubOrderTotalNum = finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_totalNum, "field 'tvSubOrderTotalNum'"), R.id.tv_subOrder_totalNum, "field 'tvSubOrderTotalNum'");
        target.tvSubOrderTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_subOrder_totalPrice, "field 'tvSubOrderTotalPrice'"), R.id.tv_subOrder_totalPrice, "field 'tvSubOrderTotalPrice'");
        target.integralDialog = finder.castView(finder.findRequiredView(source, R.id.tv_submitOrder_integral_dialog, "field 'integralDialog'"), R.id.tv_submitOrder_integral_dialog, "field 'integralDialog'");
        target.canGetIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_buy_get_integral, "field 'canGetIntegral'"), R.id.tv_buy_get_integral, "field 'canGetIntegral'");
        target.remainIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_account_remain_integral, "field 'remainIntegral'"), R.id.tv_account_remain_integral, "field 'remainIntegral'");
        // etUseIntegral is the EditText whose watcher in StoreListAdapter writes the typed coin
        // amount into each store bean.
        target.etUseIntegral = finder.castView(finder.findRequiredView(source, R.id.et_edit_user_integral, "field 'etUseIntegral'"), R.id.et_edit_user_integral, "field 'etUseIntegral'");
        target.rlCanGetIntegralContainer = finder.castView(finder.findRequiredView(source, R.id.rl_buy_get_integral, "field 'rlCanGetIntegralContainer'"), R.id.rl_buy_get_integral, "field 'rlCanGetIntegralContainer'");
        target.rlUseIntegralContainer = finder.castView(finder.findRequiredView(source, R.id.rl_buy_use_integral, "field 'rlUseIntegralContainer'"), R.id.rl_buy_use_integral, "field 'rlUseIntegralContainer'");
        return unbinder;
    }

    /**
     * Overriding this lets a subclass return its own InnerUnbinder that clears further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends StoreListAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind. The first call drops the target, so a repeat throws
            // instead of running again.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Nulls each of the seventeen fields that bind assigned, in the same order, so the holder
         * no longer keeps the views.
         */
        protected void unbind(T target) {
            target.tvSubOrderShopName = null;
            target.llGoodList = null;
            target.rvGoodList = null;
            target.tvSubOrderGoodNum = null;
            target.avSubOrderBuyNum = null;
            target.tvSubOrderBuyNum = null;
            target.llBuyNum = null;
            target.tvSubOrderFare = null;
            target.llFee = null;
            target.tvSubOrderTotalNum = null;
            target.tvSubOrderTotalPrice = null;
            target.integralDialog = null;
            target.canGetIntegral = null;
            target.remainIntegral = null;
            target.etUseIntegral = null;
            target.rlCanGetIntegralContainer = null;
            target.rlUseIntegralContainer = null;
        }
    }

}
