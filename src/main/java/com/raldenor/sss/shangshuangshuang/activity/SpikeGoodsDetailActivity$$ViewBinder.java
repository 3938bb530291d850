/*
 * Connects a SpikeGoodsDetailActivity's view fields to views found by resource id, and sends
 * clicks on the buy, back and share views to the activity's click method. bind looks up each
 * required view through the Finder, casts it to the field's type and stores it on the target. It
 * then records the three clickable views in an InnerUnbinder. unbind on that object nulls the same
 * fields and detaches those listeners, and it may run only once.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;

public class SpikeGoodsDetailActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.SpikeGoodsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can return its own InnerUnbinder subclass, which
    // can clear extra bindings in its unbind(T) override.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source. The quoted description goes
    // into that error so it names the field that could not be bound.
    target.pageView = (RollPagerView) finder.castView(finder.findRequiredView(source, R.id.rpv_goodsDetail, "field 'pageView'"), R.id.rpv_goodsDetail, "field 'pageView'");
    target.spikePrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_spike_price, "field 'spikePrice'"), R.id.tv_spike_price, "field 'spikePrice'");
    target.oldPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_old_price, "field 'oldPrice'"), R.id.tv_old_price, "field 'oldPrice'");
    target.remainTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_remain_time, "field 'remainTime'"), R.id.tv_remain_time, "field 'remainTime'");
    target.goodsName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_goodsName, "field 'goodsName'"), R.id.tv_goodsDetail_goodsName, "field 'goodsName'");
    target.remainCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goods_remain_count, "field 'remainCount'"), R.id.tv_goods_remain_count, "field 'remainCount'");
    target.atbName1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName1, "field 'atbName1'"), R.id.tv_goodsDetail_atbName1, "field 'atbName1'");
    target.rgAtb1 = (FlexboxLayout) finder.castView(finder.findRequiredView(source, R.id.fl_detail_page_attr1, "field 'rgAtb1'"), R.id.fl_detail_page_attr1, "field 'rgAtb1'");
    target.atbName2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName2, "field 'atbName2'"), R.id.tv_goodsDetail_atbName2, "field 'atbName2'");
    target.rgAtb2 = (FlexboxLayout) finder.castView(finder.findRequiredView(source, R.id.fl_detail_page_attr2, "field 'rgAtb2'"), R.id.fl_detail_page_attr2, "field 'rgAtb2'");
    target.atbName3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName3, "field 'atbName3'"), R.id.tv_goodsDetail_atbName3, "field 'atbName3'");
    target.rgAtb3 = (FlexboxLayout) finder.castView(finder.findRequiredView(source, R.id.fl_detail_page_attr3, "field 'rgAtb3'"), R.id.fl_detail_page_attr3, "field 'rgAtb3'");
    target.webView = (WebView) finder.castView(finder.findRequiredView(source, R.id.wv_goodsDetail, "field 'webView'"), R.id.wv_goodsDetail, "field 'webView'");
    target.integralContainer = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_activity_integral, "field 'integralContainer'"), R.id.rl_activity_integral, "field 'integralContainer'");
    target.tvGetIntegral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_buy_get_integral, "field 'tvGetIntegral'"), R.id.tv_buy_get_integral, "field 'tvGetIntegral'");
    target.a1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.a1, "field 'a1'"), R.id.a1, "field 'a1'");
    target.a2 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.a2, "field 'a2'"), R.id.a2, "field 'a2'");
    target.a3 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.a3, "field 'a3'"), R.id.a3, "field 'a3'");
    target.buyNum = (AmountView) finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_buyNum, "field 'buyNum'"), R.id.tv_goodDetail_buyNum, "field 'buyNum'");
    // The buy view is looked up once and serves both as a field and as a click target, so its
    // description names both uses.
    view = finder.findRequiredView(source, R.id.tv_goodsDetail_buy, "field 'buyBtn' and method 'click'");
    target.buyBtn = (TextView) finder.castView(view, R.id.tv_goodsDetail_buy, "field 'buyBtn'");
    // Kept on the unbinder because unbind must later clear this exact view's listener.
    unbinder.buyView = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the view to
    // the activity's click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Back and share are only click targets, so no activity field is assigned for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'click'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "method 'click'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The caller keeps this unbinder and calls unbind when the views should be released.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.SpikeGoodsDetailActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what marks the bindings as cleared.
     */
    private T target;

    /**
     * The three view references exist only so unbind can detach the click listeners set in bind.
     */
    View buyView;

    View backView;

    View shareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching views that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears every field bind assigned, so the activity no longer holds views through these
     * references.
     */
    protected void unbind(final T target) {
      target.pageView = null;
      target.spikePrice = null;
      target.oldPrice = null;
      target.remainTime = null;
      target.goodsName = null;
      target.remainCount = null;
      target.atbName1 = null;
      target.rgAtb1 = null;
      target.atbName2 = null;
      target.rgAtb2 = null;
      target.atbName3 = null;
      target.rgAtb3 = null;
      target.webView = null;
      target.integralContainer = null;
      target.tvGetIntegral = null;
      target.a1 = null;
      target.a2 = null;
      target.a3 = null;
      target.buyNum = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer reference the activity.
      buyView.setOnClickListener(null);
      target.buyBtn = null;

      backView.setOnClickListener(null);
      shareView.setOnClickListener(null);
    }
  }
}
