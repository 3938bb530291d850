/*
 * Binds RecommendFragment's views from a layout source into its fields, and sends clicks on the
 * location text and the search icon to toolBarClick through debouncing listeners. bind looks up
 * each required view by id, casts it and stores it on the target. The two clickable views are also
 * kept in the returned unbinder, which uses them to detach the listeners later. unbind works once
 * per binding: it nulls its target afterwards, so a second call throws.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rvRecommendGoods = (EmptyRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_recommendGoods, "field 'rvRecommendGoods'"), R.id.rv_recommendGoods, "field 'rvRecommendGoods'");
    View view;
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing id reports each use.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'location' and method 'toolBarClick'");
    target.location = (TextView) finder.castView(view, R.id.tv_location, "field 'location'");
    unbinder.locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toolBarClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "field 'search' and method 'toolBarClick'");
    target.search = (ImageView) finder.castView(view, R.id.img_search, "field 'search'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toolBarClick(clicked);
      }
    });
    target.refresh = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.srl_pull_down_refresh, "field 'refresh'"), R.id.srl_pull_down_refresh, "field 'refresh'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RecommendFragment> implements Unbinder {
    private T target;

    /**
     * Set only by bind, and needed by unbind to remove the click listener.
     */
    View locationView;

    View searchView;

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
     * Reverses bind: listeners are removed through the recorded views, then every bound field is
     * set to null.
     */
    protected void unbind(T target) {
      target.rvRecommendGoods = null;
      locationView.setOnClickListener(null);
      target.location = null;
      searchView.setOnClickListener(null);
      target.search = null;
      target.refresh = null;
    }
  }
}
