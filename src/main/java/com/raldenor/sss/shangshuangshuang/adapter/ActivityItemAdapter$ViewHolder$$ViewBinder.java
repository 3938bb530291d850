/*
 * Wires the six views of an activity item holder to its fields, and later releases them. bind
 * looks up each view by id through the finder, casts it to the field's type and assigns it. It
 * then returns an unbinder tied to the same holder, and that unbinder nulls all six fields when
 * unbind is called.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class ActivityItemAdapter$ViewHolder$$ViewBinder<T extends ActivityItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but is returned only after all six lookups succeed. A missing
    // id or a view of the wrong type makes findRequiredView or castView throw, with the quoted
    // field description in the error, and any fields assigned before that point stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (ImageView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_remain_count, "field 'remainCount'");
    target.remainCount = (TextView) finder.castView(view, R.id.tv_remain_count, "field 'remainCount'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'goodsName'");
    target.goodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_cur_price, "field 'curPrice'");
    target.curPrice = (TextView) finder.castView(view, R.id.tv_cur_price, "field 'curPrice'");
    view = finder.findRequiredView(source, R.id.tv_original_cost, "field 'oriPrice'");
    target.oriPrice = (TextView) finder.castView(view, R.id.tv_original_cost, "field 'oriPrice'");
    view = finder.findRequiredView(source, R.id.tv_immediately_buy, "field 'immediateBuy'");
    target.immediateBuy = (TextView) finder.castView(view, R.id.tv_immediately_buy, "field 'immediateBuy'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivityItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the target is cleared after the first call, so a second call
      // throws here instead of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method is protected so a subclass unbinder can also null extra fields, while the final
     * unbind above keeps the guard and the clearing of the target.
     */
    protected void unbind(T target) {
      target.imgHead = null;
      target.remainCount = null;
      target.goodsName = null;
      target.curPrice = null;
      target.oriPrice = null;
      target.immediateBuy = null;
    }
  }
}
