/*
 * Connects RewardRecordActivity's annotated fields and click handler to the views of its inflated
 * layout, and returns an object that undoes that wiring. bind looks up each required view by id
 * and casts it into the matching activity field. On the back arrow, the date label and the rule
 * label it installs a debouncing click listener that forwards to onViewClicked(View). Those three
 * views are kept in the unbinder, which is single use: unbind clears their listeners and nulls the
 * fields.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class RewardRecordActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.RewardRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found; createUnbinder is the overridable hook for that.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails binding with an error that quotes the given field or method text when
    // the id is not in the layout, so every id used here must exist there.
    view = finder.findRequiredView(source, R.id.img_part_time_sale_back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.img_part_time_sale_back, "field 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reward_record_total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.tv_reward_record_total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.tv_reward_record_desc, "field 'recordDesc'");
    target.recordDesc = finder.castView(view, R.id.tv_reward_record_desc, "field 'recordDesc'");
    view = finder.findRequiredView(source, R.id.rv_reward_record_list, "field 'rewardRecordList'");
    target.rewardRecordList = finder.castView(view, R.id.rv_reward_record_list, "field 'rewardRecordList'");
    view = finder.findRequiredView(source, R.id.tv_reward_record_date, "field 'recordDate' and method 'onViewClicked'");
    target.recordDate = finder.castView(view, R.id.tv_reward_record_date, "field 'recordDate'");
    unbinder.recordDateView = view;
    // All three listeners call the same onViewClicked(View), which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reward_pull_down_refresh, "field 'pullDownRefresh'");
    target.pullDownRefresh = finder.castView(view, R.id.reward_pull_down_refresh, "field 'pullDownRefresh'");
    // The rule label has no field on the activity; only its listener is bound, and the view is
    // kept solely so unbind can detach it.
    view = finder.findRequiredView(source, R.id.tv_reward_record_rule, "method 'onViewClicked'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.RewardRecordActivity> implements Unbinder {
    private T target;

    View backView;

    View recordDateView;

    View ruleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of doing nothing, because target is nulled after the
      // first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Detaches every listener set in bind and clears each field bind filled, so the activity no
     * longer references these views.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      target.totalPrice = null;
      target.recordDesc = null;
      target.rewardRecordList = null;
      recordDateView.setOnClickListener(null);
      target.recordDate = null;
      target.pullDownRefresh = null;
      ruleView.setOnClickListener(null);
    }
  }
}
