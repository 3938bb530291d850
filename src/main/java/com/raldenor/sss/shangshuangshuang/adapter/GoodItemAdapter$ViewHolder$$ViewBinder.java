package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

/**
 * Fills the four view fields of a GoodItemAdapter.ViewHolder from its row view and returns an
 * Unbinder that clears them. Each required id is found, cast to the field's type and stored.
 * InnerUnbinder then nulls the fields once on unbind.
 */
public class GoodItemAdapter$ViewHolder$$ViewBinder<T extends GoodItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This fails with the given field description if the row layout lacks the id.
    view = finder.findRequiredView(source, R.id.img_good_head, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.img_good_head, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.tv_item_title, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_cur_price, "field 'curPrice'");
    target.curPrice = finder.castView(view, R.id.tv_cur_price, "field 'curPrice'");
    view = finder.findRequiredView(source, R.id.tv_sold, "field 'sold'");
    target.sold = finder.castView(view, R.id.tv_sold, "field 'sold'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that drops the four view references.
     */
    protected void unbind(T target) {
      target.goodsImg = null;
      target.goodsName = null;
      target.curPrice = null;
      target.sold = null;
    }
  }
}
