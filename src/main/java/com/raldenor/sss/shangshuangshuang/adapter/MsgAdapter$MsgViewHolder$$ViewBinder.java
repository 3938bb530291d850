/*
 * Binds the four text views of a message row onto a MsgViewHolder by resource id, and returns an
 * unbinder that clears them. bind looks up each required view, casts it and stores it on the
 * holder. The InnerUnbinder holds the target until its first unbind, nulls the same four fields,
 * and rejects any later call.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class MsgAdapter$MsgViewHolder$$ViewBinder<T extends MsgAdapter.MsgViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A layout without this id fails the bind. The quoted name lets the error name the field.
    view = finder.findRequiredView(source, R.id.tv_itemMsg_payStatus, "field 'tvItemMsgPayStatus'");
    target.tvItemMsgPayStatus = finder.castView(view, R.id.tv_itemMsg_payStatus, "field 'tvItemMsgPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_itemMsg_time, "field 'tvItemMsgTime'");
    target.tvItemMsgTime = finder.castView(view, R.id.tv_itemMsg_time, "field 'tvItemMsgTime'");
    view = finder.findRequiredView(source, R.id.tv_itemMsg_orderDesc, "field 'tvItemMsgOrderDesc'");
    target.tvItemMsgOrderDesc = finder.castView(view, R.id.tv_itemMsg_orderDesc, "field 'tvItemMsgOrderDesc'");
    view = finder.findRequiredView(source, R.id.tv_itemMsg_readStatus, "field 'tvItemMsgReadStatus'");
    target.tvItemMsgReadStatus = finder.castView(view, R.id.tv_itemMsg_readStatus, "field 'tvItemMsgReadStatus'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MsgAdapter.MsgViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice, since target becomes null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same fields bind assigns, or views would stay referenced after unbinding.
     */
    protected void unbind(T target) {
      target.tvItemMsgPayStatus = null;
      target.tvItemMsgTime = null;
      target.tvItemMsgOrderDesc = null;
      target.tvItemMsgReadStatus = null;
    }
  }
}
