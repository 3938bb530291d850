/*
 * Connects the eight views of a shop-statistics row to the matching fields of its holder, and
 * returns an unbinder that clears those fields again. bind looks up each view id in the source
 * with findRequiredView and then casts it with castView. The quoted field names are only labels
 * for error messages. The returned InnerUnbinder keeps the holder until unbind is called once, and
 * a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class MyShopStatisticsAdapter$MyShopStatisticsViewHolder$$ViewBinder<T extends MyShopStatisticsAdapter.MyShopStatisticsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created from the same target whose fields are filled below, so calling
    // unbind later clears exactly these eight fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view takes two steps: findRequiredView fetches it by id and castView turns it into the
    // field's widget type. The label names the field if the id is missing or the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.ll_itemShopStatistics, "field 'llShopStatistics'");
    target.llShopStatistics = (RelativeLayout) finder.castView(view, R.id.ll_itemShopStatistics, "field 'llShopStatistics'");
    view = finder.findRequiredView(source, R.id.tv_itemShopStatistics_waybillNum, "field 'tvBillNum'");
    target.tvBillNum = (TextView) finder.castView(view, R.id.tv_itemShopStatistics_waybillNum, "field 'tvBillNum'");
    view = finder.findRequiredView(source, R.id.tv_itemShopStatistics_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_itemShopStatistics_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_itemShopStatistics_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_itemShopStatistics_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_itemShopStatistics_attribute, "field 'tvAttribute'");
    target.tvAttribute = (TextView) finder.castView(view, R.id.tv_itemShopStatistics_attribute, "field 'tvAttribute'");
    view = finder.findRequiredView(source, R.id.tv_itemShopStatistics_supplierName, "field 'tvSupplierName'");
    target.tvSupplierName = (TextView) finder.castView(view, R.id.tv_itemShopStatistics_supplierName, "field 'tvSupplierName'");
    view = finder.findRequiredView(source, R.id.tv_itemShopStatistics_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_itemShopStatistics_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.im_itemShopStatistics, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.im_itemShopStatistics, "field 'imageView'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own InnerUnbinder, for example one that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound holder only until the first unbind call. After that the reference is dropped.
   */
  protected static class InnerUnbinder<T extends MyShopStatisticsAdapter.MyShopStatisticsViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks an unbinder that was already used, so a second unbind fails fast and
      // does not touch the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and arms the guard above for later
      // calls.
      target = null;
    }

    /**
     * Nulls every field that bind set, so the holder stops referencing the row's views.
     */
    protected void unbind(T target) {
      target.llShopStatistics = null;
      target.tvBillNum = null;
      target.tvTime = null;
      target.tvName = null;
      target.tvAttribute = null;
      target.tvSupplierName = null;
      target.tvNum = null;
      target.imageView = null;
    }
  }
}
