/*
 * Connects the five views of a goods row holder (picture, name, sold count, price and integral
 * tag) to its fields. The unbinder returned at the end nulls all five when unbind is called. Each
 * lookup is required, so bind throws on the first missing or mistyped view, and only the fields
 * before it have been set.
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

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class BannerListAdapter$ViewHolder$$ViewBinder<T extends BannerListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_goods_image, "field 'goodsImg'");
    target.goodsImg = (ImageView) finder.castView(view, R.id.img_goods_image, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'goodsName'");
    target.goodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_sold, "field 'sold'");
    target.sold = (TextView) finder.castView(view, R.id.tv_sold, "field 'sold'");
    view = finder.findRequiredView(source, R.id.tv_cur_price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.tv_cur_price, "field 'price'");
    // The view with id it_integral_tag must be an IntegralTagView or a subclass of it, otherwise
    // castView throws.
    view = finder.findRequiredView(source, R.id.it_integral_tag, "field 'integralTagView'");
    target.integralTagView = (IntegralTagView) finder.castView(view, R.id.it_integral_tag, "field 'integralTagView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BannerListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws here instead of
      // releasing the holder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method is protected so a subclass unbinder can clear extra fields inside the guarded
     * final unbind.
     */
    protected void unbind(T target) {
      target.goodsImg = null;
      target.goodsName = null;
      target.sold = null;
      target.price = null;
      target.integralTagView = null;
    }
  }
}
