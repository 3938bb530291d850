/*
 * Binds and releases the eight views of a TodayOrderListAdapter.TodayOrderListViewHolder. bind
 * finds each view in source by its resource id, casts it to the field's type and assigns it to the
 * target, then returns an InnerUnbinder that holds that target. Calling unbind on it nulls the
 * same eight fields, and it can be called only once.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class TodayOrderListAdapter$TodayOrderListViewHolder$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.adapter.TodayOrderListAdapter.TodayOrderListViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first but returned only after all eight fields are set; if any
        // required view is missing, findRequiredView throws and no unbinder is returned.
        TodayOrderListAdapter$TodayOrderListViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair of lines finds one required view and casts it. The quoted field name only
        // appears in the error message when the view is absent or has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shopName, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
        target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
        view = finder.findRequiredView(source, R.id.im_goodPic, "field 'imGoodPic'");
        target.imGoodPic = finder.castView(view, R.id.im_goodPic, "field 'imGoodPic'");
        view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goodsName, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_goodsAttribute, "field 'tvGoodsAttribute'");
        target.tvGoodsAttribute = finder.castView(view, R.id.tv_goodsAttribute, "field 'tvGoodsAttribute'");
        view = finder.findRequiredView(source, R.id.tv_goodsNum, "field 'tvGoodsNum'");
        target.tvGoodsNum = finder.castView(view, R.id.tv_goodsNum, "field 'tvGoodsNum'");
        view = finder.findRequiredView(source, R.id.tv_waybillNum, "field 'tvWaybillNum'");
        target.tvWaybillNum = finder.castView(view, R.id.tv_waybillNum, "field 'tvWaybillNum'");
        view = finder.findRequiredView(source, R.id.tv_waybillSender, "field 'tvWaybillSender'");
        target.tvWaybillSender = finder.castView(view, R.id.tv_waybillSender, "field 'tvWaybillSender'");
        return unbinder;
    }

    /**
     * Factory for the unbinder, called once by each bind.
     */
    protected TodayOrderListAdapter$TodayOrderListViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new TodayOrderListAdapter$TodayOrderListViewHolder$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Keeps the bound holder until unbind; a null target means the bindings are already cleared.
     */
    protected static class InnerUnbinder<T extends TodayOrderListAdapter.TodayOrderListViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Nulling the reference is what makes the guard above throw on a second call.
            target = null;
        }

        /**
         * Clears exactly the eight fields bind set, so the holder keeps no view references.
         */
        protected void unbind(T target) {
            target.tvShopName = null;
            target.tvOrderTime = null;
            target.imGoodPic = null;
            target.tvGoodsName = null;
            target.tvGoodsAttribute = null;
            target.tvGoodsNum = null;
            target.tvWaybillNum = null;
            target.tvWaybillSender = null;
        }
    }
}
