/*
 * Connects a MyGroupAdapter.ViewHolder to the eight views of its row: an ImageView, four
 * TextViews, a TimeCount countdown widget and two Buttons. bind resolves each id inside the source
 * view, casts the view to the declared field type and assigns it in field order. It then hands
 * back an InnerUnbinder that holds the holder. Calling unbind on that object nulls the same eight
 * fields and drops its reference, so it works once per bind.
 */
package com.raldenor.sss.shangshuangshuang.adapter.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

public class MyGroupAdapter$ViewHolder$$ViewBinder<T extends MyGroupAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first but returned only after all eight lookups succeed. A missing or
    // mis-typed view stops binding partway, leaving the earlier fields already set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_item_my_group_goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.img_item_my_group_goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.tv_item_my_group_goodstitle, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.tv_item_my_group_goodstitle, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_my_group_price, "field 'groupPrice'");
    target.groupPrice = finder.castView(view, R.id.tv_item_my_group_price, "field 'groupPrice'");
    view = finder.findRequiredView(source, R.id.tv_item_my_group_distance_over, "field 'distanceOver'");
    target.distanceOver = finder.castView(view, R.id.tv_item_my_group_distance_over, "field 'distanceOver'");
    // castView turns this view into the holder's TimeCount type, so the layout must declare that
    // widget class under this id.
    view = finder.findRequiredView(source, R.id.item_my_group_count_down, "field 'countDown'");
    target.countDown = finder.castView(view, R.id.item_my_group_count_down, "field 'countDown'");
    view = finder.findRequiredView(source, R.id.tv_item_my_group_diff_count, "field 'diffCount'");
    target.diffCount = finder.castView(view, R.id.tv_item_my_group_diff_count, "field 'diffCount'");
    view = finder.findRequiredView(source, R.id.btn_item_my_group_reward_record, "field 'btnRewardRecord'");
    target.btnRewardRecord = finder.castView(view, R.id.btn_item_my_group_reward_record, "field 'btnRewardRecord'");
    view = finder.findRequiredView(source, R.id.btn_item_my_group_detail, "field 'btnGroupDetail'");
    target.btnGroupDetail = finder.castView(view, R.id.btn_item_my_group_detail, "field 'btnGroupDetail'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyGroupAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the view fields are cleared here; the holder's timer field is left as it is.
     */
    protected void unbind(T target) {
      target.goodsImage = null;
      target.goodsTitle = null;
      target.groupPrice = null;
      target.distanceOver = null;
      target.countDown = null;
      target.diffCount = null;
      target.btnRewardRecord = null;
      target.btnGroupDetail = null;
    }
  }
}
