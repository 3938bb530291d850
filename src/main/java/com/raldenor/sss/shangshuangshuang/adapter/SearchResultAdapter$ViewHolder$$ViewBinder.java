/*
 * Resolves the five views of a SearchResultAdapter.ViewHolder item by id: the goods image, name,
 * sold count, price and the integral tag. It casts each view to its field's type and stores it in
 * the holder. The returned unbinder clears all five fields and can be called only once. Every
 * lookup is required, so a layout missing any of these ids stops binding with an exception.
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

public class SearchResultAdapter$ViewHolder$$ViewBinder<T extends SearchResultAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups so that it already refers to the holder whose fields
    // get filled.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_goods_image, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.img_goods_image, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.tv_goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_has_sold, "field 'sold'");
    target.sold = finder.castView(view, R.id.tv_has_sold, "field 'sold'");
    view = finder.findRequiredView(source, R.id.tv_cur_price, "field 'price'");
    target.price = finder.castView(view, R.id.tv_cur_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.it_integral_tag, "field 'integralTagView'");
    // castView turns the found view into the custom IntegralTagView type that the field declares.
    target.integralTagView = finder.castView(view, R.id.it_integral_tag, "field 'integralTagView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchResultAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeat call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.goodsImg = null;
      target.goodsName = null;
      target.sold = null;
      target.price = null;
      target.integralTagView = null;
    }
  }
}
