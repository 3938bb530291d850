/*
 * Binds seven views onto a SearchActivity with ButterKnife. Three of them, the back image, the
 * search button and the clear record button, get debouncing click listeners that call onBtnClick.
 * The unbinder keeps those three clickable views. That lets unbind first remove their listeners
 * and then null all seven fields. unbind runs once per bind, and a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.raldenor.sss.shangshuangshuang.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for each clickable view, because the view is needed after the cast to
    // store it and attach the listener.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'back' and method 'onBtnClick'");
    target.back = finder.castView(view, R.id.img_back, "field 'back'");
    // Stored on the unbinder so that unbind can detach the listener from this exact view.
    unbinder.imgBackView = view;
    // DebouncingOnClickListener lets one click through, then ignores further clicks until a reset
    // posted to the main thread runs; this stops double taps from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onBtnClick can switch on its id.
        target.onBtnClick(clicked);
      }
    });
    // Fields without a click handler are only found, cast and assigned.
    target.searchFrame = finder.castView(finder.findRequiredView(source, R.id.et_search_frame, "field 'searchFrame'"), R.id.et_search_frame, "field 'searchFrame'");
    target.rlSearchRecord = finder.castView(finder.findRequiredView(source, R.id.rl_search_record, "field 'rlSearchRecord'"), R.id.rl_search_record, "field 'rlSearchRecord'");
    view = finder.findRequiredView(source, R.id.tv_search_btn, "field 'searchBtn' and method 'onBtnClick'");
    target.searchBtn = finder.castView(view, R.id.tv_search_btn, "field 'searchBtn'");
    unbinder.searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear_record_btn, "field 'clearRecord' and method 'onBtnClick'");
    target.clearRecord = finder.castView(view, R.id.tv_clear_record_btn, "field 'clearRecord'");
    unbinder.clearRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    // Both flexbox containers are later filled with tag views by SearchActivity.
    target.searchRecord = finder.castView(finder.findRequiredView(source, R.id.fbl_search_record, "field 'searchRecord'"), R.id.fbl_search_record, "field 'searchRecord'");
    target.hotSearch = finder.castView(finder.findRequiredView(source, R.id.fbl_search_hot, "field 'hotSearch'"), R.id.fbl_search_hot, "field 'hotSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    /**
     * This is set during bind, and unbind uses it with no null check, so unbind relies on a
     * completed bind.
     */
    View imgBackView;

    View searchBtnView;

    View clearRecordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a repeated unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed before the fields are nulled, so the views no longer hold click
      // callbacks into the activity.
      imgBackView.setOnClickListener(null);
      target.back = null;
      target.searchFrame = null;
      target.rlSearchRecord = null;
      searchBtnView.setOnClickListener(null);
      target.searchBtn = null;
      clearRecordView.setOnClickListener(null);
      target.clearRecord = null;
      target.searchRecord = null;
      target.hotSearch = null;
    }
  }
}
