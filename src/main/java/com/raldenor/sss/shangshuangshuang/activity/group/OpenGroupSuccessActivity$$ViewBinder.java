/*
 * Connects the open-group success screen's views to the activity's fields and click handler, and
 * lets them be released later. bind looks up each required view in the source, casts it into the
 * matching field of the target, and sends clicks on the invite button and the back image to
 * target.onViewClicked. It returns an InnerUnbinder that keeps the two clickable views so their
 * listeners can be removed; unbind may run only once, after which the target reference is dropped.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

public class OpenGroupSuccessActivity$$ViewBinder<T extends OpenGroupSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field and method that need this id, and findRequiredView puts it
    // in the error it raises when the id is absent.
    view = finder.findRequiredView(source, R.id.btn_invite_friend_group, "field 'inviteFriendGroup' and method 'onViewClicked'");
    target.inviteFriendGroup = (Button) finder.castView(view, R.id.btn_invite_friend_group, "field 'inviteFriendGroup'");
    unbinder.inviteFriendGroupView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so one quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreGroupList = (EmptyRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_group_success_more_group, "field 'moreGroupList'"), R.id.rv_group_success_more_group, "field 'moreGroupList'");
    target.tvGroupSuccessDesc = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_group_success_desc, "field 'tvGroupSuccessDesc'"), R.id.tv_group_success_desc, "field 'tvGroupSuccessDesc'");
    target.tvGroupSuccessSurplus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_group_success_surplus, "field 'tvGroupSuccessSurplus'"), R.id.tv_group_success_surplus, "field 'tvGroupSuccessSurplus'");
    target.tvGroupSuccessCountDown = (TimeCount) finder.castView(finder.findRequiredView(source, R.id.tv_group_success_count_down, "field 'tvGroupSuccessCountDown'"), R.id.tv_group_success_count_down, "field 'tvGroupSuccessCountDown'");
    target.tvGroupSuccessOverTxt = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_group_success_overTxt, "field 'tvGroupSuccessOverTxt'"), R.id.tv_group_success_overTxt, "field 'tvGroupSuccessOverTxt'");
    // The back image has no field, so only its view is kept, for clearing its listener on unbind.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  /**
   * An overridable factory, so a binder for a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OpenGroupSuccessActivity> implements Unbinder {
    private T target;

    View inviteFriendGroupView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of touching a target that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      inviteFriendGroupView.setOnClickListener(null);
      target.inviteFriendGroup = null;
      target.moreGroupList = null;
      target.tvGroupSuccessDesc = null;
      target.tvGroupSuccessSurplus = null;
      target.tvGroupSuccessCountDown = null;
      target.tvGroupSuccessOverTxt = null;
      backView.setOnClickListener(null);
    }
  }
}
