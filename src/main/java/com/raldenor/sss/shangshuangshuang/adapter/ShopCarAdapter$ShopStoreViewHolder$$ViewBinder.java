/*
 * Attaches the store row's checkbox, store-name text and nested goods list to its holder and
 * releases them later. bind resolves each required id in the row view, casts it and assigns it. It
 * returns an unbinder that nulls the three fields, and it can be used only once.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.raldenor.sss.shangshuangshuang.R;

public class ShopCarAdapter$ShopStoreViewHolder$$ViewBinder<T extends ShopCarAdapter.ShopStoreViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.checkBox = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.check_box, "field 'checkBox'"), R.id.check_box, "field 'checkBox'");
        target.shopName = (TextView) finder.castView(finder.findRequiredView(source, R.id.shop_name, "field 'shopName'"), R.id.shop_name, "field 'shopName'");
        // The nested list is cast to RecyclerViewFinal, so the rv_list view in the layout must be
        // that class or a subclass of it for binding to succeed.
        target.recyclerViewFinal = (RecyclerViewFinal) finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'recyclerViewFinal'"), R.id.rv_list, "field 'recyclerViewFinal'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ShopCarAdapter.ShopStoreViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Works once: target becomes null after the first unbind, so a repeat call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.checkBox = null;
            target.shopName = null;
            target.recyclerViewFinal = null;
        }
    }
}
