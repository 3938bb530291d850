/*
 * Finds the four views of a PoiSearchListAdapter.ViewHolder item by id, including the distance
 * text, and stores them in the holder's fields. The returned unbinder later sets all four fields
 * back to null. Every lookup is a required one, so the inflated layout has to contain each id
 * listed here.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class PoiSearchListAdapter$ViewHolder$$ViewBinder<T extends PoiSearchListAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps a reference to the target so that it can clear the same fields later.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_poi_info_name, "field 'tvPoiInfoName'");
    target.tvPoiInfoName = finder.castView(view, R.id.tv_item_poi_info_name, "field 'tvPoiInfoName'");
    view = finder.findRequiredView(source, R.id.tv_item_poi_info_address, "field 'tvPoiInfoAddress'");
    target.tvPoiInfoAddress = finder.castView(view, R.id.tv_item_poi_info_address, "field 'tvPoiInfoAddress'");
    view = finder.findRequiredView(source, R.id.img_pos, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id.img_pos, "field 'imgLocation'");
    view = finder.findRequiredView(source, R.id.tv_item_poi_info_distance, "field 'tvItemPoiInfoDistance'");
    target.tvItemPoiInfoDistance = finder.castView(view, R.id.tv_item_poi_info_distance, "field 'tvItemPoiInfoDistance'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PoiSearchListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so calling unbind again throws rather than
      // touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears exactly the four fields that bind filled, so the holder keeps no references to
     * the views.
     */
    protected void unbind(T target) {
      target.tvPoiInfoName = null;
      target.tvPoiInfoAddress = null;
      target.imgLocation = null;
      target.tvItemPoiInfoDistance = null;
    }
  }
}
