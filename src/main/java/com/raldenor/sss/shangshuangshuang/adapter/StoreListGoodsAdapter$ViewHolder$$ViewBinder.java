/*
 * Binds and releases the six views of a StoreListGoodsAdapter.ViewHolder. bind finds each view in
 * source by its resource id, casts it to the field's type and stores it on the target, then
 * returns an InnerUnbinder that holds that target. Calling unbind on it nulls the same six fields,
 * and it works only once: a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class StoreListGoodsAdapter$ViewHolder$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.adapter.StoreListGoodsAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup and returned only after all six fields are
        // set; if a required view is missing, findRequiredView throws and no unbinder is returned.
        StoreListGoodsAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair of lines finds one required view, then casts it to the field's type; the
        // quoted field name only appears in the error message when the view is missing or has the
        // wrong type.
        view = finder.findRequiredView(source, R.id.im_subOrder_goods, "field 'imSubOrderGoods'");
        target.imSubOrderGoods = finder.castView(view, R.id.im_subOrder_goods, "field 'imSubOrderGoods'");
        view = finder.findRequiredView(source, R.id.tv_subOrder_goodName, "field 'tvSubOrderGoodName'");
        target.tvSubOrderGoodName = finder.castView(view, R.id.tv_subOrder_goodName, "field 'tvSubOrderGoodName'");
        view = finder.findRequiredView(source, R.id.tv_subOrder_goodAttribute, "field 'tvSubOrderGoodAttribute'");
        target.tvSubOrderGoodAttribute = finder.castView(view, R.id.tv_subOrder_goodAttribute, "field 'tvSubOrderGoodAttribute'");
        view = finder.findRequiredView(source, R.id.tv_subOrder_goodAction, "field 'tvSubOrderGoodAction'");
        target.tvSubOrderGoodAction = finder.castView(view, R.id.tv_subOrder_goodAction, "field 'tvSubOrderGoodAction'");
        view = finder.findRequiredView(source, R.id.tv_subOrder_goodPrice, "field 'tvSubOrderGoodPrice'");
        target.tvSubOrderGoodPrice = finder.castView(view, R.id.tv_subOrder_goodPrice, "field 'tvSubOrderGoodPrice'");
        view = finder.findRequiredView(source, R.id.tv_subOrder_count, "field 'count'");
        target.count = finder.castView(view, R.id.tv_subOrder_count, "field 'count'");
        return unbinder;
    }

    /**
     * Factory for the unbinder; bind calls it exactly once per bind.
     */
    protected StoreListGoodsAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new StoreListGoodsAdapter$ViewHolder$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the bound holder until unbind; a null target means the bindings were already cleared.
     */
    protected static class InnerUnbinder<T extends StoreListGoodsAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the reference is what makes the guard above reject a second unbind call.
            target = null;
        }

        /**
         * Nulls exactly the six fields bind set, so the holder keeps no view references.
         */
        protected void unbind(T target) {
            target.imSubOrderGoods = null;
            target.tvSubOrderGoodName = null;
            target.tvSubOrderGoodAttribute = null;
            target.tvSubOrderGoodAction = null;
            target.tvSubOrderGoodPrice = null;
            target.count = null;
        }
    }
}
