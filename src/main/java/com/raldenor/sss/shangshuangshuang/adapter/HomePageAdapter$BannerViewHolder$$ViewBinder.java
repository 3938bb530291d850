/*
 * Wires a banner-section holder's carousel and tab image to views in its layout, and hands back an
 * unbinder that clears them again. bind finds each required id in the source, casts it (BannerView
 * for the carousel, ImageView for the tab) and assigns the holder field.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

import ezy.ui.view.BannerView;

public class HomePageAdapter$BannerViewHolder$$ViewBinder<T extends HomePageAdapter.BannerViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bv_home_page_banner, "field 'banner'");
    target.banner = (BannerView) finder.castView(view, R.id.bv_home_page_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.img_banner_tab, "field 'bannerTab'");
    target.bannerTab = (ImageView) finder.castView(view, R.id.img_banner_tab, "field 'bannerTab'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomePageAdapter.BannerViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once; after it runs, target is null and any further call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls both view fields so the holder no longer refers to the item's views.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.bannerTab = null;
    }
  }
}
