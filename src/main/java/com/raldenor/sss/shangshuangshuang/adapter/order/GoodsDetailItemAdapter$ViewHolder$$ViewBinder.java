/*
 * Looks up the six views of an order-detail goods row by resource id and stores them in the
 * matching ViewHolder fields, then returns an unbinder that can clear them later. For each field,
 * bind asks the Finder for the view and casts it. It passes the field name along so that a failed
 * lookup or cast can report which field it was for. The returned InnerUnbinder keeps the target
 * until unbind is called once.
 */
package com.raldenor.sss.shangshuangshuang.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class GoodsDetailItemAdapter$ViewHolder$$ViewBinder<T extends GoodsDetailItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.im_itemOrderDetail_goods, "field 'imGoods'");
    target.imGoods = (ImageView) finder.castView(view, R.id.im_itemOrderDetail_goods, "field 'imGoods'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderDetail_goodName, "field 'tvGoodName'");
    target.tvGoodName = (TextView) finder.castView(view, R.id.tv_itemOrderDetail_goodName, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderDetail_goodAttribute, "field 'tvGoodAttribute'");
    target.tvGoodAttribute = (TextView) finder.castView(view, R.id.tv_itemOrderDetail_goodAttribute, "field 'tvGoodAttribute'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderDetail_goodAction, "field 'tvGoodAction'");
    target.tvGoodAction = (TextView) finder.castView(view, R.id.tv_itemOrderDetail_goodAction, "field 'tvGoodAction'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderDetail_goodPrice, "field 'tvGoodPrice'");
    target.tvGoodPrice = (TextView) finder.castView(view, R.id.tv_itemOrderDetail_goodPrice, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_itemOrderDetail_goodNum, "field 'tvGoodNum'");
    target.tvGoodNum = (TextView) finder.castView(view, R.id.tv_itemOrderDetail_goodNum, "field 'tvGoodNum'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder, for example one that also clears
   * fields it adds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GoodsDetailItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first unbind sets target to null, so a second call fails here; each unbinder can be
      // used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields that bind filled, so the holder no longer keeps those views.
     */
    protected void unbind(T target) {
      target.imGoods = null;
      target.tvGoodName = null;
      target.tvGoodAttribute = null;
      target.tvGoodAction = null;
      target.tvGoodPrice = null;
      target.tvGoodNum = null;
    }
  }
}
