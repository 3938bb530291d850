/*
 * Binds the bargaining fragment's two views from a layout source into its fields and returns an
 * unbinder that clears them once. bind looks up each view by id as required, casts it to the
 * field's type and assigns it. The unbinder keeps the target until unbind nulls both fields and
 * then drops the target.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class MyBargainingFragment$$ViewBinder<T extends MyBargainingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_myBraFgt, "field 'rvMyBraFgt'");
    target.rvMyBraFgt = (EmptyRecyclerView) finder.castView(view, R.id.rv_myBraFgt, "field 'rvMyBraFgt'");
    view = finder.findRequiredView(source, R.id.swl_myBraFgt_bankCard, "field 'swlMyBraFgtBankCard'");
    target.swlMyBraFgtBankCard = (SwipeRefreshLayout) finder.castView(view, R.id.swl_myBraFgt_bankCard, "field 'swlMyBraFgtBankCard'");
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder bind returns, so a subclass binder can hand back
   * its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyBargainingFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after an earlier unbind, so a second call fails here instead of
      // passing silently.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvMyBraFgt = null;
      target.swlMyBraFgtBankCard = null;
    }
  }
}
