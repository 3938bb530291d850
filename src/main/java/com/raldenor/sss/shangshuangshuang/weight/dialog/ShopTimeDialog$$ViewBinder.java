/*
 * Looks up the dialog's six date labels, its radio group and its confirm button by resource id,
 * stores them in the dialog's fields, and sends their clicks to the dialog's onClick or
 * onClickComfirm. bind finds and wires the views in one pass and returns an InnerUnbinder that
 * keeps each view that got a listener. Calling unbind on it later detaches those listeners and
 * nulls the dialog's fields. unbind may run only once; a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ShopTimeDialog$$ViewBinder<T extends ShopTimeDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each view with a listener can be recorded
        // on it as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error naming this description when the layout has no such
        // id, so a missing view surfaces here rather than as a later null field.
        view = finder.findRequiredView(source, R.id.tv_shopTime_thisMonth, "field 'tvShopTimeThisMonth' and method 'onClick'");
        target.tvShopTimeThisMonth = finder.castView(view, R.id.tv_shopTime_thisMonth, "field 'tvShopTimeThisMonth'");
        // The raw view is kept here as well as in the target field because unbind clears the
        // listener through this reference after the field may already be null.
        unbinder.thisMonthView = view;
        // The debouncing listener drops a second click that arrives right after the first, so a
        // double tap does not open two date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six labels share one handler; the dialog tells them apart by the view's id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopTime_lastMonth, "field 'tvShopTimeLastMonth' and method 'onClick'");
        target.tvShopTimeLastMonth = finder.castView(view, R.id.tv_shopTime_lastMonth, "field 'tvShopTimeLastMonth'");
        unbinder.lastMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopTime_thisYear, "field 'tvShopTimeThisYear' and method 'onClick'");
        target.tvShopTimeThisYear = finder.castView(view, R.id.tv_shopTime_thisYear, "field 'tvShopTimeThisYear'");
        unbinder.thisYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopTime_lastYear, "field 'tvShopTimeLastYear' and method 'onClick'");
        target.tvShopTimeLastYear = finder.castView(view, R.id.tv_shopTime_lastYear, "field 'tvShopTimeLastYear'");
        unbinder.lastYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopTime_myStart, "field 'tvShopTimeMyStart' and method 'onClick'");
        target.tvShopTimeMyStart = finder.castView(view, R.id.tv_shopTime_myStart, "field 'tvShopTimeMyStart'");
        unbinder.myStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopTime_myEnd, "field 'tvShopTimeMyEnd' and method 'onClick'");
        target.tvShopTimeMyEnd = finder.castView(view, R.id.tv_shopTime_myEnd, "field 'tvShopTimeMyEnd'");
        unbinder.myEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The radio group gets no click listener, so the unbinder keeps no view for it and only
        // its field is cleared.
        view = finder.findRequiredView(source, R.id.rb_nav, "field 'rbNav'");
        target.rbNav = finder.castView(view, R.id.rb_nav, "field 'rbNav'");
        // The confirm button has no field on the dialog; only its click handler is bound, and the
        // view is kept just to remove that listener.
        view = finder.findRequiredView(source, R.id.btn_shopTime, "method 'onClickComfirm'");
        unbinder.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickComfirm(p0);
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to supply an unbinder that clears additional bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the dialog until unbind, after which the null target marks the bindings as cleared.
     */
    protected static class InnerUnbinder<T extends ShopTimeDialog> implements Unbinder {
        private T target;

        View thisMonthView;

        View lastMonthView;

        View thisYearView;

        View lastYearView;

        View myStartView;

        View myEndView;

        View confirmView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so repeated calls fail instead of passing on
            // silently.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The target is cleared only after the per-field work, because that work needs the
            // target to null its fields.
            this.unbind(this.target);
            this.target = null;
        }

        /**
         * Each anonymous listener holds the target, so removing the listeners drops the views'
         * hold on the dialog, and nulling the fields drops the dialog's hold on the views.
         */
        protected void unbind(T target) {
            thisMonthView.setOnClickListener(null);
            target.tvShopTimeThisMonth = null;
            lastMonthView.setOnClickListener(null);
            target.tvShopTimeLastMonth = null;
            thisYearView.setOnClickListener(null);
            target.tvShopTimeThisYear = null;
            lastYearView.setOnClickListener(null);
            target.tvShopTimeLastYear = null;
            myStartView.setOnClickListener(null);
            target.tvShopTimeMyStart = null;
            myEndView.setOnClickListener(null);
            target.tvShopTimeMyEnd = null;
            target.rbNav = null;
            confirmView.setOnClickListener(null);
        }
    }
}
