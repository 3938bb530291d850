/*
 * Binds six views of the home layout onto a HomeActivity with ButterKnife: each one is found by
 * resource id in the source, cast to its field's type and assigned to that field. bind returns an
 * InnerUnbinder that holds the same target. Its unbind nulls exactly those six fields and clears
 * its own reference. Because the reference is cleared, unbind works only once per bind, and a
 * second call throws.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before the lookups so that it holds the target whose fields are set
    // below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description if the id is not in the source, and
    // castView casts the view to the field's declared type (RadioButton here).
    target.rbHomeHomePage = finder.castView(finder.findRequiredView(source, R.id.rb_home_homePage, "field 'rbHomeHomePage'"), R.id.rb_home_homePage, "field 'rbHomeHomePage'");
    target.rbHomeAllGoods = finder.castView(finder.findRequiredView(source, R.id.rb_home_allGoods, "field 'rbHomeAllGoods'"), R.id.rb_home_allGoods, "field 'rbHomeAllGoods'");
    target.rbHomeSelf = finder.castView(finder.findRequiredView(source, R.id.rb_home_self, "field 'rbHomeSelf'"), R.id.rb_home_self, "field 'rbHomeSelf'");
    target.rb_home_shopCar = finder.castView(finder.findRequiredView(source, R.id.rb_home_shopCar, "field 'rb_home_shopCar'"), R.id.rb_home_shopCar, "field 'rb_home_shopCar'");
    target.rgHomeNav = finder.castView(finder.findRequiredView(source, R.id.rg_home_nav, "field 'rgHomeNav'"), R.id.rg_home_nav, "field 'rgHomeNav'");
    // The ViewPager is the last binding; after this all six fields are set, and HomeActivity's
    // listeners rely on them.
    target.vpHome = finder.castView(finder.findRequiredView(source, R.id.vp_home, "field 'vpHome'"), R.id.vp_home, "field 'vpHome'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so this check makes any second call fail
      // instead of touching a cleared object.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field assigned in bind must be nulled here; a field added to bind needs a matching line
     * in this method.
     */
    protected void unbind(T target) {
      target.rbHomeHomePage = null;
      target.rbHomeAllGoods = null;
      target.rbHomeSelf = null;
      target.rb_home_shopCar = null;
      target.rgHomeNav = null;
      target.vpHome = null;
    }
  }
}
