/*
 * Binds GroupBuyActivity's back icon, pager and two tab labels, and routes clicks on the back icon
 * and both labels to onViewClicked. Those three clickable views are stored on the activity and
 * also kept on the unbinder. When unbind is called, it detaches their listeners and nulls all four
 * fields.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class GroupBuyActivity$$ViewBinder<T extends GroupBuyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so the failure message for a missing
    // img_back mentions both bindings.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    unbinder.imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no click binding, so it is only assigned here and nulled on unbind.
    view = finder.findRequiredView(source, R.id.vp_group_buy, "field 'vpGroupBuy'");
    target.vpGroupBuy = finder.castView(view, R.id.vp_group_buy, "field 'vpGroupBuy'");
    view = finder.findRequiredView(source, R.id.tv_group_activity, "field 'tvGroupActivity' and method 'onViewClicked'");
    target.tvGroupActivity = finder.castView(view, R.id.tv_group_activity, "field 'tvGroupActivity'");
    // The unbinder keeps its own reference, so removing the listener does not depend on the
    // activity field, which unbind also clears.
    unbinder.tvGroupActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_activity, "field 'tvMyActivity' and method 'onViewClicked'");
    target.tvMyActivity = finder.castView(view, R.id.tv_my_activity, "field 'tvMyActivity'");
    unbinder.tvMyActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupBuyActivity> implements Unbinder {
    private T target;

    View imgBackView;

    View tvGroupActivityView;

    View tvMyActivityView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled; the listeners capture target, so
     * removing them drops that reference from the views.
     */
    protected void unbind(T target) {
      imgBackView.setOnClickListener(null);
      target.imgBack = null;
      target.vpGroupBuy = null;
      tvGroupActivityView.setOnClickListener(null);
      target.tvGroupActivity = null;
      tvMyActivityView.setOnClickListener(null);
      target.tvMyActivity = null;
    }
  }
}
