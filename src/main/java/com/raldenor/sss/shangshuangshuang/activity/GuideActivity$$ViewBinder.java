/*
 * Binds the guide screen's carousel and enter button into the activity's fields, and bind fails if
 * either required view is missing or of the wrong type. No listeners are attached, so the unbinder
 * only has to null the two fields. It holds the target until its single allowed unbind call, and a
 * second call throws IllegalStateException.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GuideActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rpvGuide = (RollPagerView) finder.castView(finder.findRequiredView(source, R.id.rpv_guide, "field 'rpvGuide'"), R.id.rpv_guide, "field 'rpvGuide'");
    target.tv = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_enter, "field 'tv'"), R.id.tv_enter, "field 'tv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after unbinding, a repeated call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rpvGuide = null;
      target.tv = null;
    }
  }
}
