/*
 * Shows today's orders for one shop as two swipeable tabs. initView reads the shopId extra and
 * creates a TodayOrderFragment for each tab with that id. It hands the fragments and titles to a
 * ViewPagerAdapter, and the TabLayout then follows that adapter.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.ViewPagerAdapter;
import com.raldenor.sss.shangshuangshuang.fragment.TodayOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class TodayOrderActivity extends BaseActivity {

    @BindView(R.id.vp_todayOrder)
    ViewPager mViewPager;
    @BindView(R.id.tab_todayOrder)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ViewPagerAdapter adapter;
    private List<String> mTitle;
    private List<Fragment> mFragment;
    private long shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManage.getActivityManager().popActivityStack(TodayOrderActivity.this);
            }
        });
        tvTitle.setText("今日订单   ");
        mTitle = new ArrayList<>();
        mFragment = new ArrayList<>();
        // A missing extra gives 0, and both fragments receive it.
        shopId = getIntent().getLongExtra("shopId", 0);
        // The first argument selects the list type. Type 1 is added first and type 2 second,
        // matching the order of the two titles added below.
        mFragment.add(TodayOrderFragment.getInstance(1, shopId));
        mFragment.add(TodayOrderFragment.getInstance(2, shopId));

        mTitle.add("待备货");
        mTitle.add("已取件");

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragment, mTitle);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so setAdapter must run
        // before it.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
        mViewPager.setOffscreenPageLimit(0);
    }
}
