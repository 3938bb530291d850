/*
 * Binds PayActivity's views for ButterKnife: bind finds five views by id in source and casts each
 * into its activity field, and attaches a click listener to the pay button that forwards to the
 * activity's onClick. The pay button has no field, so the returned InnerUnbinder keeps it to
 * remove that listener; unbind nulls the five fields and may run only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_pay_price, "field 'tvPayPrice'");
    target.tvPayPrice = finder.castView(view, R.id.tv_pay_price, "field 'tvPayPrice'");
    view = finder.findRequiredView(source, R.id.rv_pay, "field 'rvPay'");
    target.rvPay = finder.castView(view, R.id.rv_pay, "field 'rvPay'");
    view = finder.findRequiredView(source, R.id.swl_pay, "field 'swlPay'");
    target.swlPay = finder.castView(view, R.id.swl_pay, "field 'swlPay'");
    // The pay button is looked up only for its listener and is never stored on the activity.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    unbinder.view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PayActivity> implements Unbinder {
    private T target;

    View view2131230799;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tvPayPrice = null;
      target.rvPay = null;
      target.swlPay = null;
      // The listener is removed through the stored view because the activity holds no field for
      // the button.
      view2131230799.setOnClickListener(null);
    }
  }
}
