/*
 * Connects four share-option views of a ShareDialog to its single onClick method and returns an
 * Unbinder that removes those connections. Each view is looked up as required, remembered on the
 * unbinder, and given a debouncing listener that passes the clicked view to onClick, where the
 * view id decides the action. No fields on the dialog are set. unbind clears all four listeners
 * and may be called only once.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This lookup is required, so a layout without this id makes bind fail before the later views
    // are wired.
    view = finder.findRequiredView(source, R.id.rl_share_weChat, "method 'onClick'");
    unbinder.weChatView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share_pyq, "method 'onClick'");
    unbinder.pyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share_qq, "method 'onClick'");
    unbinder.qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share_copy_link, "method 'onClick'");
    unbinder.copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShareDialog> implements Unbinder {
    private T target;

    View weChatView;

    View pyqView;

    View qqView;

    View copyLinkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled below, so this check makes a second unbind throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the views held here because the dialog has no fields for them.
     */
    protected void unbind(T target) {
      weChatView.setOnClickListener(null);
      pyqView.setOnClickListener(null);
      qqView.setOnClickListener(null);
      copyLinkView.setOnClickListener(null);
    }
  }
}
