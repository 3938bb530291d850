/*
 * Binds ShopCarFragment's views to its fields by resource id and sends clicks on three of them to
 * onClick, clickEdit and onClickGo. bind looks up each view in source, casts it and stores it on
 * the target. The inner unbinder keeps the three clickable views so that unbind can remove their
 * listeners and clear the fields. unbind may run only once per bind, and a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ShopCarFragment$$ViewBinder<T extends ShopCarFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when source has no view with this id. The description string names
    // the field, and any method, in that error.
    view = finder.findRequiredView(source, R.id.cart_listView, "field 'listView'");
    target.listView = (RecyclerView) finder.castView(view, R.id.cart_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.cart_money, "field 'cartMoney'");
    target.cartMoney = (TextView) finder.castView(view, R.id.cart_money, "field 'cartMoney'");
    view = finder.findRequiredView(source, R.id.cart_shopp_moular, "field 'button' and method 'onClick'");
    target.button = (Button) finder.castView(view, R.id.cart_shopp_moular, "field 'button'");
    // The view is kept on the unbinder before its listener is attached, so unbind can later set
    // that listener to null.
    unbinder.cartButtonView = view;
    // The debouncing listener drops rapid repeat taps and sends only the accepted one to the
    // target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'clickEdit'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_allGoods_select, "field 'checkBoxAllSelect'");
    target.checkBoxAllSelect = (CheckBox) finder.castView(view, R.id.cb_allGoods_select, "field 'checkBoxAllSelect'");
    view = finder.findRequiredView(source, R.id.tv_delete_num, "field 'tvDeleteNum'");
    target.tvDeleteNum = (TextView) finder.castView(view, R.id.tv_delete_num, "field 'tvDeleteNum'");
    // btn_go is bound only to a method and has no field, so the unbinder is the only holder of
    // this view.
    view = finder.findRequiredView(source, R.id.btn_go, "method 'onClickGo'");
    unbinder.goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGo(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three views that have listeners. That is everything unbind needs to
   * undo bind.
   */
  protected static class InnerUnbinder<T extends ShopCarFragment> implements Unbinder {
    private T target;

    View cartButtonView;

    View editView;

    View goView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after an earlier unbind, so a second call fails here instead of
      // touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what arms the guard above for any later call.
      target = null;
    }

    /**
     * Does the reverse of bind, in the same order. Each clickable view loses its listener and each
     * field is nulled.
     */
    protected void unbind(T target) {
      target.listView = null;
      target.cartMoney = null;

      cartButtonView.setOnClickListener(null);
      target.button = null;
      target.rlEmpty = null;

      editView.setOnClickListener(null);
      target.tvEdit = null;
      target.checkBoxAllSelect = null;
      target.tvDeleteNum = null;

      goView.setOnClickListener(null);
    }
  }
}
