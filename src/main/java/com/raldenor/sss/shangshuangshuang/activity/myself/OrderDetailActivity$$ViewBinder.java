/*
 * Puts the activity's views into its fields and sends clicks on four of them to the activity's
 * onClick. bind looks up each view by id in source through the Finder, casts it to the field's
 * type and assigns it to the target. For the cancel, pay, refund and confirm-receive views it also
 * stores the view in the returned unbinder, so those click listeners can be removed later. unbind
 * reverses everything and may run only once per bind.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rvOrderOneDetail = finder.castView(finder.findRequiredView(source, R.id.rv_orderOneDetail, "field 'rvOrderOneDetail'"), R.id.rv_orderOneDetail, "field 'rvOrderOneDetail'");
    target.swlOrderDetail = finder.castView(finder.findRequiredView(source, R.id.swl_orderDetail, "field 'swlOrderDetail'"), R.id.swl_orderDetail, "field 'swlOrderDetail'");
    View view;
    // A single lookup serves both the field and the listener. The description names both so that a
    // missing view is reported against the field and the method.
    view = finder.findRequiredView(source, R.id.tv_orderDetail_cancel, "field 'tvOrderDetailCancel' and method 'onClick'");
    target.tvOrderDetailCancel = finder.castView(view, R.id.tv_orderDetail_cancel, "field 'tvOrderDetailCancel'");
    unbinder.cancelView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. All four listeners call the
    // same target.onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_orderDetail_pay, "field 'btnOrderDetailPay' and method 'onClick'");
    target.btnOrderDetailPay = finder.castView(view, R.id.btn_orderDetail_pay, "field 'btnOrderDetailPay'");
    unbinder.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderDetail = finder.castView(finder.findRequiredView(source, R.id.ll_orderDetail, "field 'llOrderDetail'"), R.id.ll_orderDetail, "field 'llOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_orderDetail_refund, "field 'tvOrderDetailRefund' and method 'onClick'");
    target.tvOrderDetailRefund = finder.castView(view, R.id.tv_orderDetail_refund, "field 'tvOrderDetailRefund'");
    unbinder.refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_orderDetail_confirmReceive, "field 'btnConfirmReceive' and method 'onClick'");
    target.btnConfirmReceive = finder.castView(view, R.id.btn_orderDetail_confirmReceive, "field 'btnConfirmReceive'");
    unbinder.confirmReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
    private T target;

    /**
     * These views are held here because unbind must remove their listeners, and it needs
     * references that do not depend on the target's fields.
     */
    View cancelView;

    View payView;

    View refundView;

    View confirmReceiveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // everything twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener removed through the stored reference before the
     * matching field on the target is set to null.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.rvOrderOneDetail = null;
      target.swlOrderDetail = null;
      cancelView.setOnClickListener(null);
      target.tvOrderDetailCancel = null;
      payView.setOnClickListener(null);
      target.btnOrderDetailPay = null;
      target.llOrderDetail = null;
      refundView.setOnClickListener(null);
      target.tvOrderDetailRefund = null;
      confirmReceiveView.setOnClickListener(null);
      target.btnConfirmReceive = null;
    }
  }
}
