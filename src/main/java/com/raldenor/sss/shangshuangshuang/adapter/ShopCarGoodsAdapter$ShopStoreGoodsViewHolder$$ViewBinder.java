/*
 * Fills the nine view fields of a ShopCarGoodsAdapter.ShopStoreGoodsViewHolder from its item
 * layout and returns an Unbinder that later clears them. bind finds each view by its resource id
 * under source, casts it to the field's type and stores it on the target. The quoted field text
 * only names the field in the error raised when a view is missing or has the wrong type. The
 * Unbinder keeps the target until unbind, which may run just once.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ShopCarGoodsAdapter$ShopStoreGoodsViewHolder$$ViewBinder<T extends ShopCarGoodsAdapter.ShopStoreGoodsViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is built from the target alone before any lookup, and bind returns it only
        // after all nine fields are set, so a missing view throws before the caller gets an
        // unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.btnDelete = finder.castView(finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'");
        target.idBack = finder.castView(finder.findRequiredView(source, R.id.id_back, "field 'idBack'"), R.id.id_back, "field 'idBack'");
        target.itemChildCheck = finder.castView(finder.findRequiredView(source, R.id.item_child_check, "field 'itemChildCheck'"), R.id.item_child_check, "field 'itemChildCheck'");
        target.itemChildImage = finder.castView(finder.findRequiredView(source, R.id.item_child_image, "field 'itemChildImage'"), R.id.item_child_image, "field 'itemChildImage'");
        target.itemChildName = finder.castView(finder.findRequiredView(source, R.id.item_child_name, "field 'itemChildName'"), R.id.item_child_name, "field 'itemChildName'");
        target.itemChildContent = finder.castView(finder.findRequiredView(source, R.id.item_child_content, "field 'itemChildContent'"), R.id.item_child_content, "field 'itemChildContent'");
        target.itemChlidMoney = finder.castView(finder.findRequiredView(source, R.id.item_chlid_money, "field 'itemChlidMoney'"), R.id.item_chlid_money, "field 'itemChlidMoney'");
        target.tvGoodDetailBuyNum = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_buyNum, "field 'tvGoodDetailBuyNum'"), R.id.tv_goodDetail_buyNum, "field 'tvGoodDetailBuyNum'");
        target.idFront = finder.castView(finder.findRequiredView(source, R.id.id_front, "field 'idFront'"), R.id.id_front, "field 'idFront'");
        return unbinder;
    }

    /**
     * A subclass can override this to return an InnerUnbinder that also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ShopCarGoodsAdapter.ShopStoreGoodsViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind fails here, because the first one drops the target reference.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Resets the same nine fields that bind set, so the holder no longer refers to the views.
         */
        protected void unbind(T target) {
            target.btnDelete = null;
            target.idBack = null;
            target.itemChildCheck = null;
            target.itemChildImage = null;
            target.itemChildName = null;
            target.itemChildContent = null;
            target.itemChlidMoney = null;
            target.tvGoodDetailBuyNum = null;
            target.idFront = null;
        }
    }

}
