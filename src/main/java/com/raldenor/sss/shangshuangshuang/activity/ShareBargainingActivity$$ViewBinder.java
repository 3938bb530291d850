/*
 * Binds the views of ShareBargainingActivity's layout into its fields, wires up their click
 * handling, and later undoes both. bind looks up each view by resource id through the Finder,
 * casts it to the field's type and stores it on the target. For the five clickable views it also
 * keeps the raw View in an InnerUnbinder and attaches a DebouncingOnClickListener that forwards to
 * the activity's onClick or detail. The returned InnerUnbinder holds the target until unbind
 * removes those listeners and nulls every bound field, so each bind supports exactly one unbind.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.LittleProgressBarViewGroup;

// Generated code from Butter Knife. Do not modify!
public class ShareBargainingActivity$$ViewBinder<T extends ShareBargainingActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with the quoted description when the layout
   * lacks that id, so a missing view surfaces here instead of as a null field later. The 24 fields
   * assigned here are the same 24 that unbind(T) clears.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The raw View is kept on the unbinder because unbind(T) uses it to detach the listener rather
    // than reading the target's field back.
    unbinder.imgBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while the previous one is
    // still being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the back button: this view shares the activity's single onClick, and the
    // activity tells the views apart by id.
    view = finder.findRequiredView(source, R.id.tv_activity_rule, "field 'tvActivityRule' and method 'onClick'");
    target.tvActivityRule = finder.castView(view, R.id.tv_activity_rule, "field 'tvActivityRule'");
    unbinder.tvActivityRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are cast and assigned in one step, and no reference to them is
    // kept on the unbinder.
    target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
    target.imgGoodsImage = finder.castView(finder.findRequiredView(source, R.id.img_goods_image, "field 'imgGoodsImage'"), R.id.img_goods_image, "field 'imgGoodsImage'");
    target.tvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'"), R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvTag = finder.castView(finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'"), R.id.tv_tag, "field 'tvTag'");
    target.tvOldPrice = finder.castView(finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'"), R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvActivityDetail = finder.castView(finder.findRequiredView(source, R.id.tv_activity_detail, "field 'tvActivityDetail'"), R.id.tv_activity_detail, "field 'tvActivityDetail'");
    // Unlike the other clickable views, this one routes to detail(), which takes no View argument.
    view = finder.findRequiredView(source, R.id.rl_see_detail, "field 'rlSeeDetail' and method 'detail'");
    target.rlSeeDetail = finder.castView(view, R.id.rl_see_detail, "field 'rlSeeDetail'");
    unbinder.rlSeeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    target.bargainProgress = finder.castView(finder.findRequiredView(source, R.id.bargain_progress, "field 'bargainProgress'"), R.id.bargain_progress, "field 'bargainProgress'");
    target.tvHasCut = finder.castView(finder.findRequiredView(source, R.id.tv_has_cut, "field 'tvHasCut'"), R.id.tv_has_cut, "field 'tvHasCut'");
    target.tvAimPrice = finder.castView(finder.findRequiredView(source, R.id.tv_aim_price, "field 'tvAimPrice'"), R.id.tv_aim_price, "field 'tvAimPrice'");
    target.tvHeadText = finder.castView(finder.findRequiredView(source, R.id.tv_headText, "field 'tvHeadText'"), R.id.tv_headText, "field 'tvHeadText'");
    target.tvMiddleTime = finder.castView(finder.findRequiredView(source, R.id.tv_middleTime, "field 'tvMiddleTime'"), R.id.tv_middleTime, "field 'tvMiddleTime'");
    target.tvTailText = finder.castView(finder.findRequiredView(source, R.id.tv_tailText, "field 'tvTailText'"), R.id.tv_tailText, "field 'tvTailText'");
    target.ll_help = finder.castView(finder.findRequiredView(source, R.id.ll_btn_help_text, "field 'll_help'"), R.id.ll_btn_help_text, "field 'll_help'");
    target.tvBtnHelpText = finder.castView(finder.findRequiredView(source, R.id.tv_btn_help_text, "field 'tvBtnHelpText'"), R.id.tv_btn_help_text, "field 'tvBtnHelpText'");
    // The help-cut button also goes to onClick; the activity changes its background and text
    // elsewhere, so this field must stay bound until unbind.
    view = finder.findRequiredView(source, R.id.rl_btn_help_cut, "field 'rlBtnHelpCut' and method 'onClick'");
    target.rlBtnHelpCut = finder.castView(view, R.id.rl_btn_help_cut, "field 'rlBtnHelpCut'");
    unbinder.rlBtnHelpCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCutHelp = finder.castView(finder.findRequiredView(source, R.id.tv_cut_help, "field 'tvCutHelp'"), R.id.tv_cut_help, "field 'tvCutHelp'");
    target.rvCutPricePeople = finder.castView(finder.findRequiredView(source, R.id.rv_cut_price_people, "field 'rvCutPricePeople'"), R.id.rv_cut_price_people, "field 'rvCutPricePeople'");
    target.rlCutPricePeople = finder.castView(finder.findRequiredView(source, R.id.rl_cut_price_people, "field 'rlCutPricePeople'"), R.id.rl_cut_price_people, "field 'rlCutPricePeople'");
    view = finder.findRequiredView(source, R.id.rl_iWantToJoin, "field 'rlIwantToJoin' and method 'onClick'");
    target.rlIwantToJoin = finder.castView(view, R.id.rl_iWantToJoin, "field 'rlIwantToJoin'");
    unbinder.rlIwantToJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mask is declared as a plain View, so no cast is needed.
    target.mask = finder.findRequiredView(source, R.id.masking, "field 'mask'");
    target.ll_time = finder.castView(finder.findRequiredView(source, R.id.ll_time, "field 'll_time'"), R.id.ll_time, "field 'll_time'");
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five clickable views until unbind; target doubles as the "still
   * bound" flag.
   */
  protected static class InnerUnbinder<T extends ShareBargainingActivity> implements Unbinder {
    private T target;

    View imgBackView;

    View tvActivityRuleView;

    View rlSeeDetailView;

    View rlBtnHelpCutView;

    View rlIwantToJoinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of touching views that have
      // been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after unbind(target) is what makes any later call throw.
      target = null;
    }

    /**
     * Walks the fields in bind order, detaching each listener through the stored View before
     * nulling the matching field on the target.
     */
    protected void unbind(T target) {
      imgBackView.setOnClickListener(null);
      target.imgBack = null;

      tvActivityRuleView.setOnClickListener(null);
      target.tvActivityRule = null;
      target.tvMobile = null;
      target.imgGoodsImage = null;
      target.tvGoodsName = null;
      target.tvTag = null;
      target.tvOldPrice = null;
      target.tvActivityDetail = null;
      rlSeeDetailView.setOnClickListener(null);
      target.rlSeeDetail = null;
      target.bargainProgress = null;
      target.tvHasCut = null;
      target.tvAimPrice = null;
      target.tvHeadText = null;
      target.tvMiddleTime = null;
      target.tvTailText = null;
      target.ll_help = null;
      target.tvBtnHelpText = null;
      rlBtnHelpCutView.setOnClickListener(null);
      target.rlBtnHelpCut = null;
      target.tvCutHelp = null;
      target.rvCutPricePeople = null;
      target.rlCutPricePeople = null;
      rlIwantToJoinView.setOnClickListener(null);
      target.rlIwantToJoin = null;
      target.mask = null;
      target.ll_time = null;
    }
  }
}
