/*
 * Binds the cut-price detail screen's views into the activity's fields, wires its back button, and
 * returns an unbinder that undoes both. bind looks up each required view by id in the source,
 * casts it to the field's type and stores it on the target, so a missing or wrongly typed view
 * fails here, before the activity uses any field. The unbinder keeps the back button view so its
 * listener can be removed later. unbind may be called once, and afterwards the target's bound
 * fields are null.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;

public class CutPriceGoodsDetailActivity$$ViewBinder<T extends CutPriceGoodsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable view can be recorded on it while
    // binding goes on.
    CutPriceGoodsDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.pagerView = (RollPagerView) finder.castView(finder.findRequiredView(source, R.id.rpv_goodsDetail, "field 'pagerView'"), R.id.rpv_goodsDetail, "field 'pagerView'");
    target.cutPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_cur_price, "field 'cutPrice'"), R.id.tv_cur_price, "field 'cutPrice'");
    target.oldPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_old_price, "field 'oldPrice'"), R.id.tv_old_price, "field 'oldPrice'");
    target.remainTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_remain_time, "field 'remainTime'"), R.id.tv_remain_time, "field 'remainTime'");
    target.goodsName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_goodsName, "field 'goodsName'"), R.id.tv_goodsDetail_goodsName, "field 'goodsName'");
    target.hasCutCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_has_cut_count, "field 'hasCutCount'"), R.id.tv_has_cut_count, "field 'hasCutCount'");
    target.atbName1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName1, "field 'atbName1'"), R.id.tv_goodsDetail_atbName1, "field 'atbName1'");
    target.atbName2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName2, "field 'atbName2'"), R.id.tv_goodsDetail_atbName2, "field 'atbName2'");
    target.atbName3 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName3, "field 'atbName3'"), R.id.tv_goodsDetail_atbName3, "field 'atbName3'");
    target.buyNum = (AmountView) finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_buyNum, "field 'buyNum'"), R.id.tv_goodDetail_buyNum, "field 'buyNum'");
    target.webView = (WebView) finder.castView(finder.findRequiredView(source, R.id.wv_goodsDetail, "field 'webView'"), R.id.wv_goodsDetail, "field 'webView'");
    target.fblAttr1 = (FlexboxLayout) finder.castView(finder.findRequiredView(source, R.id.fl_detail_page_attr1, "field 'fblAttr1'"), R.id.fl_detail_page_attr1, "field 'fblAttr1'");
    target.fblAttr2 = (FlexboxLayout) finder.castView(finder.findRequiredView(source, R.id.fl_detail_page_attr2, "field 'fblAttr2'"), R.id.fl_detail_page_attr2, "field 'fblAttr2'");
    target.fblAttr3 = (FlexboxLayout) finder.castView(finder.findRequiredView(source, R.id.fl_detail_page_attr3, "field 'fblAttr3'"), R.id.fl_detail_page_attr3, "field 'fblAttr3'");
    // The view is kept on the unbinder, not the activity, because the activity has no field for it
    // and unbind must reach it again to clear the listener.
    unbinder.imgBackView = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive right after one has been handled, so a
    // quick double tap reaches onClick once.
    unbinder.imgBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind, so after that the unbinder no longer keeps the activity
   * reachable.
   */
  protected static class InnerUnbinder<T extends CutPriceGoodsDetailActivity> implements Unbinder {
    private T target;

    View imgBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, then removes the back button listener so the view stops
     * referencing the target through the anonymous listener.
     */
    protected void unbind(T target) {
      target.pagerView = null;
      target.cutPrice = null;
      target.oldPrice = null;
      target.remainTime = null;
      target.goodsName = null;
      target.hasCutCount = null;
      target.atbName1 = null;
      target.atbName2 = null;
      target.atbName3 = null;
      target.buyNum = null;
      target.webView = null;
      target.fblAttr1 = null;
      target.fblAttr2 = null;
      target.fblAttr3 = null;

      // imgBackView is only set in bind, so calling this without a prior bind throws
      // NullPointerException.
      imgBackView.setOnClickListener(null);
    }
  }
}
