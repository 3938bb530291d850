/*
 * Binds the station name, address and current-site tag text views of a site row by resource id
 * into a HomePositionAdapter.PositionViewHolder. A missing view or wrong widget type fails through
 * Finder with the field label. The returned InnerUnbinder clears those three fields on its first
 * unbind and throws on any later one.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class HomePositionAdapter$PositionViewHolder$$ViewBinder<T extends HomePositionAdapter.PositionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Returned only after all three lookups and casts have succeeded.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_station, "field 'station'");
    target.station = (TextView) finder.castView(view, R.id.tv_station, "field 'station'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
    target.address = (TextView) finder.castView(view, R.id.tv_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_current_site, "field 'curSiteTag'");
    target.curSiteTag = (TextView) finder.castView(view, R.id.tv_current_site, "field 'curSiteTag'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomePositionAdapter.PositionViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, which is what makes a second call land here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields bind set, in the same order.
     */
    protected void unbind(T target) {
      target.station = null;
      target.address = null;
      target.curSiteTag = null;
    }
  }
}
