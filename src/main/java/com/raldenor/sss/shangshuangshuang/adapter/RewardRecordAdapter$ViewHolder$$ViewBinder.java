/*
 * Looks up the mobile, date and money text views of a RewardRecordAdapter.ViewHolder item by id
 * and puts them into the holder's fields. It returns an unbinder that clears those fields again.
 * Every lookup is required, so the inflated layout must contain all three ids.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class RewardRecordAdapter$ViewHolder$$ViewBinder<T extends RewardRecordAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups so that the returned unbinder refers to the same
    // holder whose fields are filled below.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_reword_mobile, "field 'rewordMobile'");
    target.rewordMobile = finder.castView(view, R.id.tv_item_reword_mobile, "field 'rewordMobile'");
    view = finder.findRequiredView(source, R.id.tv_item_reword_date, "field 'rewordDate'");
    target.rewordDate = finder.castView(view, R.id.tv_item_reword_date, "field 'rewordDate'");
    view = finder.findRequiredView(source, R.id.tv_item_reword_money, "field 'rewordMoney'");
    target.rewordMoney = finder.castView(view, R.id.tv_item_reword_money, "field 'rewordMoney'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RewardRecordAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guards against clearing twice, because the target reference is gone after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets the three view fields to null so that the holder no longer holds the row's views.
     */
    protected void unbind(T target) {
      target.rewordMobile = null;
      target.rewordDate = null;
      target.rewordMoney = null;
    }
  }
}
