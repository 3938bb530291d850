/*
 * Connects the views of a CutPriceDetailActivity layout to the activity's fields and wires its
 * click handlers. bind looks up each id in source, casts the view to the field's type and stores
 * it on the target. Six clickable views get a listener that calls the activity's onClick, or
 * detail for the see-detail row, and are also kept in the returned InnerUnbinder. Keeping them
 * lets unbind remove those listeners and null every field. unbind works only once per bind.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.ProgressBarViewGroup;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

/**
 * T is the activity type being bound, so each field assignment and click callback reaches the
 * activity's package-private members directly.
 */
public class CutPriceDetailActivity$$ViewBinder<T extends CutPriceDetailActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here, naming
   * the quoted field or method in the message, rather than leaving a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'back' and method 'onClick'");
    target.back = (ImageView) finder.castView(view, R.id.img_back, "field 'back'");
    unbinder.backView = view;
    // The debouncing listener ignores a repeat click that arrives before the library re-enables
    // clicks. Every handled click is passed to the activity's shared onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_rule, "field 'activityRule' and method 'onClick'");
    target.activityRule = (TextView) finder.castView(view, R.id.tv_activity_rule, "field 'activityRule'");
    unbinder.activityRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not recorded in the
    // unbinder, because unbinding only has to null their fields.
    target.goodsImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_goods_image, "field 'goodsImage'"), R.id.img_goods_image, "field 'goodsImage'");
    target.timeCount = (TimeCount) finder.castView(finder.findRequiredView(source, R.id.tc_time_count, "field 'timeCount'"), R.id.tc_time_count, "field 'timeCount'");
    target.goodsTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goods_name, "field 'goodsTitle'"), R.id.tv_goods_name, "field 'goodsTitle'");
    target.tag = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tag, "field 'tag'"), R.id.tv_tag, "field 'tag'");
    target.oldPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_old_price, "field 'oldPrice'"), R.id.tv_old_price, "field 'oldPrice'");
    view = finder.findRequiredView(source, R.id.rl_btn_help_cut, "field 'btnHelpCut' and method 'onClick'");
    target.btnHelpCut = (RelativeLayout) finder.castView(view, R.id.rl_btn_help_cut, "field 'btnHelpCut'");
    unbinder.btnHelpCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnHelpText = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_btn_help_text, "field 'btnHelpText'"), R.id.tv_btn_help_text, "field 'btnHelpText'");
    view = finder.findRequiredView(source, R.id.tv_btn_buy, "field 'buy' and method 'onClick'");
    target.buy = (TextView) finder.castView(view, R.id.tv_btn_buy, "field 'buy'");
    unbinder.buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bargainProgress = (ProgressBarViewGroup) finder.castView(finder.findRequiredView(source, R.id.bargain_progress, "field 'bargainProgress'"), R.id.bargain_progress, "field 'bargainProgress'");
    view = finder.findRequiredView(source, R.id.tv_activity_detail, "field 'activityDetail' and method 'onClick'");
    target.activityDetail = (TextView) finder.castView(view, R.id.tv_activity_detail, "field 'activityDetail'");
    unbinder.activityDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hasCut = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_has_cut, "field 'hasCut'"), R.id.tv_has_cut, "field 'hasCut'");
    target.aimPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_aim_price, "field 'aimPrice'"), R.id.tv_aim_price, "field 'aimPrice'");
    target.rlCutPrice = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_cut_price_people, "field 'rlCutPrice'"), R.id.rl_cut_price_people, "field 'rlCutPrice'");
    target.cutPriceList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_cut_price_people, "field 'cutPriceList'"), R.id.rv_cut_price_people, "field 'cutPriceList'");
    target.tvTips = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    // mask is declared as a plain View, so no cast is needed.
    target.mask = finder.findRequiredView(source, R.id.masking, "field 'mask'");
    // This row has a click method but no field, so only the view is kept for later listener
    // removal, and the click calls detail rather than onClick.
    view = finder.findRequiredView(source, R.id.rl_see_detail, "method 'detail'");
    unbinder.seeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.detail();
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind, plus each view that had a listener attached, since the
   * activity keeps no field for some of them.
   */
  protected static class InnerUnbinder<T extends CutPriceDetailActivity> implements Unbinder {
    private T target;

    /**
     * Set during bind. Each of these views has a listener that unbind must clear.
     */
    View backView;

    View activityRuleView;

    View btnHelpCutView;

    View buyView;

    View activityDetailView;

    View seeDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call lands here and throws instead
      // of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes every listener attached in bind and nulls every field bind set, so the activity
     * keeps no view references after teardown. The see-detail view has only its listener removed,
     * as it has no field.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;

      activityRuleView.setOnClickListener(null);
      target.activityRule = null;

      target.goodsImage = null;
      target.timeCount = null;
      target.goodsTitle = null;
      target.tag = null;
      target.oldPrice = null;

      btnHelpCutView.setOnClickListener(null);
      target.btnHelpCut = null;
      target.btnHelpText = null;

      buyView.setOnClickListener(null);
      target.buy = null;

      target.bargainProgress = null;

      activityDetailView.setOnClickListener(null);
      target.activityDetail = null;

      target.hasCut = null;
      target.aimPrice = null;
      target.rlCutPrice = null;
      target.cutPriceList = null;
      target.tvTips = null;
      target.mask = null;

      seeDetailView.setOnClickListener(null);
    }
  }
}
