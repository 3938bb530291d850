/*
 * Binds and releases the four text views of a TakeSelfAddressAdapter.TakeSelfAddressViewHolder.
 * bind finds each view in source by its id, casts it to the field's type and stores it on the
 * target, then returns an InnerUnbinder for that target. Its unbind clears the same four fields
 * and can be called only once.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class TakeSelfAddressAdapter$TakeSelfAddressViewHolder$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.adapter.TakeSelfAddressAdapter.TakeSelfAddressViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // Created first but returned only after all four fields are set; a missing required view
        // makes findRequiredView throw before that point.
        TakeSelfAddressAdapter$TakeSelfAddressViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name is used only in the error message when the lookup or the cast
        // fails.
        view = finder.findRequiredView(source, R.id.tv_itemSelfTakeAddress_shopName, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_itemSelfTakeAddress_shopName, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.tv_itemSelfTakeAddress_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_itemSelfTakeAddress_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_itemSelfTakeAddress_default, "field 'tvDefault'");
        target.tvDefault = finder.castView(view, R.id.tv_itemSelfTakeAddress_default, "field 'tvDefault'");
        view = finder.findRequiredView(source, R.id.tv_itemSelfTakeAddress_detail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_itemSelfTakeAddress_detail, "field 'tvDetail'");
        return unbinder;
    }

    protected TakeSelfAddressAdapter$TakeSelfAddressViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new TakeSelfAddressAdapter$TakeSelfAddressViewHolder$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Keeps the target until unbind; null marks bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends TakeSelfAddressAdapter.TakeSelfAddressViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference makes any later unbind call fail the guard above.
            target = null;
        }

        /**
         * Nulls the four fields bind assigned.
         */
        protected void unbind(T target) {
            target.tvShopName = null;
            target.tvTime = null;
            target.tvDefault = null;
            target.tvDetail = null;
        }
    }
}
