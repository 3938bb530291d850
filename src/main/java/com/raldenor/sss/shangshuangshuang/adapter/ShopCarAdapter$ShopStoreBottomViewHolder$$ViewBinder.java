/*
 * Attaches the delete button of the cart's bottom row to its holder and detaches it again. bind
 * finds the required button id in the row view, casts it and stores it. The returned unbinder
 * clears that one field.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ShopCarAdapter$ShopStoreBottomViewHolder$$ViewBinder<T extends ShopCarAdapter.ShopStoreBottomViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // If the layout has no view with this id, or the view is not a Button, binding fails here.
        target.btnDelete = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_shopCar_delete, "field 'btnDelete'"), R.id.btn_shopCar_delete, "field 'btnDelete'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ShopCarAdapter.ShopStoreBottomViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind call throws, because the target is nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.btnDelete = null;
        }
    }
}
