/*
 * Connects a JoinGroupAdapter.ViewHolder to the three TextViews of its row. bind looks up each id
 * in the source view, casts the view to the field's type and stores it. It then returns an
 * InnerUnbinder that later clears those same three fields. The description passed with each id
 * appears only in the error raised when a view is absent or has the wrong type.
 */
package com.raldenor.sss.shangshuangshuang.adapter.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class JoinGroupAdapter$ViewHolder$$ViewBinder<T extends JoinGroupAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_tel_num, "field 'tvTelNum'");
    target.tvTelNum = finder.castView(view, R.id.tv_tel_num, "field 'tvTelNum'");
    view = finder.findRequiredView(source, R.id.tv_tuanzhang_tag, "field 'tvTuanzhangTag'");
    target.tvTuanzhangTag = finder.castView(view, R.id.tv_tuanzhang_tag, "field 'tvTuanzhangTag'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends JoinGroupAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once per binding. A second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTelNum = null;
      target.tvTuanzhangTag = null;
      target.tvDate = null;
    }
  }
}
