/*
 * Binds PartTimeSaleActivity's views for ButterKnife: bind finds each view by its id in source,
 * casts it into the matching activity field, and for six of the eight views also attaches a click
 * listener that forwards to the activity's onViewClicked. The views that carry listeners are kept
 * in an InnerUnbinder, which bind returns; calling its unbind later removes those listeners and
 * nulls every bound field, and it may be called only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class PartTimeSaleActivity$$ViewBinder<T extends PartTimeSaleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each view that gets a listener can be recorded on it as bind
    // goes along.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method involved so that failure points at the right binding.
    view = finder.findRequiredView(source, R.id.img_part_time_sale_back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.img_part_time_sale_back, "field 'back'");
    // Kept so unbind can later detach this listener; name and id get no listener and so are not
    // kept.
    unbinder.view2131231005 = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one too closely; every
    // listener here passes the clicked view on, and onViewClicked tells the views apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_part_time_sale_rule, "field 'rule' and method 'onViewClicked'");
    target.rule = finder.castView(view, R.id.tv_part_time_sale_rule, "field 'rule'");
    unbinder.view2131231559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_part_time_name, "field 'name'");
    target.name = finder.castView(view, R.id.img_part_time_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.img_part_time_id, "field 'id'");
    target.id = finder.castView(view, R.id.img_part_time_id, "field 'id'");
    view = finder.findRequiredView(source, R.id.img_part_time_qrCode, "field 'imgQrCode' and method 'onViewClicked'");
    target.imgQrCode = finder.castView(view, R.id.img_part_time_qrCode, "field 'imgQrCode'");
    unbinder.view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_part_time_download_code, "field 'downloadCode' and method 'onViewClicked'");
    target.downloadCode = finder.castView(view, R.id.img_part_time_download_code, "field 'downloadCode'");
    unbinder.view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_part_time_share, "field 'share' and method 'onViewClicked'");
    target.share = finder.castView(view, R.id.btn_part_time_share, "field 'share'");
    unbinder.view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_part_time_reward_record, "field 'rewardRecord' and method 'onViewClicked'");
    target.rewardRecord = finder.castView(view, R.id.btn_part_time_reward_record, "field 'rewardRecord'");
    unbinder.view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the six views given listeners, so unbind can reach those views directly.
   */
  protected static class InnerUnbinder<T extends PartTimeSaleActivity> implements Unbinder {
    private T target;

    View view2131231005;

    View view2131231559;

    View view2131231004;

    View view2131231001;

    View view2131230798;

    View view2131230797;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call ends here with an exception
      // rather than touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled; name and id only need their fields
     * nulled. Subclasses can override this to add steps, while unbind() keeps the once-only check.
     */
    protected void unbind(T target) {
      view2131231005.setOnClickListener(null);
      target.back = null;
      view2131231559.setOnClickListener(null);
      target.rule = null;
      target.name = null;
      target.id = null;
      view2131231004.setOnClickListener(null);
      target.imgQrCode = null;
      view2131231001.setOnClickListener(null);
      target.downloadCode = null;
      view2131230798.setOnClickListener(null);
      target.share = null;
      view2131230797.setOnClickListener(null);
      target.rewardRecord = null;
    }
  }
}
