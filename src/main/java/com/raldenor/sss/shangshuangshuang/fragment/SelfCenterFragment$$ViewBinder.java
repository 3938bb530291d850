/*
 * Fills the self-center screen's fields on a SelfCenterFragment from the inflated layout under
 * `source` and wires its clickable views to the fragment's onClick or clickOrder. bind looks up
 * each id with findRequiredView, casts it to the field's type and assigns it. For ids that carry a
 * click method, the raw view is also stored in an InnerUnbinder. The returned InnerUnbinder keeps
 * the target until unbind is called once; that call detaches every listener bind attached and
 * nulls every field bind assigned, and a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.CircleImageView;

/**
 * Binder for SelfCenterFragment and its subclasses; the bound fields and the onClick and
 * clickOrder methods must stay non-private on the fragment because this class reaches them
 * directly.
 */
public class SelfCenterFragment$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.fragment.SelfCenterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each listener-bearing view can be recorded in
    // it as soon as that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in the view tree. The description names both the
    // field and the method so the error says which binding failed.
    view = finder.findRequiredView(source, R.id.tv_self_msg, "field 'tvSelfMsg' and method 'onClick'");
    target.tvSelfMsg = (TextView) finder.castView(view, R.id.tv_self_msg, "field 'tvSelfMsg'");
    // The view is kept separately because unbind clears the listener through this reference after
    // it has already nulled the fragment field.
    unbinder.viewSelfMsg = view;
    // DebouncingOnClickListener from ButterKnife ignores a further click until the current one has
    // been handled, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids with no click method only get a field assignment; nothing is recorded in the unbinder
    // for them.
    view = finder.findRequiredView(source, R.id.tv_self_redPoint, "field 'tvRedPoint'");
    target.tvRedPoint = (TextView) finder.castView(view, R.id.tv_self_redPoint, "field 'tvRedPoint'");
    view = finder.findRequiredView(source, R.id.tv_self_accountMobNum, "field 'tvSelfAccountMobNum'");
    target.tvSelfAccountMobNum = (TextView) finder.castView(view, R.id.tv_self_accountMobNum, "field 'tvSelfAccountMobNum'");
    view = finder.findRequiredView(source, R.id.rl_selfHead, "field 'rlSelfHead'");
    target.rlSelfHead = (RelativeLayout) finder.castView(view, R.id.rl_selfHead, "field 'rlSelfHead'");
    // All order-status rows forward to clickOrder, which tells them apart by view id, so one
    // listener body serves several rows.
    view = finder.findRequiredView(source, R.id.ll_self_shouldPay, "field 'llSelfShouldPay' and method 'clickOrder'");
    target.llSelfShouldPay = (LinearLayout) finder.castView(view, R.id.ll_self_shouldPay, "field 'llSelfShouldPay'");
    unbinder.viewSelfShouldPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_self_toSendGoods, "field 'llSelfToSendGoods' and method 'clickOrder'");
    target.llSelfToSendGoods = (LinearLayout) finder.castView(view, R.id.ll_self_toSendGoods, "field 'llSelfToSendGoods'");
    unbinder.viewSelfToSendGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_be_delivered, "field 'toBeDeliver'");
    target.toBeDeliver = (TextView) finder.castView(view, R.id.tv_to_be_delivered, "field 'toBeDeliver'");
    view = finder.findRequiredView(source, R.id.ll_self_toReceiveGoods, "field 'llSelfToReceiveGoods' and method 'clickOrder'");
    target.llSelfToReceiveGoods = (LinearLayout) finder.castView(view, R.id.ll_self_toReceiveGoods, "field 'llSelfToReceiveGoods'");
    unbinder.viewSelfToReceiveGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_be_pay, "field 'toBePay'");
    target.toBePay = (TextView) finder.castView(view, R.id.tv_to_be_pay, "field 'toBePay'");
    view = finder.findRequiredView(source, R.id.tv_to_be_receiver, "field 'toBeReceiver'");
    target.toBeReceiver = (TextView) finder.castView(view, R.id.tv_to_be_receiver, "field 'toBeReceiver'");
    view = finder.findRequiredView(source, R.id.ll_self_allOrder, "field 'llSelfAllOrder' and method 'clickOrder'");
    target.llSelfAllOrder = (LinearLayout) finder.castView(view, R.id.ll_self_allOrder, "field 'llSelfAllOrder'");
    unbinder.viewSelfAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_self_myBargaining, "field 'llSelfMyBargaining' and method 'onClick'");
    target.llSelfMyBargaining = (LinearLayout) finder.castView(view, R.id.ll_self_myBargaining, "field 'llSelfMyBargaining'");
    unbinder.viewSelfMyBargaining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_self_myReceiveAddress, "field 'llSelfMyReceiveAddress' and method 'onClick'");
    target.llSelfMyReceiveAddress = (LinearLayout) finder.castView(view, R.id.ll_self_myReceiveAddress, "field 'llSelfMyReceiveAddress'");
    unbinder.viewSelfMyReceiveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_self_myBankCard, "field 'llSelfMyBankCard' and method 'onClick'");
    target.llSelfMyBankCard = (LinearLayout) finder.castView(view, R.id.ll_self_myBankCard, "field 'llSelfMyBankCard'");
    unbinder.viewSelfMyBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_self_myShareApp, "field 'llSelfMyShareApp' and method 'onClick'");
    target.llSelfMyShareApp = (LinearLayout) finder.castView(view, R.id.ll_self_myShareApp, "field 'llSelfMyShareApp'");
    unbinder.viewSelfMyShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version label is display-only; loadData fills it.
    view = finder.findRequiredView(source, R.id.tv_current_version, "field 'curVersion'");
    target.curVersion = (TextView) finder.castView(view, R.id.tv_current_version, "field 'curVersion'");
    // The avatar is cast to the custom CircleImageView type; a layout that puts another view type
    // under this id fails in castView with a message naming 'imgAvatar'.
    view = finder.findRequiredView(source, R.id.img_self_center_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = (CircleImageView) finder.castView(view, R.id.img_self_center_avatar, "field 'imgAvatar'");
    unbinder.viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A TextView can be clickable here too. The points label routes to clickOrder like the order
    // rows.
    view = finder.findRequiredView(source, R.id.tv_self_my_integral, "field 'myIntegral' and method 'clickOrder'");
    target.myIntegral = (TextView) finder.castView(view, R.id.tv_self_my_integral, "field 'myIntegral'");
    unbinder.viewMyIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_self_partTimeSale, "field 'partTimeSaleContainer' and method 'clickOrder'");
    target.partTimeSaleContainer = (LinearLayout) finder.castView(view, R.id.ll_self_partTimeSale, "field 'partTimeSaleContainer'");
    unbinder.viewPartTimeSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_self_todayOrder, "field 'llTodayOrder' and method 'onClick'");
    target.llTodayOrder = (LinearLayout) finder.castView(view, R.id.ll_self_todayOrder, "field 'llTodayOrder'");
    unbinder.viewTodayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_self_myStatistics, "field 'llMyStatistics' and method 'onClick'");
    target.llMyStatistics = (LinearLayout) finder.castView(view, R.id.ll_self_myStatistics, "field 'llMyStatistics'");
    unbinder.viewMyStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll container has no click method; the fragment only sets its minimum height.
    view = finder.findRequiredView(source, R.id.ll_scroll, "field 'llScroll'");
    target.llScroll = (LinearLayout) finder.castView(view, R.id.ll_scroll, "field 'llScroll'");
    // The group-buy row and the settings icon have a click method but no field, so the view lives
    // only in the unbinder, which is the sole place its listener can later be cleared.
    view = finder.findRequiredView(source, R.id.ll_self_myGroupBuy, "method 'clickOrder'");
    unbinder.viewMyGroupBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_self_center_setting, "method 'onClick'");
    unbinder.viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this Unbinder and call unbind once when the fragment's views go away,
    // or the listeners keep references to the fragment.
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can return an InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the views that received listeners plus the target, so one unbind call can undo exactly
   * what bind did.
   */
  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.fragment.SelfCenterFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes. After that it is null and marks the
     * bindings as cleared.
     */
    private T target;

    /**
     * One View field per id that got a click listener. bind assigns all sixteen before returning,
     * so unbind can call them without null checks.
     */
    View viewSelfMsg;

    View viewSelfShouldPay;

    View viewSelfToSendGoods;

    View viewSelfToReceiveGoods;

    View viewSelfAllOrder;

    View viewSelfMyBargaining;

    View viewSelfMyReceiveAddress;

    View viewSelfMyBankCard;

    View viewSelfMyShareApp;

    View viewAvatar;

    View viewMyIntegral;

    View viewPartTimeSale;

    View viewTodayOrder;

    View viewMyStatistics;

    View viewMyGroupBuy;

    View viewSetting;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the one-shot guard cannot be bypassed; subclasses extend unbind(T) instead.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference lets the fragment be collected even if this unbinder
      // outlives it.
      target = null;
    }

    /**
     * Clears bindings in the same order bind set them: a listener is removed before its field is
     * nulled. The two method-only views at the end have no field to null.
     */
    protected void unbind(T target) {
      viewSelfMsg.setOnClickListener(null);
      target.tvSelfMsg = null;
      target.tvRedPoint = null;
      target.tvSelfAccountMobNum = null;
      target.rlSelfHead = null;
      viewSelfShouldPay.setOnClickListener(null);
      target.llSelfShouldPay = null;
      viewSelfToSendGoods.setOnClickListener(null);
      target.llSelfToSendGoods = null;
      target.toBeDeliver = null;
      viewSelfToReceiveGoods.setOnClickListener(null);
      target.llSelfToReceiveGoods = null;
      target.toBePay = null;
      target.toBeReceiver = null;
      viewSelfAllOrder.setOnClickListener(null);
      target.llSelfAllOrder = null;
      viewSelfMyBargaining.setOnClickListener(null);
      target.llSelfMyBargaining = null;
      viewSelfMyReceiveAddress.setOnClickListener(null);
      target.llSelfMyReceiveAddress = null;
      viewSelfMyBankCard.setOnClickListener(null);
      target.llSelfMyBankCard = null;
      viewSelfMyShareApp.setOnClickListener(null);
      target.llSelfMyShareApp = null;
      target.curVersion = null;
      viewAvatar.setOnClickListener(null);
      target.imgAvatar = null;
      viewMyIntegral.setOnClickListener(null);
      target.myIntegral = null;
      viewPartTimeSale.setOnClickListener(null);
      target.partTimeSaleContainer = null;
      viewTodayOrder.setOnClickListener(null);
      target.llTodayOrder = null;
      viewMyStatistics.setOnClickListener(null);
      target.llMyStatistics = null;
      target.llScroll = null;
      viewMyGroupBuy.setOnClickListener(null);
      viewSetting.setOnClickListener(null);
    }
  }
}
