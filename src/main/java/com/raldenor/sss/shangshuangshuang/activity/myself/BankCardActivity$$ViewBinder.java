/*
 * Finds the bank-card screen's views by id in the given source, stores four of them in the
 * activity's fields, and connects three click targets to the activity's back, onClick and
 * onClickAdd methods. bind returns an InnerUnbinder that keeps the three clicked views, so that a
 * later unbind can null the fields and remove those listeners. unbind works once per bind and
 * throws on a second call.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the description string, when the id is absent from the
    // source; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_bankCardList, "field 'rvBankCardList'");
    target.rvBankCardList = finder.castView(view, R.id.rv_bankCardList, "field 'rvBankCardList'");
    view = finder.findRequiredView(source, R.id.swl_bankCard, "field 'swlBankCard'");
    target.swlBankCard = finder.castView(view, R.id.swl_bankCard, "field 'swlBankCard'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'back'");
    unbinder.backView = view;
    // DebouncingOnClickListener forwards a tap to doClick and ignores further taps until it
    // re-enables itself, so a double tap runs back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_empty, "method 'onClick'");
    unbinder.emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through because onClick takes a View, while back takes no
        // argument.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bankCard_add, "method 'onClickAdd'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the three views that received listeners, since the activity has no
   * fields for those views.
   */
  protected static class InnerUnbinder<T extends BankCardActivity> implements Unbinder {
    private T target;

    View backView;

    View emptyView;

    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks a finished unbind, so calling unbind again throws instead of
      // nulling the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.rvBankCardList = null;
      target.swlBankCard = null;

      // Listeners are removed through the kept views, which also releases the anonymous listeners
      // that hold the target.
      backView.setOnClickListener(null);
      emptyView.setOnClickListener(null);
      addView.setOnClickListener(null);
    }
  }
}
