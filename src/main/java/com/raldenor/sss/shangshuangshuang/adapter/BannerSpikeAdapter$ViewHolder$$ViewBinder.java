/*
 * Fills the seven view fields of a BannerSpikeAdapter.ViewHolder from its row view and returns an
 * Unbinder that clears them again. bind looks up each required id through the Finder, casts the
 * result to the field's type and stores it. The returned InnerUnbinder keeps the holder until a
 * single unbind call nulls every field.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class BannerSpikeAdapter$ViewHolder$$ViewBinder<T extends BannerSpikeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using the field description passed as its last argument, when the id
    // is absent from the source, so every id below must exist in the row layout.
    view = finder.findRequiredView(source, R.id.img_goods_image, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.img_goods_image, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.tv_goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_immediately_buy, "field 'immediateBuy'");
    target.immediateBuy = finder.castView(view, R.id.tv_immediately_buy, "field 'immediateBuy'");
    view = finder.findRequiredView(source, R.id.tv_remain_count, "field 'remainCount'");
    target.remainCount = finder.castView(view, R.id.tv_remain_count, "field 'remainCount'");
    view = finder.findRequiredView(source, R.id.pb_remain, "field 'remainProgress'");
    target.remainProgress = finder.castView(view, R.id.pb_remain, "field 'remainProgress'");
    view = finder.findRequiredView(source, R.id.tv_cur_price, "field 'curPrice'");
    target.curPrice = finder.castView(view, R.id.tv_cur_price, "field 'curPrice'");
    view = finder.findRequiredView(source, R.id.tv_ori_price, "field 'oriPrice'");
    target.oriPrice = finder.castView(view, R.id.tv_ori_price, "field 'oriPrice'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BannerSpikeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the view references. It is reached only through unbind(), which guards against being
     * called twice.
     */
    protected void unbind(T target) {
      target.goodsImg = null;
      target.goodsName = null;
      target.immediateBuy = null;
      target.remainCount = null;
      target.remainProgress = null;
      target.curPrice = null;
      target.oriPrice = null;
    }
  }
}
