/*
 * Connects a GoodBuyDialog to its layout: bind looks up each required view by id, casts it into
 * the matching field of the dialog, and hooks two buttons to the dialog's onClick through
 * debouncing listeners. It returns an InnerUnbinder that keeps both button views, so unbind can
 * later null every field and remove both listeners. unbind works once, and a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class GoodBuyDialog$$ViewBinder<T extends GoodBuyDialog> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws an exception naming the field when the id is absent from the
        // layout, and castView converts the found view to the field's declared type, so each id
        // here must exist and hold a compatible view.
        target.imClose = finder.castView(finder.findRequiredView(source, R.id.im_goodsBuyDialog_close, "field 'imClose'"), R.id.im_goodsBuyDialog_close, "field 'imClose'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_price, "field 'tvPrice'"), R.id.tv_goodsBuyDialog_price, "field 'tvPrice'");
        target.tvAtb1 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb1, "field 'tvAtb1'"), R.id.tv_goodsBuyDialog_atb1, "field 'tvAtb1'");
        target.rgAtb1 = finder.castView(finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb1, "field 'rgAtb1'"), R.id.rg_goodsBuyDialog_atb1, "field 'rgAtb1'");
        target.tvAtb2 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb2, "field 'tvAtb2'"), R.id.tv_goodsBuyDialog_atb2, "field 'tvAtb2'");
        target.rgAtb2 = finder.castView(finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb2, "field 'rgAtb2'"), R.id.rg_goodsBuyDialog_atb2, "field 'rgAtb2'");
        target.tvAtb3 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_atb3, "field 'tvAtb3'"), R.id.tv_goodsBuyDialog_atb3, "field 'tvAtb3'");
        target.rgAtb3 = finder.castView(finder.findRequiredView(source, R.id.rg_goodsBuyDialog_atb3, "field 'rgAtb3'"), R.id.rg_goodsBuyDialog_atb3, "field 'rgAtb3'");
        target.tvBuyNum = finder.castView(finder.findRequiredView(source, R.id.tv_goodsBuyDialog_buyNum, "field 'tvBuyNum'"), R.id.tv_goodsBuyDialog_buyNum, "field 'tvBuyNum'");
        target.sv = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'sv'"), R.id.sv, "field 'sv'");
        // The button views are stored on the unbinder rather than the dialog, so unbind can still
        // reach them to remove their listeners.
        unbinder.viewConfirm = finder.findRequiredView(source, R.id.btn_goodsBuyDialog_confirm, "method 'onClick'");
        // The debouncing listener drops clicks that arrive in quick succession; both buttons call
        // the same target.onClick, which tells them apart by view id.
        unbinder.viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.viewAddCart = finder.findRequiredView(source, R.id.btn_goodsDetail_addCart, "method 'onClick'");
        unbinder.viewAddCart.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    /**
     * Kept as an overridable method so a subclass can supply its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends GoodBuyDialog> implements Unbinder {
        private T target;

        View viewConfirm;

        View viewAddCart;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target doubles as the bound flag: it is set to null after the first unbind, so any
            // repeat call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.imClose = null;
            target.tvPrice = null;
            target.tvAtb1 = null;
            target.rgAtb1 = null;
            target.tvAtb2 = null;
            target.rgAtb2 = null;
            target.tvAtb3 = null;
            target.rgAtb3 = null;
            target.tvBuyNum = null;
            target.sv = null;

            // Clearing the listeners releases the anonymous listeners, which hold a reference to
            // the dialog.
            viewConfirm.setOnClickListener(null);
            viewAddCart.setOnClickListener(null);
        }
    }
}
