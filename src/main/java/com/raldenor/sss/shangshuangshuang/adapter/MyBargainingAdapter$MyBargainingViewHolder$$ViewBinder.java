/*
 * Binds nine views of a bargaining row onto a MyBargainingViewHolder, including a TimeCount
 * countdown view, and returns an unbinder that clears them. Each view is required and is cast to
 * its field's declared type. The InnerUnbinder keeps the holder until its single unbind call, then
 * nulls all nine fields and drops the holder.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

public class MyBargainingAdapter$MyBargainingViewHolder$$ViewBinder<T extends MyBargainingAdapter.MyBargainingViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a missing id fails the whole bind. The quoted field name goes
    // into the error.
    view = finder.findRequiredView(source, R.id.tv_activity_title, "field 'activityTitle'");
    target.activityTitle = finder.castView(view, R.id.tv_activity_title, "field 'activityTitle'");
    view = finder.findRequiredView(source, R.id.tv_itemMyBargaining_time, "field 'tvItemMyBargainingTime'");
    target.tvItemMyBargainingTime = finder.castView(view, R.id.tv_itemMyBargaining_time, "field 'tvItemMyBargainingTime'");
    // castView returns the field's type, so this view must be a TimeCount in the layout, or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.tc_activity_remain_time, "field 'remainTime'");
    target.remainTime = finder.castView(view, R.id.tc_activity_remain_time, "field 'remainTime'");
    view = finder.findRequiredView(source, R.id.im_itemMyBra_goods, "field 'imItemMyBraGoods'");
    target.imItemMyBraGoods = finder.castView(view, R.id.im_itemMyBra_goods, "field 'imItemMyBraGoods'");
    view = finder.findRequiredView(source, R.id.tv_itemMyBra_name, "field 'tvItemMyBraName'");
    target.tvItemMyBraName = finder.castView(view, R.id.tv_itemMyBra_name, "field 'tvItemMyBraName'");
    view = finder.findRequiredView(source, R.id.tv_itemMyBra_price, "field 'tvItemMyBraPrice'");
    target.tvItemMyBraPrice = finder.castView(view, R.id.tv_itemMyBra_price, "field 'tvItemMyBraPrice'");
    view = finder.findRequiredView(source, R.id.tv_itemMyBra_braStatus, "field 'tvItemMyBraBraStatus'");
    target.tvItemMyBraBraStatus = finder.castView(view, R.id.tv_itemMyBra_braStatus, "field 'tvItemMyBraBraStatus'");
    view = finder.findRequiredView(source, R.id.tv_itemMyBra_braAction, "field 'tvItemMyBraBraAction'");
    target.tvItemMyBraBraAction = finder.castView(view, R.id.tv_itemMyBra_braAction, "field 'tvItemMyBraBraAction'");
    // The tv_now_buy view goes into floorPriceBuy; the field name and the id differ, so match them
    // by this line.
    view = finder.findRequiredView(source, R.id.tv_now_buy, "field 'floorPriceBuy'");
    target.floorPriceBuy = finder.castView(view, R.id.tv_now_buy, "field 'floorPriceBuy'");
    return unbinder;
  }

  /**
   * Subclasses may override this to return a wider unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyBargainingAdapter.MyBargainingViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeat call, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same nine fields bind assigns; keep the two lists in step when adding a view.
     */
    protected void unbind(T target) {
      target.activityTitle = null;
      target.tvItemMyBargainingTime = null;
      target.remainTime = null;
      target.imItemMyBraGoods = null;
      target.tvItemMyBraName = null;
      target.tvItemMyBraPrice = null;
      target.tvItemMyBraBraStatus = null;
      target.tvItemMyBraBraAction = null;
      target.floorPriceBuy = null;
    }
  }
}
