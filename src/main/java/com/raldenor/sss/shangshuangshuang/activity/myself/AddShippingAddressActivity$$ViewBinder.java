/*
 * Wires the shipping-address screen's views and click handlers onto an AddShippingAddressActivity
 * and returns an object that later undoes that wiring. bind looks up each required view in source
 * by resource id and casts it into the matching target field. For each of the four clickable views
 * it also records the view on the unbinder and attaches a DebouncingOnClickListener that calls the
 * target's handler. InnerUnbinder keeps those four views so unbind can detach their listeners.
 * unbind may run once, after bind; a second call finds target cleared and throws.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class AddShippingAddressActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.AddShippingAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, using the quoted description, if the id is absent from source;
    // castView converts the view to the field's declared type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etAddShippingAddressName = finder.castView(finder.findRequiredView(source, R.id.et_addShippingAddress_name, "field 'etAddShippingAddressName'"), R.id.et_addShippingAddress_name, "field 'etAddShippingAddressName'");
    target.etAddShippingAddressMobile = finder.castView(finder.findRequiredView(source, R.id.et_addShippingAddress_mobile, "field 'etAddShippingAddressMobile'"), R.id.et_addShippingAddress_mobile, "field 'etAddShippingAddressMobile'");
    target.etAddShippingAddressProvince = finder.castView(finder.findRequiredView(source, R.id.et_addShippingAddress_province, "field 'etAddShippingAddressProvince'"), R.id.et_addShippingAddress_province, "field 'etAddShippingAddressProvince'");
    target.etAddShippingAddressCity = finder.castView(finder.findRequiredView(source, R.id.et_addShippingAddress_city, "field 'etAddShippingAddressCity'"), R.id.et_addShippingAddress_city, "field 'etAddShippingAddressCity'");
    target.etAddShippingAddressArea = finder.castView(finder.findRequiredView(source, R.id.et_addShippingAddress_area, "field 'etAddShippingAddressArea'"), R.id.et_addShippingAddress_area, "field 'etAddShippingAddressArea'");
    target.etAddShippingAddressAddDetail = finder.castView(finder.findRequiredView(source, R.id.et_addShippingAddress_addDetail, "field 'etAddShippingAddressAddDetail'"), R.id.et_addShippingAddress_addDetail, "field 'etAddShippingAddressAddDetail'");
    target.tBtnAddShippingAddress = finder.castView(finder.findRequiredView(source, R.id.tBtn_addShippingAddress_default, "field 'tBtnAddShippingAddress'"), R.id.tBtn_addShippingAddress_default, "field 'tBtnAddShippingAddress'");
    // A single lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.tv_map_select_address, "field 'tvMapSelectAddress' and method 'onViewClicked'");
    target.tvMapSelectAddress = finder.castView(view, R.id.tv_map_select_address, "field 'tvMapSelectAddress'");
    // Kept on the unbinder so unbind can remove this listener later.
    unbinder.tvMapSelectAddress = view;
    // The debouncing listener ignores rapid repeat taps, so the handler does not run twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // img_back has no field on the target; only the unbinder keeps a reference, for its listener.
    view = finder.findRequiredView(source, R.id.img_back, "method 'exit'");
    unbinder.imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    // The clicked view is passed through to onClickPro.
    view = finder.findRequiredView(source, R.id.ll_addProCityAndArea, "method 'onClickPro'");
    unbinder.llAddProCityAndArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPro(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    unbinder.tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to supply an unbinder that clears more state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views that bind found, so their bindings can be
   * released once.
   */
  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.AddShippingAddressActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    private T target;

    View tvMapSelectAddress;

    View imgBack;

    View llAddProCityAndArea;

    View tvSave;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Releases the bindings exactly once and then drops the target reference, so a repeat call
     * throws instead of touching views twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the bound fields and detaches the listeners. The four view fields are set before bind
     * returns, so this must follow a completed bind.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.etAddShippingAddressName = null;
      target.etAddShippingAddressMobile = null;
      target.etAddShippingAddressProvince = null;
      target.etAddShippingAddressCity = null;
      target.etAddShippingAddressArea = null;
      target.etAddShippingAddressAddDetail = null;
      target.tBtnAddShippingAddress = null;
      tvMapSelectAddress.setOnClickListener(null);
      target.tvMapSelectAddress = null;
      imgBack.setOnClickListener(null);
      llAddProCityAndArea.setOnClickListener(null);
      tvSave.setOnClickListener(null);
    }
  }
}
