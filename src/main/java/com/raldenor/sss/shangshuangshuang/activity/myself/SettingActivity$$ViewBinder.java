/*
 * Binds SettingActivity's view fields from a layout source and sends clicks on five views to the
 * activity's single onClick(View). It returns an unbinder that later undoes this work. bind looks
 * up each id with findRequiredView and casts it into the matching field. For each clickable view
 * it also keeps the raw view on InnerUnbinder, so the listener can be removed later. The unbinder
 * holds the target until unbind() is called once, and a second call throws. tv_setting_alterPsd
 * gets a click listener but no field, so only the unbinder keeps a reference to it.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_setting_setPsd, "field 'tvSettingSetPsd' and method 'onClick'");
    target.tvSettingSetPsd = finder.castView(view, R.id.tv_setting_setPsd, "field 'tvSettingSetPsd'");
    unbinder.setPsdView = view;
    // DebouncingOnClickListener hands the click to doClick. Every listener here forwards to the
    // same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_userFeedback, "field 'tvSettingUserFeedback' and method 'onClick'");
    target.tvSettingUserFeedback = finder.castView(view, R.id.tv_setting_userFeedback, "field 'tvSettingUserFeedback'");
    unbinder.userFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_logout, "field 'tvSettingLogout' and method 'onClick'");
    target.tvSettingLogout = finder.castView(view, R.id.tv_setting_logout, "field 'tvSettingLogout'");
    unbinder.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSetPsd = finder.castView(finder.findRequiredView(source, R.id.ll_setPsd, "field 'llSetPsd'"), R.id.ll_setPsd, "field 'llSetPsd'");
    target.llAlterPsd = finder.castView(finder.findRequiredView(source, R.id.ll_alterPsd, "field 'llAlterPsd'"), R.id.ll_alterPsd, "field 'llAlterPsd'");
    view = finder.findRequiredView(source, R.id.ll_shopMsg, "field 'llShopMsg' and method 'onClick'");
    target.llShopMsg = finder.castView(view, R.id.ll_shopMsg, "field 'llShopMsg'");
    unbinder.shopMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is looked up only for its click. The description string names the method and not a
    // field, because the activity has no field for this view.
    view = finder.findRequiredView(source, R.id.tv_setting_alterPsd, "method 'onClick'");
    unbinder.alterPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass supply its own InnerUnbinder. bind relies on the
   * returned object having the five view fields it assigns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View setPsdView;

    View userFeedbackView;

    View logoutView;

    View shopMsgView;

    View alterPsdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first call, so this check turns a second unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, and the fields are set to null alongside.
     * alterPsdView has no target field, so only its listener is cleared.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      setPsdView.setOnClickListener(null);
      target.tvSettingSetPsd = null;
      userFeedbackView.setOnClickListener(null);
      target.tvSettingUserFeedback = null;
      logoutView.setOnClickListener(null);
      target.tvSettingLogout = null;
      target.llSetPsd = null;
      target.llAlterPsd = null;
      shopMsgView.setOnClickListener(null);
      target.llShopMsg = null;
      alterPsdView.setOnClickListener(null);
    }
  }
}
