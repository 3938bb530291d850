/*
 * Connects a ShopMessageActivity to its inflated layout. bind looks up each required view by
 * resource id, casts it into the matching field of the activity, and attaches debounced click
 * listeners that forward to onClick, onClickLocation and onProvince. The views that carry
 * listeners are kept in the InnerUnbinder returned from bind, so that unbind can detach those
 * listeners and null the activity's view fields. Each unbinder can be used once, and a second
 * unbind call throws.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class ShopMessageActivity$$ViewBinder<T extends ShopMessageActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // found. findRequiredView fails with the given description if the id is missing from the
    // layout.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The save view is both assigned to a field and wired to onClick, so it is looked up once and
    // reused for the cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShopName = finder.castView(finder.findRequiredView(source, R.id.et_shopName, "field 'etShopName'"), R.id.et_shopName, "field 'etShopName'");
    target.tvShopContactName = finder.castView(finder.findRequiredView(source, R.id.tv_shopContactName, "field 'tvShopContactName'"), R.id.tv_shopContactName, "field 'tvShopContactName'");
    target.tvShopAddress = finder.castView(finder.findRequiredView(source, R.id.tv_shopAddress, "field 'tvShopAddress'"), R.id.tv_shopAddress, "field 'tvShopAddress'");
    target.etShopAddressLocal = finder.castView(finder.findRequiredView(source, R.id.et_shopAddressLocal, "field 'etShopAddressLocal'"), R.id.et_shopAddressLocal, "field 'etShopAddressLocal'");
    target.etShopAddressDetail = finder.castView(finder.findRequiredView(source, R.id.et_shopAddressDetail, "field 'etShopAddressDetail'"), R.id.et_shopAddressDetail, "field 'etShopAddressDetail'");
    // ll_location and ll_provinceAndCity have no field on the activity. Only the unbinder keeps
    // them, which is how unbind can still remove their listeners.
    view = finder.findRequiredView(source, R.id.ll_location, "method 'onClickLocation'");
    unbinder.llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_provinceAndCity, "method 'onProvince'");
    unbinder.llProvinceAndCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProvince(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ShopMessageActivity> implements Unbinder {
    private T target;

    View tvSaveView;

    View llLocationView;

    View llProvinceAndCityView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used. Clearing target after
      // unbind(target) makes a second call fail instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and clears the three listeners, so the activity no longer
     * holds its views and the views no longer call back into the activity.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      tvSaveView.setOnClickListener(null);
      target.tvSave = null;
      target.etShopName = null;
      target.tvShopContactName = null;
      target.tvShopAddress = null;
      target.etShopAddressLocal = null;
      target.etShopAddressDetail = null;
      llLocationView.setOnClickListener(null);
      llProvinceAndCityView.setOnClickListener(null);
    }
  }
}
