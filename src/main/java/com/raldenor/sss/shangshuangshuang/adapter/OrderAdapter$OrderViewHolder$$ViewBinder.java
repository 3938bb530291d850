/*
 * Connects the views of a single-goods order row to the fields of an OrderAdapter.OrderViewHolder
 * for ButterKnife and lets them be released again. bind resolves fourteen views by resource id in
 * the source, casts each to its field's type and assigns it to the target. It then hands back an
 * InnerUnbinder wrapping that target. Calling unbind on it once sets the same fourteen fields back
 * to null, and a repeat call throws IllegalStateException.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

/**
 * The type bound to OrderViewHolder lets this same-package class write that holder's
 * package-private fields directly.
 */
public class OrderAdapter$OrderViewHolder$$ViewBinder<T extends OrderAdapter.OrderViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        // Built before the lookups through an overridable factory. A missing required view makes
        // ButterKnife throw part way through, so the unbinder is returned only when all fourteen
        // fields are set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Both calls take the id and a field description: findRequiredView to find the view or
        // name it in the missing-view error, castView to name it in a wrong-type error.
        target.tvItemMyOrderShopName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_shopName, "field 'tvItemMyOrderShopName'"), R.id.tv_itemMyOrder_shopName, "field 'tvItemMyOrderShopName'");
        target.tvItemMyOrderOderStatus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_oderStatus, "field 'tvItemMyOrderOderStatus'"), R.id.tv_itemMyOrder_oderStatus, "field 'tvItemMyOrderOderStatus'");
        // This row has one goods image plus name, description, price and quantity texts, where the
        // multi-goods row has three image slots instead.
        target.imItemMyOrderGood = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_itemMyOrder_good, "field 'imItemMyOrderGood'"), R.id.im_itemMyOrder_good, "field 'imItemMyOrderGood'");
        target.tvItemMyOrderGoodName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_goodName, "field 'tvItemMyOrderGoodName'"), R.id.tv_itemMyOrder_goodName, "field 'tvItemMyOrderGoodName'");
        target.tvItemMyOrderGoodDesc = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_goodDesc, "field 'tvItemMyOrderGoodDesc'"), R.id.tv_itemMyOrder_goodDesc, "field 'tvItemMyOrderGoodDesc'");
        target.tvItemMyOrderGoodPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_goodPrice, "field 'tvItemMyOrderGoodPrice'"), R.id.tv_itemMyOrder_goodPrice, "field 'tvItemMyOrderGoodPrice'");
        target.tvItemMyOrderGoodNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_goodNum, "field 'tvItemMyOrderGoodNum'"), R.id.tv_itemMyOrder_goodNum, "field 'tvItemMyOrderGoodNum'");
        target.tvItemMyOrderGoodsTotal = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_goodsTotal, "field 'tvItemMyOrderGoodsTotal'"), R.id.tv_itemMyOrder_goodsTotal, "field 'tvItemMyOrderGoodsTotal'");
        target.tvItemMyOrderCancel = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_cancel, "field 'tvItemMyOrderCancel'"), R.id.tv_itemMyOrder_cancel, "field 'tvItemMyOrderCancel'");
        target.tvItemMyOrderConfirm = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_confirm, "field 'tvItemMyOrderConfirm'"), R.id.tv_itemMyOrder_confirm, "field 'tvItemMyOrderConfirm'");
        // Cast to RelativeLayout, so ll_itemMyOrder_action must have that type in the single-goods
        // row layout or the cast fails.
        target.llItemMyOrderAction = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.ll_itemMyOrder_action, "field 'llItemMyOrderAction'"), R.id.ll_itemMyOrder_action, "field 'llItemMyOrderAction'");
        target.tvItemMyOrderRefund = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_refund, "field 'tvItemMyOrderRefund'"), R.id.tv_itemMyOrder_refund, "field 'tvItemMyOrderRefund'");
        target.tvConfirmReceive = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_confirmReceive, "field 'tvConfirmReceive'"), R.id.tv_itemMyOrder_confirmReceive, "field 'tvConfirmReceive'");
        target.seeLogistics = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_seeLogistics, "field 'seeLogistics'"), R.id.tv_itemMyOrder_seeLogistics, "field 'seeLogistics'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return their own InnerUnbinder, for example to release extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbinding; target set to null marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends OrderAdapter.OrderViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Declared final so the already-cleared check and the target reset always run, whatever a
         * subclass does in unbind(T).
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference here makes a second unbind() call hit the
            // IllegalStateException above instead of clearing fields twice.
            target = null;
        }

        /**
         * Resets every field bind assigned, so the holder stops pointing at the row's views. A
         * subclass override should still call this.
         */
        protected void unbind(T target) {
            target.tvItemMyOrderShopName = null;
            target.tvItemMyOrderOderStatus = null;
            target.imItemMyOrderGood = null;
            target.tvItemMyOrderGoodName = null;
            target.tvItemMyOrderGoodDesc = null;
            target.tvItemMyOrderGoodPrice = null;
            target.tvItemMyOrderGoodNum = null;
            target.tvItemMyOrderGoodsTotal = null;
            target.tvItemMyOrderCancel = null;
            target.tvItemMyOrderConfirm = null;
            target.llItemMyOrderAction = null;
            target.tvItemMyOrderRefund = null;
            target.tvConfirmReceive = null;
            target.seeLogistics = null;
        }
    }
}
