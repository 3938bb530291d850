/*
 * Binds ShippingAddressActivity's seven view fields from a layout source and wires the new-address
 * text view's click to the activity's onClick. bind records that one clickable view on
 * InnerUnbinder so unbind can remove its listener. unbind then sets every field it assigned back
 * to null. The unbinder keeps the target until the first unbind(), and calling it again throws
 * IllegalStateException.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class ShippingAddressActivity$$ViewBinder<T extends ShippingAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.imEmpty = finder.castView(finder.findRequiredView(source, R.id.im_empty, "field 'imEmpty'"), R.id.im_empty, "field 'imEmpty'");
    target.rlEmpty = finder.castView(finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'");
    target.rvShippingAddress = finder.castView(finder.findRequiredView(source, R.id.rv_shippingAddress, "field 'rvShippingAddress'"), R.id.rv_shippingAddress, "field 'rvShippingAddress'");
    // findRequiredView fails when an id is missing, so the layout must contain every one of these
    // views, the swipe refresh layout included.
    target.srlShippingAddress = finder.castView(finder.findRequiredView(source, R.id.srl_shippingAddress, "field 'srlShippingAddress'"), R.id.srl_shippingAddress, "field 'srlShippingAddress'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_shippingAddress_new, "field 'tvNewAddress' and method 'onClick'");
    target.tvNewAddress = finder.castView(view, R.id.tv_shippingAddress_new, "field 'tvNewAddress'");
    unbinder.newAddressView = view;
    // Clicks pass through DebouncingOnClickListener before they reach target.onClick.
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

  protected static class InnerUnbinder<T extends ShippingAddressActivity> implements Unbinder {
    private T target;

    View newAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first successful unbind, so this check rejects a repeated
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.imEmpty = null;
      target.rlEmpty = null;
      target.rvShippingAddress = null;
      target.srlShippingAddress = null;
      // The listener is removed through the saved view, because the field that also points to it
      // is cleared on the next line.
      newAddressView.setOnClickListener(null);
      target.tvNewAddress = null;
    }
  }
}
