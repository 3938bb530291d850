/*
 * Connects MyBargainingActivity's view fields to its layout and routes clicks on the rule text and
 * the back image to the activity's onClick. bind assigns five views by id. It then finds the two
 * clickable views, keeps them on the InnerUnbinder and gives each a debouncing listener that
 * passes the clicked view to target.onClick. unbind nulls the five fields and removes both
 * listeners, and it may be called only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class MyBargainingActivity$$ViewBinder<T extends MyBargainingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.<Toolbar>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rbMyBargainingMarket = finder.castView(finder.<RadioButton>findRequiredView(source, R.id.rb_myBargaining_market, "field 'rbMyBargainingMarket'"), R.id.rb_myBargaining_market, "field 'rbMyBargainingMarket'");
    target.rbMyBargainingMyBra = finder.castView(finder.<RadioButton>findRequiredView(source, R.id.rb_myBargaining_myBra, "field 'rbMyBargainingMyBra'"), R.id.rb_myBargaining_myBra, "field 'rbMyBargainingMyBra'");
    target.rgMyBargaining = finder.castView(finder.<RadioGroup>findRequiredView(source, R.id.rg_myBargaining, "field 'rgMyBargaining'"), R.id.rg_myBargaining, "field 'rgMyBargaining'");
    target.vpMyBargaining = finder.castView(finder.<ViewPager>findRequiredView(source, R.id.vp_myBargaining, "field 'vpMyBargaining'"), R.id.vp_myBargaining, "field 'vpMyBargaining'");
    // The clickable views are kept on the unbinder rather than on the activity, because unbind
    // needs them later to detach the listeners and the activity has no fields for them.
    unbinder.viewTvActivityRule = finder.findRequiredView(source, R.id.tv_activity_rule, "method 'onClick'");
    // DebouncingOnClickListener ignores a repeat click that arrives right after an accepted one,
    // so a fast double tap opens only one rule dialog.
    unbinder.viewTvActivityRule.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.viewImgBack = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    unbinder.viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyBargainingActivity> implements Unbinder {
    private T target;

    View viewTvActivityRule;

    View viewImgBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target makes a second unbind throw instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.rbMyBargainingMarket = null;
      target.rbMyBargainingMyBra = null;
      target.rgMyBargaining = null;
      target.vpMyBargaining = null;

      // The anonymous listeners capture target, so removing them drops those references to the
      // activity.
      viewTvActivityRule.setOnClickListener(null);
      viewImgBack.setOnClickListener(null);
    }
  }
}
