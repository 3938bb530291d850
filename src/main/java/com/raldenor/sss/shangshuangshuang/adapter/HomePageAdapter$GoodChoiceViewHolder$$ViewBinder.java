/*
 * Binds the single nested RecyclerView of the recommended-goods holder to its id and returns an
 * unbinder that nulls it again. bind finds the required view in source, casts it to RecyclerView
 * and stores it. unbind clears the field and then forgets the holder, so a repeated call throws
 * IllegalStateException.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class HomePageAdapter$GoodChoiceViewHolder$$ViewBinder<T extends HomePageAdapter.GoodChoiceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_good_list, "field 'recyclerGood'");
    target.recyclerGood = (RecyclerView) finder.castView(view, R.id.rv_good_list, "field 'recyclerGood'");
    return unbinder;
  }

  /**
   * Returns a new unbinder tied to this target, so each bind call gets its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomePageAdapter.GoodChoiceViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerGood = null;
    }
  }
}
