/*
 * Connects GroupGoodsDetailActivity's view fields and its one click handler to the inflated
 * layout, and later undoes that link. bind looks up each required view by resource id and casts it
 * into the matching activity field. For six clickable views it also installs a debounced listener
 * that forwards to onViewClicked, and records the view in an InnerUnbinder. That returned unbinder
 * holds the only references to those clickable views, so its unbind clears each listener and nulls
 * the activity fields. bind must run before the fields are read, and unbind may run only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.CircleImageView;

public class GroupGoodsDetailActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.group.GroupGoodsDetailActivity> implements ViewBinder<T> {
  /**
   * Holds the target plus the six views that received click listeners. Two of them, the back and
   * share icons, have no activity field, so their listeners can only be removed through these
   * references.
   */
  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.group.GroupGoodsDetailActivity> implements Unbinder {
    private T target;

    View btnGroupQuickJoin;

    View tvGroupDetailStart;

    View rlGroupDetailLimitsIntegral;

    View rlGroupDetailDeclare;

    View imgPerProfileBack;

    View imgGroupGoodsDetail;

    protected InnerUnbinder(final T target) {
      this.target = target;
    }

    /**
     * The public entry is final so the double-call guard cannot be skipped. A second call finds
     * target already null and throws, and clearing target afterwards drops the reference to the
     * activity.
     */
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that does the actual clearing. It assumes bind filled every recorded view,
     * since each setOnClickListener(null) dereferences one.
     */
    protected void unbind(final T target) {
      target.banner = null;
      target.tvGroupCount = null;
      target.tvHasGroup = null;
      target.groupGoodsDetailTitle = null;
      target.avatar = null;
      target.detailMobile = null;
      target.groupDetailRemainStatus = null;

      btnGroupQuickJoin.setOnClickListener(null);
      target.btnQuickJoin = null;

      target.webView = null;

      tvGroupDetailStart.setOnClickListener(null);
      target.nowOpenGroup = null;

      target.goodsAttr = null;

      rlGroupDetailLimitsIntegral.setOnClickListener(null);
      target.rlLimitIntegral = null;

      target.tvLimitIntegral = null;

      target.quickJoinContainer = null;

      target.countDown = null;
      rlGroupDetailDeclare.setOnClickListener(null);
      target.rlGroupRuleDeclare = null;
      imgPerProfileBack.setOnClickListener(null);

      imgGroupGoodsDetail.setOnClickListener(null);
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source. castView
    // converts the found View to the field's declared type, so a layout mismatch surfaces here
    // rather than later in the activity.
    target.banner = finder.castView(finder.findRequiredView(source, R.id.rpv_goodsDetail, "field 'banner'"), R.id.rpv_goodsDetail, "field 'banner'");
    target.tvGroupCount = finder.castView(finder.findRequiredView(source, R.id.tv_group_count, "field 'tvGroupCount'"), R.id.tv_group_count, "field 'tvGroupCount'");
    target.tvHasGroup = finder.castView(finder.findRequiredView(source, R.id.tv_has_group, "field 'tvHasGroup'"), R.id.tv_has_group, "field 'tvHasGroup'");
    target.groupGoodsDetailTitle = finder.castView(finder.findRequiredView(source, R.id.tv_group_goods_detail_title, "field 'groupGoodsDetailTitle'"), R.id.tv_group_goods_detail_title, "field 'groupGoodsDetailTitle'");
    target.avatar = finder.castView(finder.findRequiredView(source, R.id.circleImageView_avatar, "field 'avatar'"), R.id.circleImageView_avatar, "field 'avatar'");
    target.detailMobile = finder.castView(finder.findRequiredView(source, R.id.group_detail_mobile, "field 'detailMobile'"), R.id.group_detail_mobile, "field 'detailMobile'");
    target.groupDetailRemainStatus = finder.castView(finder.findRequiredView(source, R.id.group_detail_remain_status, "field 'groupDetailRemainStatus'"), R.id.group_detail_remain_status, "field 'groupDetailRemainStatus'");
    // A view that is both a field and a click target is looked up once. It is stored in the field,
    // remembered on the unbinder for unbind, and then given a listener.
    view = finder.findRequiredView(source, R.id.btn_group_quick_join, "field 'btnQuickJoin' and method 'onViewClicked'");
    target.btnQuickJoin = finder.castView(view, R.id.btn_group_quick_join, "field 'btnQuickJoin'");
    unbinder.btnGroupQuickJoin = view;
    // The debouncing listener drops a repeated tap that arrives before the earlier one has been
    // handled. Every click target forwards to the same onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = finder.castView(finder.findRequiredView(source, R.id.wv_goodsDetail, "field 'webView'"), R.id.wv_goodsDetail, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tv_groupDetail_start, "field 'nowOpenGroup' and method 'onViewClicked'");
    target.nowOpenGroup = finder.castView(view, R.id.tv_groupDetail_start, "field 'nowOpenGroup'");
    unbinder.tvGroupDetailStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsAttr = finder.castView(finder.findRequiredView(source, R.id.tv_group_goods_detail_attr, "field 'goodsAttr'"), R.id.tv_group_goods_detail_attr, "field 'goodsAttr'");
    view = finder.findRequiredView(source, R.id.rl_group_detail_limits_integral, "field 'rlLimitIntegral' and method 'onViewClicked'");
    target.rlLimitIntegral = finder.castView(view, R.id.rl_group_detail_limits_integral, "field 'rlLimitIntegral'");
    unbinder.rlGroupDetailLimitsIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLimitIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_group_detail_limits_integral, "field 'tvLimitIntegral'"), R.id.tv_group_detail_limits_integral, "field 'tvLimitIntegral'");
    target.quickJoinContainer = finder.castView(finder.findRequiredView(source, R.id.rl_quick_join_container, "field 'quickJoinContainer'"), R.id.rl_quick_join_container, "field 'quickJoinContainer'");
    target.countDown = finder.castView(finder.findRequiredView(source, R.id.group_detail_countDown, "field 'countDown'"), R.id.group_detail_countDown, "field 'countDown'");
    view = finder.findRequiredView(source, R.id.rl_group_detail_declare, "field 'rlGroupRuleDeclare' and method 'onViewClicked'");
    target.rlGroupRuleDeclare = finder.castView(view, R.id.rl_group_detail_declare, "field 'rlGroupRuleDeclare'");
    unbinder.rlGroupDetailDeclare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and share icons are click targets only, so nothing on the activity is assigned for
    // them.
    view = finder.findRequiredView(source, R.id.img_per_profile_back, "method 'onViewClicked'");
    unbinder.imgPerProfileBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_group_goods_detail, "method 'onViewClicked'");
    unbinder.imgGroupGoodsDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Factory hook that lets a subclass binder return its own unbinder type while reusing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
