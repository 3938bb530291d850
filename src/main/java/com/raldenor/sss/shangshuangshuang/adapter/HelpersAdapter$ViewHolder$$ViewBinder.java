/*
 * Binds the three text views of a helper row (phone number, date and cut amount) by resource id
 * into a HelpersAdapter.ViewHolder. It returns an InnerUnbinder that later nulls those same three
 * fields. A missing view or wrong widget type fails through Finder with the field label in the
 * message.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class HelpersAdapter$ViewHolder$$ViewBinder<T extends HelpersAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first but returned only after all three assignments succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_tel_num, "field 'telNumber'");
    target.telNumber = (TextView) finder.castView(view, R.id.tv_tel_num, "field 'telNumber'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'date'");
    target.date = (TextView) finder.castView(view, R.id.tv_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.tv_help_cut_price, "field 'helpCutPrice'");
    target.helpCutPrice = (TextView) finder.castView(view, R.id.tv_help_cut_price, "field 'helpCutPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HelpersAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // One-shot: after the first unbind the target is null, so a second call throws rather than
      // clearing a holder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear exactly the fields bind assigned, or the holder keeps references to views after
     * unbind.
     */
    protected void unbind(T target) {
      target.telNumber = null;
      target.date = null;
      target.helpCutPrice = null;
    }
  }
}
