/*
 * Connects GoodsDetailActivity's annotated view fields to the views in its layout and routes two
 * buttons' clicks to the activity's onClick. bind looks up each required view by id in the source,
 * casts it to the field's type and assigns it. It then attaches debounced click listeners to the
 * buy and add-cart buttons and keeps both views in the returned InnerUnbinder. Calling unbind on
 * that object nulls every bound field and removes both listeners; it works once, and a second call
 * throws IllegalStateException.
 */
package com.raldenor.sss.shangshuangshuang.activity.goods;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the clickable views found below can be stored in it for
    // later listener removal.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the id is absent from the source, and
    // castView fails the same way if the view is not of the field's type, so a layout mismatch
    // shows up here rather than as a null field later.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rpvGoodsDetail = finder.castView(finder.findRequiredView(source, R.id.rpv_goodsDetail, "field 'rpvGoodsDetail'"), R.id.rpv_goodsDetail, "field 'rpvGoodsDetail'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_Price, "field 'tvPrice'"), R.id.tv_goodsDetail_Price, "field 'tvPrice'");
    target.tvSoldNum = finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_soldNum, "field 'tvSoldNum'"), R.id.tv_goodsDetail_soldNum, "field 'tvSoldNum'");
    target.tvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_goodsName, "field 'tvGoodsName'"), R.id.tv_goodsDetail_goodsName, "field 'tvGoodsName'");
    target.tvAtbName1 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName1, "field 'tvAtbName1'"), R.id.tv_goodsDetail_atbName1, "field 'tvAtbName1'");
    target.rgAtb1 = finder.castView(finder.findRequiredView(source, R.id.rg_goodDetail_atb1, "field 'rgAtb1'"), R.id.rg_goodDetail_atb1, "field 'rgAtb1'");
    target.tvAtbName2 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName2, "field 'tvAtbName2'"), R.id.tv_goodsDetail_atbName2, "field 'tvAtbName2'");
    target.rgAtb2 = finder.castView(finder.findRequiredView(source, R.id.rg_goodDetail_atb2, "field 'rgAtb2'"), R.id.rg_goodDetail_atb2, "field 'rgAtb2'");
    target.tvAtbName3 = finder.castView(finder.findRequiredView(source, R.id.tv_goodsDetail_atbName3, "field 'tvAtbName3'"), R.id.tv_goodsDetail_atbName3, "field 'tvAtbName3'");
    target.rgAtb3 = finder.castView(finder.findRequiredView(source, R.id.rg_goodDetail_atb3, "field 'rgAtb3'"), R.id.rg_goodDetail_atb3, "field 'rgAtb3'");
    target.buyNum = finder.castView(finder.findRequiredView(source, R.id.tv_goodDetail_buyNum, "field 'buyNum'"), R.id.tv_goodDetail_buyNum, "field 'buyNum'");
    target.webView = finder.castView(finder.findRequiredView(source, R.id.wv_goodsDetail, "field 'webView'"), R.id.wv_goodsDetail, "field 'webView'");
    View view;
    // One lookup serves both the btnBuy field and the click binding, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.btn_goodsDetail_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = finder.castView(view, R.id.btn_goodsDetail_buy, "field 'btnBuy'");
    // Kept so unbind can detach the listener from this exact view even after the target's btnBuy
    // field has been nulled.
    unbinder.view2131230786 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, then
    // passes the view to the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.a1 = finder.castView(finder.findRequiredView(source, R.id.a1, "field 'a1'"), R.id.a1, "field 'a1'");
    target.a2 = finder.castView(finder.findRequiredView(source, R.id.a2, "field 'a2'"), R.id.a2, "field 'a2'");
    target.a3 = finder.castView(finder.findRequiredView(source, R.id.a3, "field 'a3'"), R.id.a3, "field 'a3'");
    target.integralContainer = finder.castView(finder.findRequiredView(source, R.id.rl_goods_detail_integral, "field 'integralContainer'"), R.id.rl_goods_detail_integral, "field 'integralContainer'");
    target.integral = finder.castView(finder.findRequiredView(source, R.id.tv_buy_get_integral, "field 'integral'"), R.id.tv_buy_get_integral, "field 'integral'");
    // This button has no field on the target; it is looked up only so a click binding can be
    // attached.
    view = finder.findRequiredView(source, R.id.btn_goodsDetail_addCart, "method 'onClick'");
    unbinder.view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this factory to return their own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simplest possible implementation of {@link Unbinder}.
   *
   * @param <T> Activity subclass
   */
  protected static class InnerUnbinder<T extends GoodsDetailActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is the state the guard in unbind() checks.
     */
    private T target;

    View view2131230786;

    View view2131230785;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The guard rejects a second call, the overridable unbind(T) drops the references, and only
     * then is target released.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rpvGoodsDetail = null;
      target.tvPrice = null;
      target.tvSoldNum = null;
      target.tvGoodsName = null;
      target.tvAtbName1 = null;
      target.rgAtb1 = null;
      target.tvAtbName2 = null;
      target.rgAtb2 = null;
      target.tvAtbName3 = null;
      target.rgAtb3 = null;
      target.buyNum = null;
      target.webView = null;

      // Uses the view stored during bind, so the listener is still removed even though
      // target.btnBuy is nulled just after.
      view2131230786.setOnClickListener(null);
      target.btnBuy = null;
      target.a1 = null;
      target.a2 = null;
      target.a3 = null;
      target.integralContainer = null;
      target.integral = null;

      view2131230785.setOnClickListener(null);
    }
  }
}
