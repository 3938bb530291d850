/*
 * Attaches MyStatisticalActivity's search, tab, list and refresh views to its fields, and routes
 * taps on the time label and the search button to the activity's onClick and OnClick handlers.
 * bind looks up each required view by id, casts it to the field's type and stores it. The two
 * clickable views are also kept in the unbinder so that unbind can detach their listeners. unbind
 * nulls every field and may be called only once.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

public class MyStatisticalActivity$$ViewBinder<T extends MyStatisticalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable views can be recorded in it as
    // they are bound.
    InnerUnbinder unbinder = createUnbinder(target);
    // Reused for each view that needs both a field and a click listener.
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tabSearchStatical = finder.castView(finder.findRequiredView(source, R.id.tab_search_statical, "field 'tabSearchStatical'"), R.id.tab_search_statical, "field 'tabSearchStatical'");
    target.llNav = finder.castView(finder.findRequiredView(source, R.id.ll_nav, "field 'llNav'"), R.id.ll_nav, "field 'llNav'");
    target.rvSearchStatistics = finder.castView(finder.findRequiredView(source, R.id.rv_search_statistics, "field 'rvSearchStatistics'"), R.id.rv_search_statistics, "field 'rvSearchStatistics'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.sw_search_statistics, "field 'refreshLayout'"), R.id.sw_search_statistics, "field 'refreshLayout'");
    // mask is declared as a plain View, so it is stored without castView.
    target.mask = finder.findRequiredView(source, R.id.masking, "field 'mask'");
    // The description names both the field and the handler, so a missing id reports everything
    // that depends on it.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // Kept so that unbind can clear this listener, which captures target.
    unbinder.view2131231655 = view;
    // DebouncingOnClickListener filters rapid repeated taps and forwards the rest to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgSearchIcon = finder.castView(finder.findRequiredView(source, R.id.img_search_icon, "field 'imgSearchIcon'"), R.id.img_search_icon, "field 'imgSearchIcon'");
    target.etSearchFrame = finder.castView(finder.findRequiredView(source, R.id.et_search_frame, "field 'etSearchFrame'"), R.id.et_search_frame, "field 'etSearchFrame'");
    // The search button goes to OnClick with a capital O, which is a separate handler from the
    // time label's onClick.
    view = finder.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'OnClick'");
    target.tvSearchBtn = finder.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'");
    unbinder.view2131231576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.rlNoOrder = finder.castView(finder.findRequiredView(source, R.id.rl_no_group_order, "field 'rlNoOrder'"), R.id.rl_no_group_order, "field 'rlNoOrder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyStatisticalActivity> implements Unbinder {
    private T target;

    View view2131231655;

    View view2131231576;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.toolbar = null;
      target.tabSearchStatical = null;
      target.llNav = null;
      target.rvSearchStatistics = null;
      target.refreshLayout = null;
      target.mask = null;
      // Listeners are cleared through the stored views, because their anonymous classes hold a
      // reference to target.
      view2131231655.setOnClickListener(null);
      target.tvTime = null;
      target.imgSearchIcon = null;
      target.etSearchFrame = null;
      view2131231576.setOnClickListener(null);
      target.tvSearchBtn = null;
      target.llSearch = null;
      target.rlNoOrder = null;
    }
  }
}
