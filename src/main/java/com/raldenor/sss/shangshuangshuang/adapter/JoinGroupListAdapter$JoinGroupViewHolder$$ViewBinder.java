/*
 * Binds the four row views of a join-group list item onto a JoinGroupViewHolder, and returns an
 * unbinder that later clears them. bind looks up each view by resource id in the source, casts it
 * to the field's type and assigns it to the holder. The returned InnerUnbinder nulls those same
 * four fields, and it can be used exactly once.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class JoinGroupListAdapter$JoinGroupViewHolder$$ViewBinder<T extends JoinGroupListAdapter.JoinGroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is required, so a layout lacking one of these ids fails here. The quoted field
    // name is passed so that the failure can say which field it was.
    view = finder.findRequiredView(source, R.id.tv_tel_num, "field 'tvTelNum'");
    target.tvTelNum = finder.castView(view, R.id.tv_tel_num, "field 'tvTelNum'");
    view = finder.findRequiredView(source, R.id.tv_tuanzhang_tag, "field 'tvTuanzhangTag'");
    target.tvTuanzhangTag = finder.castView(view, R.id.tv_tuanzhang_tag, "field 'tvTuanzhangTag'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ci_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.ci_avatar, "field 'avatar'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own InnerUnbinder subtype, for example one that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends JoinGroupListAdapter.JoinGroupViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call hits this check, because the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and marks this unbinder as used.
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned; a new bound field needs a matching line here.
     */
    protected void unbind(T target) {
      target.tvTelNum = null;
      target.tvTuanzhangTag = null;
      target.tvDate = null;
      target.avatar = null;
    }
  }
}
