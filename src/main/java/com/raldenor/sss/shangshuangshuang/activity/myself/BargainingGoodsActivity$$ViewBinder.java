/*
 * Finds the bargaining-goods screen's views by id in the given source and stores them in nine
 * activity fields. The share button is also connected to the activity's onClick, and its view is
 * kept on the unbinder so that unbind can remove that listener. unbind works once per bind and
 * throws on a second call.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.ProgressBarViewGroup;

public class BargainingGoodsActivity$$ViewBinder<T extends BargainingGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the share view can be stored on it as soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup throws, naming the description string, when the id is missing; castView then
    // casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_bargainingGoods_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_bargainingGoods_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_bargainingGoods_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_bargainingGoods_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_bargainingGoods_attribute, "field 'tvAttribute'");
    target.tvAttribute = finder.castView(view, R.id.tv_bargainingGoods_attribute, "field 'tvAttribute'");
    view = finder.findRequiredView(source, R.id.tv_bargainingGoods_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_bargainingGoods_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_bargainingGoods_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_bargainingGoods_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.pBv_bargainingGoods, "field 'pvgGoods'");
    target.pvgGoods = finder.castView(view, R.id.pBv_bargainingGoods, "field 'pvgGoods'");
    view = finder.findRequiredView(source, R.id.tv_bargainingGoods_bargained, "field 'tvBargained'");
    target.tvBargained = finder.castView(view, R.id.tv_bargainingGoods_bargained, "field 'tvBargained'");
    view = finder.findRequiredView(source, R.id.tv_bargainingGoods_targetPrice, "field 'tvTargetPrice'");
    target.tvTargetPrice = finder.castView(view, R.id.tv_bargainingGoods_targetPrice, "field 'tvTargetPrice'");
    // A single lookup serves both the field and the click method, so the description names both.
    view = finder.findRequiredView(source, R.id.btn_bargainGoods_share, "field 'btnGoodsShare' and method 'onClick'");
    target.btnGoodsShare = finder.castView(view, R.id.btn_bargainGoods_share, "field 'btnGoodsShare'");
    // The view is stored separately because unbind removes the listener through this reference.
    unbinder.shareView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, then hands the
    // tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BargainingGoodsActivity> implements Unbinder {
    private T target;

    View shareView;

    /**
     * The target stays set until unbind, and a null target marks this unbinder as used.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of repeating the clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the display fields releases the views so the activity no longer references them
      // after unbinding.
      target.tvTime = null;
      target.tvName = null;
      target.tvAttribute = null;
      target.tvPrice = null;
      target.tvDetail = null;
      target.pvgGoods = null;
      target.tvBargained = null;
      target.tvTargetPrice = null;

      // The listener is removed before btnGoodsShare is nulled; shareView holds the same view, so
      // either reference would reach it.
      shareView.setOnClickListener(null);
      target.btnGoodsShare = null;
    }
  }
}
