/*
 * Binds the views of JoinGroupActivity's layout into its fields, wires two click targets, and
 * returns an unbinder that undoes this. bind looks up each view by id with findRequiredView and
 * casts it to the field's type. For the order button and the back image it also installs a
 * debouncing listener that calls onViewClicked. It keeps both views on the unbinder so their
 * listeners can be removed later. The unbinder works once: it nulls the fields, clears both
 * listeners and drops the target.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

/**
 * The type parameter lets a subclass of the activity reuse these bindings, since every field is
 * reached through T.
 */
public class JoinGroupActivity$$ViewBinder<T extends JoinGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so that each view given a listener can be recorded on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for both clickable views, each of which needs its reference kept past the cast.
    View view;
    target.imgJoinGroupGoodsPic = finder.castView(finder.findRequiredView(source, R.id.img_join_group_goods_pic, "field 'imgJoinGroupGoodsPic'"), R.id.img_join_group_goods_pic, "field 'imgJoinGroupGoodsPic'");
    target.imgJoinGroupSuccessLogo = finder.castView(finder.findRequiredView(source, R.id.img_join_group_success_logo, "field 'imgJoinGroupSuccessLogo'"), R.id.img_join_group_success_logo, "field 'imgJoinGroupSuccessLogo'");
    target.tvJoinGroupTitle = finder.castView(finder.findRequiredView(source, R.id.tv_join_group_title, "field 'tvJoinGroupTitle'"), R.id.tv_join_group_title, "field 'tvJoinGroupTitle'");
    target.tvJoinGroupGoodAttribute = finder.castView(finder.findRequiredView(source, R.id.tv_join_group_goodAttribute, "field 'tvJoinGroupGoodAttribute'"), R.id.tv_join_group_goodAttribute, "field 'tvJoinGroupGoodAttribute'");
    target.tvJoinGroupCurPrice = finder.castView(finder.findRequiredView(source, R.id.tv_join_group_cur_price, "field 'tvJoinGroupCurPrice'"), R.id.tv_join_group_cur_price, "field 'tvJoinGroupCurPrice'");
    target.tvJoinGroupStatusDesc = finder.castView(finder.findRequiredView(source, R.id.tv_join_group_status_desc, "field 'tvJoinGroupStatusDesc'"), R.id.tv_join_group_status_desc, "field 'tvJoinGroupStatusDesc'");
    target.tvGroupCountDown = finder.castView(finder.findRequiredView(source, R.id.tv_group_count_down, "field 'tvGroupCountDown'"), R.id.tv_group_count_down, "field 'tvGroupCountDown'");
    // The description names both the field and the handler, so a missing view reports every
    // binding that depended on it.
    view = finder.findRequiredView(source, R.id.btn_right_now_group, "field 'btnRightNowGroup' and method 'onViewClicked'");
    target.btnRightNowGroup = finder.castView(view, R.id.btn_right_now_group, "field 'btnRightNowGroup'");
    unbinder.btnRightNowGroupView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvJoinGroupList = finder.castView(finder.findRequiredView(source, R.id.rv_join_group_list, "field 'rvJoinGroupList'"), R.id.rv_join_group_list, "field 'rvJoinGroupList'");
    target.rlJoinGroupListContainer = finder.castView(finder.findRequiredView(source, R.id.rl_join_group_list_container, "field 'rlJoinGroupListContainer'"), R.id.rl_join_group_list_container, "field 'rlJoinGroupListContainer'");
    target.webView = finder.castView(finder.findRequiredView(source, R.id.wv_join_group, "field 'webView'"), R.id.wv_join_group, "field 'webView'");
    target.overText = finder.castView(finder.findRequiredView(source, R.id.tv_group_over, "field 'overText'"), R.id.tv_group_over, "field 'overText'");
    // The back image has no field; only its click handler is bound, and holding the view on the
    // unbinder is the only way unbind can reach it later.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    unbinder.imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  /**
   * A hook that lets a subclass binder supply its own unbinder with extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the two views that carry listeners, because listeners cannot be removed
   * through fields that unbind sets to null.
   */
  protected static class InnerUnbinder<T extends JoinGroupActivity> implements Unbinder {
    private T target;

    View btnRightNowGroupView;

    View imgBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails at once instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The target is known to be non-null here because the final unbind checks it first.
     */
    protected void unbind(T target) {
      target.imgJoinGroupGoodsPic = null;
      target.imgJoinGroupSuccessLogo = null;
      target.tvJoinGroupTitle = null;
      target.tvJoinGroupGoodAttribute = null;
      target.tvJoinGroupCurPrice = null;
      target.tvJoinGroupStatusDesc = null;
      target.tvGroupCountDown = null;
      // The listener is cleared through the saved view, since the field on the next line is about
      // to be nulled.
      btnRightNowGroupView.setOnClickListener(null);
      target.btnRightNowGroup = null;
      target.rvJoinGroupList = null;
      target.rlJoinGroupListContainer = null;
      target.webView = null;
      target.overText = null;
      imgBackView.setOnClickListener(null);
    }
  }
}
