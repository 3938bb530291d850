/*
 * Binds BannerSpikeActivity's views by resource id. bind finds each required view in the source,
 * casts it and stores it in the activity's fields, then routes back-button clicks through a
 * debouncing listener to the activity's onClick. The returned InnerUnbinder keeps the back-button
 * view and the target, so unbind can clear those fields and detach the listener. A second unbind
 * throws, because the target is nulled after the first.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

public class BannerSpikeActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.BannerSpikeActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so it can hold the back-button view, which the
        // activity itself has no field for.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_banner_ssk_title, "field 'title'"), R.id.tv_banner_ssk_title, "field 'title'");
        target.refresh = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.swp_refresh, "field 'refresh'"), R.id.swp_refresh, "field 'refresh'");
        target.spikeList = (EmptyRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_spike_list, "field 'spikeList'"), R.id.rv_spike_list, "field 'spikeList'");
        target.timeCount = (TimeCount) finder.castView(finder.findRequiredView(source, R.id.tc_time_count, "field 'timeCount'"), R.id.tc_time_count, "field 'timeCount'");
        // Kept on the unbinder rather than the target, only so unbind can later remove the click
        // listener from this same view.
        unbinder.view2131230977 = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        unbinder.view2131230977.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View view
            ) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.BannerSpikeActivity> implements Unbinder {
        View view2131230977;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so calling it twice is treated as an error
            // rather than ignored.
            if(this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Overridable hook that clears the same four fields bind set, letting the activity's views
         * be collected after unbinding.
         */
        protected void unbind(T target) {
            target.title = null;
            target.refresh = null;
            target.spikeList = null;
            target.timeCount = null;

            this.view2131230977.setOnClickListener(null);
        }
    }
}
