/*
 * Binds the views of a PaySuccessActivity to its fields and sends clicks on both tv_buy_continue
 * and tv_viewOrder to the same onClick. bind looks up every required id in the source, casts each
 * view into its target field, and keeps the two clickable views on an InnerUnbinder. unbind
 * reverses this by detaching both listeners and nulling every field. A second unbind throws.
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

public class PaySuccessActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.PaySuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.raldenor.sss.shangshuangshuang.activity.myself.PaySuccessActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.im_paySuccess, "field 'imPaySuccess'");
    target.imPaySuccess = (ImageView) finder.castView(view, R.id.im_paySuccess, "field 'imPaySuccess'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // Both clickable views call the same target.onClick, so that method has to switch on
    // view.getId() to tell them apart.
    view = finder.findRequiredView(source, R.id.tv_buy_continue, "field 'tvBuyContinue' and method 'onClick'");
    target.tvBuyContinue = (TextView) finder.castView(view, R.id.tv_buy_continue, "field 'tvBuyContinue'");
    // Stored so unbind can remove this listener later without reading the target field.
    unbinder.buyContinueView = view;
    // The debouncing listener drops a click that arrives right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_viewOrder, "field 'tvViewOrder' and method 'onClick'");
    target.tvViewOrder = (TextView) finder.castView(view, R.id.tv_viewOrder, "field 'tvViewOrder'");
    unbinder.viewOrderView = view;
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

  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.PaySuccessActivity> implements Unbinder {
    private T target;

    View buyContinueView;

    View viewOrderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are removed as well as the fields because each one captures target in its
     * doClick.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.imPaySuccess = null;
      target.tvText = null;
      target.tvPrice = null;
      buyContinueView.setOnClickListener(null);
      target.tvBuyContinue = null;
      viewOrderView.setOnClickListener(null);
      target.tvViewOrder = null;
    }
  }
}
