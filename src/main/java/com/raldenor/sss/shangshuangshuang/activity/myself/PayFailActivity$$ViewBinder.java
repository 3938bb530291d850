/*
 * Binds the views of a PayFailActivity to its fields and sends clicks on tv_viewOrder to its
 * onClick. bind looks up each required id in the source, casts it into the matching field, and
 * keeps the clickable view on an InnerUnbinder. unbind later clears those fields and that
 * listener, and it may run only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class PayFailActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using the given description, when the id is missing, so every id
    // bound here must exist in the layout the source holds.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.im_paySuccess, "field 'imPaySuccess'");
    target.imPaySuccess = (ImageView) finder.castView(view, R.id.im_paySuccess, "field 'imPaySuccess'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.tv_viewOrder, "field 'tvViewOrder' and method 'onClick'");
    target.tvViewOrder = (TextView) finder.castView(view, R.id.tv_viewOrder, "field 'tvViewOrder'");
    // The view is kept on the unbinder so unbind can detach its listener without going through the
    // target's field.
    unbinder.viewOrderView = view;
    // The debouncing listener drops a click that comes right after one already handled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity> implements Unbinder {
    private T target;

    View viewOrderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.imPaySuccess = null;
      target.tvText = null;
      // The listener captures target, so it is removed along with the fields.
      viewOrderView.setOnClickListener(null);
      target.tvViewOrder = null;
    }
  }
}
