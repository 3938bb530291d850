/*
 * Fills the five view fields of a BargainItemAdapter.ViewHolder from its row view and returns an
 * Unbinder that clears them again. bind finds each required id, casts it to the field's type and
 * stores it. InnerUnbinder keeps the holder until one unbind call nulls every field.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class BargainItemAdapter$ViewHolder$$ViewBinder<T extends BargainItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails, naming the field from the description string, if the id is missing from
    // the row layout.
    view = finder.findRequiredView(source, R.id.img_bargain_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_bargain_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_has_bargain, "field 'hasBargain'");
    target.hasBargain = finder.castView(view, R.id.tv_has_bargain, "field 'hasBargain'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.tv_goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_original_cost, "field 'originalPrice'");
    target.originalPrice = finder.castView(view, R.id.tv_original_cost, "field 'originalPrice'");
    view = finder.findRequiredView(source, R.id.tv_discount_price, "field 'discountPrice'");
    target.discountPrice = finder.castView(view, R.id.tv_discount_price, "field 'discountPrice'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BargainItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first call, so any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field. Subclasses may override it to clear more fields.
     */
    protected void unbind(T target) {
      target.imgHead = null;
      target.hasBargain = null;
      target.goodsName = null;
      target.originalPrice = null;
      target.discountPrice = null;
    }
  }
}
