/*
 * Connects the eight views of a GroupActivityAdapter row to the holder's fields and releases them
 * again. bind resolves each required ID in the source view, casts it to the field's widget type
 * and assigns it. It then hands back an InnerUnbinder tied to that holder. unbind nulls the same
 * eight fields and drops the holder, so unbinding can happen only once.
 */
package com.raldenor.sss.shangshuangshuang.adapter.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class GroupActivityAdapter$ViewHolder$$ViewBinder<T extends GroupActivityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws an exception naming the field if the layout lacks the ID or the view has
    // another type, so a layout change is caught when a holder is built.
    view = finder.findRequiredView(source, R.id.img_group_activity_goods_image, "field 'goodsImage'");
    target.goodsImage = (ImageView) finder.castView(view, R.id.img_group_activity_goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.tv_group_activity_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.tv_group_activity_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_group_activity_count, "field 'count'");
    target.count = (TextView) finder.castView(view, R.id.tv_group_activity_count, "field 'count'");
    view = finder.findRequiredView(source, R.id.tv_group_activity_cur_price, "field 'groupPrice'");
    target.groupPrice = (TextView) finder.castView(view, R.id.tv_group_activity_cur_price, "field 'groupPrice'");
    view = finder.findRequiredView(source, R.id.tv_group_activity_old_price, "field 'oldPrice'");
    target.oldPrice = (TextView) finder.castView(view, R.id.tv_group_activity_old_price, "field 'oldPrice'");
    view = finder.findRequiredView(source, R.id.tv_group_activity_sale_count, "field 'saleCount'");
    target.saleCount = (TextView) finder.castView(view, R.id.tv_group_activity_sale_count, "field 'saleCount'");
    view = finder.findRequiredView(source, R.id.btn_group_activity_open_group, "field 'btnOpenGroup'");
    target.btnOpenGroup = (Button) finder.castView(view, R.id.btn_group_activity_open_group, "field 'btnOpenGroup'");
    view = finder.findRequiredView(source, R.id.img_group_activity_integral_tag, "field 'integralTag'");
    target.integralTag = (ImageView) finder.castView(view, R.id.img_group_activity_integral_tag, "field 'integralTag'");
    // The returned unbinder is the only handle for clearing these fields later.
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder, for example one that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GroupActivityAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled only after the fields below are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields set in bind; the views themselves stay in the row.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.title = null;
      target.count = null;
      target.groupPrice = null;
      target.oldPrice = null;
      target.saleCount = null;
      target.btnOpenGroup = null;
      target.integralTag = null;
    }
  }
}
