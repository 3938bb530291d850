/*
 * Binds the views of a multi-goods order row to the fields of an OrderAdapter.OrderMultiHolder for
 * ButterKnife, and clears them again later. bind looks up each of the thirteen views by resource
 * id in the source, casts it to the field's type and stores it on the target. It then returns an
 * InnerUnbinder that holds the target. That unbinder nulls the same thirteen fields on its first
 * unbind call and throws on any later call.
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
 * T is bounded by OrderMultiHolder so these assignments can reach that holder's package-private
 * view fields from the same package.
 */
public class OrderAdapter$OrderMultiHolder$$ViewBinder<T extends OrderAdapter.OrderMultiHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, and createUnbinder is overridable, so a
        // subclass can return its own unbinder. If a required view is missing, ButterKnife throws
        // and no unbinder is returned for a half-bound holder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The id and description appear twice. findRequiredView uses them to find the view or
        // report it missing, and castView uses them to report a view of the wrong type.
        target.tvItemMyOrderShopName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_shopName, "field 'tvItemMyOrderShopName'"), R.id.tv_itemMyOrder_shopName, "field 'tvItemMyOrderShopName'");
        target.tvItemMyOrderOderStatus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_oderStatus, "field 'tvItemMyOrderOderStatus'"), R.id.tv_itemMyOrder_oderStatus, "field 'tvItemMyOrderOderStatus'");
        target.imgItemMyOrderGoodsPic1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_itemMyOrder_goodsPic1, "field 'imgItemMyOrderGoodsPic1'"), R.id.img_itemMyOrder_goodsPic1, "field 'imgItemMyOrderGoodsPic1'");
        target.imgItemMyOrderGoodsPic2 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_itemMyOrder_goodsPic2, "field 'imgItemMyOrderGoodsPic2'"), R.id.img_itemMyOrder_goodsPic2, "field 'imgItemMyOrderGoodsPic2'");
        target.imgItemMyOrderGoodsPic3 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_itemMyOrder_goodsPic3, "field 'imgItemMyOrderGoodsPic3'"), R.id.img_itemMyOrder_goodsPic3, "field 'imgItemMyOrderGoodsPic3'");
        target.imgMoreDot = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_itemMyOrder_more_dot, "field 'imgMoreDot'"), R.id.img_itemMyOrder_more_dot, "field 'imgMoreDot'");
        target.tvItemMyOrderGoodsTotal = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_goodsTotal, "field 'tvItemMyOrderGoodsTotal'"), R.id.tv_itemMyOrder_goodsTotal, "field 'tvItemMyOrderGoodsTotal'");
        target.tvItemMyOrderCancel = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_cancel, "field 'tvItemMyOrderCancel'"), R.id.tv_itemMyOrder_cancel, "field 'tvItemMyOrderCancel'");
        target.tvItemMyOrderConfirm = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_confirm, "field 'tvItemMyOrderConfirm'"), R.id.tv_itemMyOrder_confirm, "field 'tvItemMyOrderConfirm'");
        target.seeLogistics = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_seeLogistics, "field 'seeLogistics'"), R.id.tv_itemMyOrder_seeLogistics, "field 'seeLogistics'");
        target.tvConfirmReceive = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_confirmReceive, "field 'tvConfirmReceive'"), R.id.tv_itemMyOrder_confirmReceive, "field 'tvConfirmReceive'");
        target.tvItemMyOrderRefund = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemMyOrder_refund, "field 'tvItemMyOrderRefund'"), R.id.tv_itemMyOrder_refund, "field 'tvItemMyOrderRefund'");
        // The action row is cast to RelativeLayout, so ll_itemMyOrder_action must be that type in
        // the row layout or castView fails.
        target.llItemMyOrderAction = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.ll_itemMyOrder_action, "field 'llItemMyOrderAction'"), R.id.ll_itemMyOrder_action, "field 'llItemMyOrderAction'");
        return unbinder;
    }

    /**
     * Hook for subclasses that need an InnerUnbinder subtype, for example one whose unbind(T) also
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the bound holder until unbind. A null target means the bindings were already cleared.
     */
    protected static class InnerUnbinder<T extends OrderAdapter.OrderMultiHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * final so the null check and the reset of target always wrap whichever unbind(T) a
         * subclass supplies.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference here is what makes a second unbind() call fail with the
            // IllegalStateException above.
            target = null;
        }

        /**
         * Clears every field that bind set, so the holder no longer references the row's views. An
         * override should call this as well, or those fields stay set.
         */
        protected void unbind(T target) {
            target.tvItemMyOrderShopName = null;
            target.tvItemMyOrderOderStatus = null;
            target.imgItemMyOrderGoodsPic1 = null;
            target.imgItemMyOrderGoodsPic2 = null;
            target.imgItemMyOrderGoodsPic3 = null;
            target.imgMoreDot = null;
            target.tvItemMyOrderGoodsTotal = null;
            target.tvItemMyOrderCancel = null;
            target.tvItemMyOrderConfirm = null;
            target.seeLogistics = null;
            target.tvConfirmReceive = null;
            target.tvItemMyOrderRefund = null;
            target.llItemMyOrderAction = null;
        }
    }
}
