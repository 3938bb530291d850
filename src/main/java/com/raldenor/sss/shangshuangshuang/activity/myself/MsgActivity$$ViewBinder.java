/*
 * Connects MsgActivity's view fields to the views in its layout and later releases them. bind
 * finds five views by id in the given source, casts each one to its field's type and stores it on
 * the target. It then returns an InnerUnbinder that holds the target. Calling unbind on that
 * object nulls the same five fields, and it may be called only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class MsgActivity$$ViewBinder<T extends MsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // If an id is missing, findRequiredView fails with the quoted field description, so a layout
    // that lacks any of these views stops binding at that field.
    target.tvTitle = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.<Toolbar>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.rvMsg = finder.castView(finder.<EmptyRecyclerView>findRequiredView(source, R.id.rv_msg, "field 'rvMsg'"), R.id.rv_msg, "field 'rvMsg'");
    target.srlLayout = finder.castView(finder.<SwipeRefreshLayout>findRequiredView(source, R.id.srl_msg, "field 'srlLayout'"), R.id.srl_msg, "field 'srlLayout'");
    target.rlEmpty = finder.castView(finder.<RelativeLayout>findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
    return unbinder;
  }

  /**
   * Because this method is protected, a subclass can return its own unbinder that clears extra
   * fields by overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MsgActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after clearing, so a second call finds null and throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.rvMsg = null;
      target.srlLayout = null;
      target.rlEmpty = null;
    }
  }
}
