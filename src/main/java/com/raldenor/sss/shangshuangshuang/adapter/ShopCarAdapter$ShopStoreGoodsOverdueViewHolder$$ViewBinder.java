/*
 * Attaches the six views of the overdue-item cart row to its holder and releases them later. bind
 * resolves each id through the Finder, casts it to the declared widget type and assigns it. It
 * then returns an InnerUnbinder that keeps the holder until unbind clears all six fields.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ShopCarAdapter$ShopStoreGoodsOverdueViewHolder$$ViewBinder<T extends ShopCarAdapter.ShopStoreGoodsOverdueViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup is required, so a layout missing any of these ids, or holding a view of
        // another type, throws before the later fields are set.
        target.itemChildCheck = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_child_check, "field 'itemChildCheck'"), R.id.item_child_check, "field 'itemChildCheck'");
        target.itemChildImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.item_child_image, "field 'itemChildImage'"), R.id.item_child_image, "field 'itemChildImage'");
        target.itemChildName = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_child_name, "field 'itemChildName'"), R.id.item_child_name, "field 'itemChildName'");
        target.itemChildContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_child_content, "field 'itemChildContent'"), R.id.item_child_content, "field 'itemChildContent'");
        // The id and the field are both spelled chlid; if either is renamed, this line has to
        // change with it.
        target.itemChlidMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_chlid_money, "field 'itemChlidMoney'"), R.id.item_chlid_money, "field 'itemChlidMoney'");
        target.idFront = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.id_front, "field 'idFront'"), R.id.id_front, "field 'idFront'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ShopCarAdapter.ShopStoreGoodsOverdueViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Guards against a second unbind: the target is nulled after the first, so a repeat
            // call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the same six fields that bind set.
         */
        protected void unbind(T target) {
            target.itemChildCheck = null;
            target.itemChildImage = null;
            target.itemChildName = null;
            target.itemChildContent = null;
            target.itemChlidMoney = null;
            target.idFront = null;
        }
    }
}
