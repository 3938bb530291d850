/*
 * Attaches the six views of a bargain-section holder to the ids in its item layout and returns an
 * unbinder that releases them. Those views are the nested list, the ad image, two title texts, and
 * the go-see and view-more texts. Each lookup is a required find followed by a cast to the field
 * type. The unbinder keeps the holder until unbind nulls every field and then the reference
 * itself.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class HomePageAdapter$BargainGroupViewHolder$$ViewBinder<T extends HomePageAdapter.BargainGroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string, here "field 'recyclerBargain'", names the field in the Finder's
    // error when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.rv_bargain_list, "field 'recyclerBargain'");
    target.recyclerBargain = (RecyclerView) finder.castView(view, R.id.rv_bargain_list, "field 'recyclerBargain'");
    view = finder.findRequiredView(source, R.id.img_ad, "field 'imgAd'");
    target.imgAd = (ImageView) finder.castView(view, R.id.img_ad, "field 'imgAd'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'mainTitle'");
    target.mainTitle = (TextView) finder.castView(view, R.id.tv_title1, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'subTitle'");
    target.subTitle = (TextView) finder.castView(view, R.id.tv_title2, "field 'subTitle'");
    view = finder.findRequiredView(source, R.id.tv_go_see, "field 'goSee'");
    target.goSee = (TextView) finder.castView(view, R.id.tv_go_see, "field 'goSee'");
    view = finder.findRequiredView(source, R.id.tv_view_more, "field 'viewMore'");
    target.viewMore = (TextView) finder.castView(view, R.id.tv_view_more, "field 'viewMore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomePageAdapter.BargainGroupViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks the bindings as already released, so a repeated unbind throws
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerBargain = null;
      target.imgAd = null;
      target.mainTitle = null;
      target.subTitle = null;
      target.goSee = null;
      target.viewMore = null;
    }
  }
}
