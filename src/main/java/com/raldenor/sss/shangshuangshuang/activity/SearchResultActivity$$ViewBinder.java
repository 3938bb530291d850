/*
 * Wires SearchResultActivity's views when it is bound: each required view is looked up by id in
 * the source and cast into the matching field of the target, and the back, search-text and clear
 * views get debounced click listeners that all forward to the target's onClick. The returned
 * InnerUnbinder keeps the three views that carry listeners, so unbind can detach those listeners
 * and null the target's fields. Unbinding works once; a second call throws because the target
 * reference is cleared after the first.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be stored on it as soon
    // as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the layout; the text
    // names both the field and the method, so the error says what needed the view.
    view = finder.findRequiredView(source, R.id.img_back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.img_back, "field 'back'");
    unbinder.backView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeat taps, so onClick is not run
    // twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_frame, "field 'searchFrame' and method 'onClick'");
    target.searchFrame = finder.castView(view, R.id.tv_search_frame, "field 'searchFrame'");
    unbinder.searchFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The result list gets no listener, so only the field is set and nothing is kept on the
    // unbinder for it.
    target.searchResult = finder.castView(finder.findRequiredView(source, R.id.rv_search_result, "field 'searchResult'"), R.id.rv_search_result, "field 'searchResult'");
    // The clear button feeds only the click handler and has no field on the target; it is still
    // kept on the unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.img_clear_search_str, "method 'onClick'");
    unbinder.clearSearchStrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchResultActivity> implements Unbinder {
    private T target;

    View backView;

    View searchFrameView;

    View clearSearchStrView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null at the end of the first unbind, so any later call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the views kept at bind time, since the target has no field
     * for the clear button.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;

      searchFrameView.setOnClickListener(null);
      target.searchFrame = null;

      target.searchResult = null;
      clearSearchStrView.setOnClickListener(null);
    }
  }
}
