/*
 * Binds a group-buy row's five views by resource id into the fields of a
 * HomeGroupAdapter.ViewHolder: goods image, title, price text, group count text and the open-group
 * Button. Each view is found with findRequiredView and then cast with castView to the field's
 * type. A missing view or wrong widget type in the layout therefore fails at bind time, with the
 * field name in the message. bind hands back an InnerUnbinder that holds the holder until unbind
 * clears the five fields.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class HomeGroupAdapter$ViewHolder$$ViewBinder<T extends HomeGroupAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup; if a lookup throws, it is never returned to the
    // caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_home_group_goods_img, "field 'goodsImg'");
    target.goodsImg = (ImageView) finder.castView(view, R.id.item_home_group_goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.item_home_group_goods_title, "field 'goodsTitle'");
    target.goodsTitle = (TextView) finder.castView(view, R.id.item_home_group_goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_home_group_curprice, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.tv_home_group_curprice, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_home_group_has_group, "field 'hasGroup'");
    target.hasGroup = (TextView) finder.castView(view, R.id.tv_home_group_has_group, "field 'hasGroup'");
    view = finder.findRequiredView(source, R.id.btn_open_group, "field 'openGroup'");
    // openGroup is cast to Button, so the layout must hold a Button or a subclass at
    // btn_open_group.
    target.openGroup = (Button) finder.castView(view, R.id.btn_open_group, "field 'openGroup'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeGroupAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: target is set to null right after clearing, so a repeat
      // call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Keep this list in step with bind; a field bound there but not cleared here would keep its
     * view referenced after unbind.
     */
    protected void unbind(T target) {
      target.goodsImg = null;
      target.goodsTitle = null;
      target.price = null;
      target.hasGroup = null;
      target.openGroup = null;
    }
  }
}
