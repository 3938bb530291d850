/*
 * Fills and clears the five views of an OrderOneDetailIntegralViewHolder: two containers, two text
 * views and a divider. bind resolves each id in source and assigns it, and the InnerUnbinder it
 * returns nulls the same fields when unbind is called once.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class OrderDetailAdapter$OrderOneDetailIntegralViewHolder$$ViewBinder<T extends OrderDetailAdapter.OrderOneDetailIntegralViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder( target );
    // A missing id or a view of the wrong type makes the lookup throw, naming the quoted field.
    target.getIntegralContainer = finder.castView( finder.findRequiredView( source, R.id.rl_activity_integral, "field 'getIntegralContainer'" ), R.id.rl_activity_integral, "field 'getIntegralContainer'" );
    target.useIntegralContainer = finder.castView( finder.findRequiredView( source, R.id.rl_buy_use_integral, "field 'useIntegralContainer'" ), R.id.rl_buy_use_integral, "field 'useIntegralContainer'" );
    target.buyGetIntegral = finder.castView( finder.findRequiredView( source, R.id.tv_buy_get_integral, "field 'buyGetIntegral'" ), R.id.tv_buy_get_integral, "field 'buyGetIntegral'" );
    target.integralDeduction = finder.castView( finder.findRequiredView( source, R.id.tv_integral_deduction, "field 'integralDeduction'" ), R.id.tv_integral_deduction, "field 'integralDeduction'" );
    // divider is stored as a plain View with no castView, so any view type with this id is
    // accepted.
    target.divider = finder.findRequiredView( source, R.id.divider, "field 'divider'" );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder( target );
  }

  protected static class InnerUnbinder<T extends OrderDetailAdapter.OrderOneDetailIntegralViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // After this the holder's fields are null, so the adapter's init methods must not run on
      // this holder again.
      target.getIntegralContainer = null;
      target.useIntegralContainer = null;
      target.buyGetIntegral = null;
      target.integralDeduction = null;
      target.divider = null;
    }
  }
}
