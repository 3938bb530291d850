/*
 * Looks up the three views of a PoiListAdapter.ViewHolder item by id and stores them in the
 * holder's fields. It returns an unbinder that later sets those same fields back to null. bind has
 * to run before the fields are read, and the unbinder can be used only once.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class PoiListAdapter$ViewHolder$$ViewBinder<T extends PoiListAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so that it holds the target. It is returned only after every view
    // lookup below has succeeded.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_poi_info_name, "field 'tvPoiInfoName'");
    target.tvPoiInfoName = finder.castView(view, R.id.tv_item_poi_info_name, "field 'tvPoiInfoName'");
    view = finder.findRequiredView(source, R.id.tv_item_poi_info_address, "field 'tvPoiInfoAddress'");
    target.tvPoiInfoAddress = finder.castView(view, R.id.tv_item_poi_info_address, "field 'tvPoiInfoAddress'");
    view = finder.findRequiredView(source, R.id.img_pos, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id.img_pos, "field 'imgLocation'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PoiListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a second call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvPoiInfoName = null;
      target.tvPoiInfoAddress = null;
      target.imgLocation = null;
    }
  }
}
