/*
 * Binds the group fragment's list, refresh layout and empty-state layout from a layout source into
 * its fields, and returns an unbinder that clears them once. Each view is looked up by id as
 * required and cast to its field type before it is assigned. The unbinder holds the target until
 * unbind nulls all three fields and drops it, after which another call throws
 * IllegalStateException.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class MyGroupFragment$$ViewBinder<T extends MyGroupFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_my_group, "field 'myGroupList'");
    target.myGroupList = (EmptyRecyclerView) finder.castView(view, R.id.rv_my_group, "field 'myGroupList'");
    view = finder.findRequiredView(source, R.id.my_group_pull_down_refresh, "field 'pullDownRefresh'");
    target.pullDownRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.my_group_pull_down_refresh, "field 'pullDownRefresh'");
    view = finder.findRequiredView(source, R.id.rl_no_group_order, "field 'noGroupOrder'");
    target.noGroupOrder = (RelativeLayout) finder.castView(view, R.id.rl_no_group_order, "field 'noGroupOrder'");
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder returned by bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyGroupFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after a previous unbind, so clearing twice fails at once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same three fields that bind set, so the fragment no longer holds the views.
     */
    protected void unbind(T target) {
      target.myGroupList = null;
      target.pullDownRefresh = null;
      target.noGroupOrder = null;
    }
  }
}
