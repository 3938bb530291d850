/*
 * ButterKnife view binder for GroupActivityFragment. bind finds the EmptyRecyclerView and the
 * SwipeRefreshLayout by id and casts them into the fragment's fields, then returns an unbinder
 * that sets both fields back to null.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class GroupActivityFragment$$ViewBinder<T extends GroupActivityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if the layout lacks this id; the quoted field name is used only in the error message.
    view = finder.findRequiredView(source, R.id.rv_group_activity_list, "field 'rvGroupActivityList'");
    target.rvGroupActivityList = (EmptyRecyclerView) finder.castView(view, R.id.rv_group_activity_list, "field 'rvGroupActivityList'");
    view = finder.findRequiredView(source, R.id.group_activity_pull_down_refresh, "field 'pullDownRefresh'");
    target.pullDownRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.group_activity_pull_down_refresh, "field 'pullDownRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupActivityFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one drops the target after clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Overridable step that does the clearing; unbind() guards it and then forgets the target.
     */
    protected void unbind(T target) {
      target.rvGroupActivityList = null;
      target.pullDownRefresh = null;
    }
  }
}
