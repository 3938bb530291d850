/*
 * Connects ConfirmReceiveActivity's points text field and its back and confirm buttons to the
 * layout. The two buttons are not stored on the activity. Their click listeners call onViewClicked
 * with the clicked view, and the unbinder keeps both views so it can remove those listeners later.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ConfirmReceiveActivity$$ViewBinder<T extends ConfirmReceiveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_get_integral, "field 'tvGetIntegral'");
    target.tvGetIntegral = finder.castView(view, R.id.tv_get_integral, "field 'tvGetIntegral'");
    // Only the method is bound for img_back, so the view is kept on the unbinder instead of the
    // target; unbind needs it to detach the listener.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    unbinder.imgBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    unbinder.btnConfirmView = view;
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

  protected static class InnerUnbinder<T extends ConfirmReceiveActivity> implements Unbinder {
    private T target;

    View imgBackView;

    View btnConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvGetIntegral = null;
      // The anonymous listeners capture target, so removing them releases the views' hold on the
      // activity.
      imgBackView.setOnClickListener(null);
      btnConfirmView.setOnClickListener(null);
    }
  }
}
