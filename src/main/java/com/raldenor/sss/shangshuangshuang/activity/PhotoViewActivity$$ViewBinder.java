/*
 * Binds the view_pager view onto a PhotoViewActivity's viewPager field, casting it to
 * PhotoViewPager. It returns an unbinder that nulls that field once, and a second unbind call
 * throws.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.PhotoViewPager;

public class PhotoViewActivity$$ViewBinder<T extends PhotoViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source.
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhotoViewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target was cleared by the earlier call, so repeating unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // This nulls the only field that bind set.
      target.viewPager = null;
    }
  }
}
