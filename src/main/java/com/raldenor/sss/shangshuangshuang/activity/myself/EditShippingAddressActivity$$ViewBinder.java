/*
 * Binds the edit-address screen's views to the activity's fields and wires its click handlers,
 * then returns an unbinder that can undo all of it. bind looks up each id through the finder,
 * casts the view and assigns it to the target. For every clickable view it also stores the view on
 * the unbinder, so the listener can be removed later. Each click listener forwards to one activity
 * method. The unbinder works once; calling it again throws.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class EditShippingAddressActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.EditShippingAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // findRequiredView fails if the id is not in the layout. The description string names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClickSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The view is kept separately because unbind must detach its listener, while the tvSave field
    // itself is only nulled.
    unbinder.saveView = view;
    // A debounced listener, so a burst of taps does not run the save handler several times at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_editShippingAddress_name, "field 'etName'"), R.id.et_editShippingAddress_name, "field 'etName'");
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_editShippingAddress_mobile, "field 'etMobile'"), R.id.et_editShippingAddress_mobile, "field 'etMobile'");
    target.tvProvince = finder.castView(finder.findRequiredView(source, R.id.et_editShippingAddress_province, "field 'tvProvince'"), R.id.et_editShippingAddress_province, "field 'tvProvince'");
    target.tvCity = finder.castView(finder.findRequiredView(source, R.id.et_editShippingAddress_city, "field 'tvCity'"), R.id.et_editShippingAddress_city, "field 'tvCity'");
    target.tvArea = finder.castView(finder.findRequiredView(source, R.id.et_addShippingAddress_area, "field 'tvArea'"), R.id.et_addShippingAddress_area, "field 'tvArea'");
    // The whole region row is clickable and opens the province, city and area picker through
    // addrClick.
    view = finder.findRequiredView(source, R.id.ll_editProCityAndArea, "field 'llArea' and method 'addrClick'");
    target.llArea = finder.castView(view, R.id.ll_editProCityAndArea, "field 'llArea'");
    unbinder.addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addrClick();
      }
    });
    target.etDetail = finder.castView(finder.findRequiredView(source, R.id.et_editShippingAddress_addDetail, "field 'etDetail'"), R.id.et_editShippingAddress_addDetail, "field 'etDetail'");
    target.tBtnDefault = finder.castView(finder.findRequiredView(source, R.id.tBtn_editShippingAddress_default, "field 'tBtnDefault'"), R.id.tBtn_editShippingAddress_default, "field 'tBtnDefault'");
    view = finder.findRequiredView(source, R.id.tv_editShippingAddress_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_editShippingAddress_delete, "field 'tvDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_map_edit_address, "field 'mapSelectAddress' and method 'selectMapAddress'");
    target.mapSelectAddress = finder.castView(view, R.id.tv_map_edit_address, "field 'mapSelectAddress'");
    unbinder.mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMapAddress(p0);
      }
    });
    // The back button has no field on the activity, so only its view is kept, for listener
    // removal.
    view = finder.findRequiredView(source, R.id.img_back, "method 'exit'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs. The five view fields are package-private and are filled in
   * by bind.
   */
  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.EditShippingAddressActivity> implements Unbinder {
    private T target;

    View saveView;

    View deleteView;

    View backView;

    View mapView;

    View addrView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbinding, so the guard above catches any repeat call.
      target = null;
    }

    /**
     * Nulls every bound field and removes the listeners from the five clickable views. The back
     * view has no field, so only its listener is removed.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      saveView.setOnClickListener(null);
      target.tvSave = null;
      target.toolbar = null;
      target.etName = null;
      target.etMobile = null;
      target.tvProvince = null;
      target.tvCity = null;
      target.tvArea = null;
      addrView.setOnClickListener(null);
      target.llArea = null;
      target.etDetail = null;
      target.tBtnDefault = null;
      deleteView.setOnClickListener(null);
      target.tvDelete = null;
      mapView.setOnClickListener(null);
      target.mapSelectAddress = null;
      backView.setOnClickListener(null);
    }
  }
}
