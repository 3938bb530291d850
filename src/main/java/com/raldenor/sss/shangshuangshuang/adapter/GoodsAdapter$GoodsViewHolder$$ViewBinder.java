/*
 * Looks up each required child view of a goods row by its resource id and stores it, cast to its
 * widget type, into the matching field of a GoodsAdapter.GoodsViewHolder. bind returns an
 * InnerUnbinder holding that holder. Its unbind nulls the same six fields and then drops the
 * holder, so a second unbind throws IllegalStateException. The label string passed with each id
 * names the field in Finder's error message when a view is missing or has the wrong type.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.IntegralTagView;

public class GoodsAdapter$GoodsViewHolder$$ViewBinder<T extends GoodsAdapter.GoodsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but returned only after all six fields are
    // assigned. If a lookup throws, the caller never receives it. createUnbinder is protected so a
    // subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView is followed by castView with the same id and label, so a wrong widget
    // type is reported under the same field name.
    view = finder.findRequiredView(source, R.id.im_allGoods, "field 'imAllGoods'");
    target.imAllGoods = (ImageView) finder.castView(view, R.id.im_allGoods, "field 'imAllGoods'");
    view = finder.findRequiredView(source, R.id.tv_allGoods_name, "field 'tvAllGoodsName'");
    target.tvAllGoodsName = (TextView) finder.castView(view, R.id.tv_allGoods_name, "field 'tvAllGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_allGoods_sold, "field 'tvAllGoodsSold'");
    target.tvAllGoodsSold = (TextView) finder.castView(view, R.id.tv_allGoods_sold, "field 'tvAllGoodsSold'");
    view = finder.findRequiredView(source, R.id.tv_allGoods_price, "field 'tvAllGoodsPrice'");
    target.tvAllGoodsPrice = (TextView) finder.castView(view, R.id.tv_allGoods_price, "field 'tvAllGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_allGoods_buy, "field 'tvAllGoodsBuy'");
    target.tvAllGoodsBuy = (TextView) finder.castView(view, R.id.tv_allGoods_buy, "field 'tvAllGoodsBuy'");
    view = finder.findRequiredView(source, R.id.it_all_goods_integral_tag, "field 'integralTagView'");
    target.integralTagView = (IntegralTagView) finder.castView(view, R.id.it_all_goods_integral_tag, "field 'integralTagView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsAdapter.GoodsViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes unbind one-shot: the first call clears the fields and sets target to
      // null, so any later call fails here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned, releasing the holder's references to the row views;
     * keep this list in step with bind.
     */
    protected void unbind(T target) {
      target.imAllGoods = null;
      target.tvAllGoodsName = null;
      target.tvAllGoodsSold = null;
      target.tvAllGoodsPrice = null;
      target.tvAllGoodsBuy = null;
      target.integralTagView = null;
    }
  }
}
