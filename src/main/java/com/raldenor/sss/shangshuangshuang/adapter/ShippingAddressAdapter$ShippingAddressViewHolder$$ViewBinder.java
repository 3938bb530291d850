/*
 * Binds the five text views of a shipping-address row holder and later releases them. bind looks
 * up each id in the row view through the Finder, casts it to TextView and stores it on the holder.
 * It then returns an InnerUnbinder that keeps the holder, and calling unbind on that clears the
 * same five fields.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ShippingAddressAdapter$ShippingAddressViewHolder$$ViewBinder<T extends ShippingAddressAdapter.ShippingAddressViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder comes from the protected createUnbinder, so a subclass can supply its own;
        // findRequiredView makes each id mandatory, so a layout lacking one fails binding here.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemShippingAddress_name, "field 'tvName'"), R.id.tv_itemShippingAddress_name, "field 'tvName'");
        target.tvEdit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemShippingAddress_edit, "field 'tvEdit'"), R.id.tv_itemShippingAddress_edit, "field 'tvEdit'");
        target.tvMobile = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemShippingAddress_mobile, "field 'tvMobile'"), R.id.tv_itemShippingAddress_mobile, "field 'tvMobile'");
        target.tvDefaultTag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemShippingAddress_default, "field 'tvDefaultTag'"), R.id.tv_itemShippingAddress_default, "field 'tvDefaultTag'");
        target.tvAddress = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_itemShippingAddress_address, "field 'tvAddress'"), R.id.tv_itemShippingAddress_address, "field 'tvAddress'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ShippingAddressAdapter.ShippingAddressViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Unbinding works once: target is nulled after the fields are cleared, so a second
            // call hits this check and throws instead of touching a released holder.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the fields bind assigned, so the holder no longer keeps references to its
         * views after release.
         */
        protected void unbind(T target) {
            target.tvName = null;
            target.tvEdit = null;
            target.tvMobile = null;
            target.tvDefaultTag = null;
            target.tvAddress = null;
        }
    }
}
