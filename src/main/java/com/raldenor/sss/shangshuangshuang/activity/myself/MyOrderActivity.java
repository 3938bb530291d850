/*
 * Shows the user's orders as six swipeable pages under a tab strip, each page a MyOrderFragment.
 * onCreate inflates the layout, binds the views and styles the status bar and toolbar. initData
 * then builds the fragments and their titles and hands them to the pager and tabs through
 * ViewPagerAdapter. Last, it picks the starting page from the intent's "key" extra. The back arrow
 * hands this activity to ActivityManage's popActivityStack.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.ViewPagerAdapter;
import com.raldenor.sss.shangshuangshuang.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.tab_myOrder)
    TabLayout tabMyOrder;
    @BindView(R.id.vp_myOrder)
    ViewPager vpMyOrder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ViewPagerAdapter adapter;
    List<Fragment> list;
    private List<String> listTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Binding must follow setContentView, since the views it looks up live in that layout, and
        // every later line uses the bound fields.
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, hence the guard; content is laid out under a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(MyOrderActivity.this);
            }
        });
        tvTitle.setText("我的订单");
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        listTitle = new ArrayList<>();
        listTitle.add("全部");
        listTitle.add("待付款");
        listTitle.add("待发货");
        listTitle.add("待收货");
        listTitle.add("已完成");
        listTitle.add("售后");
        // Fragments and titles are paired by position, so these six int arguments must stay in the
        // same order as the six titles above.
        list.add(MyOrderFragment.newInstance(-1));
        list.add(MyOrderFragment.newInstance(0));
        list.add(MyOrderFragment.newInstance(10));
        list.add(MyOrderFragment.newInstance(20));
        list.add(MyOrderFragment.newInstance(40));
        list.add(MyOrderFragment.newInstance(53));
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, listTitle);

        vpMyOrder.setAdapter(adapter);
        // setupWithViewPager makes the tabs follow the pager and take their labels from the
        // adapter's titles.
        tabMyOrder.setupWithViewPager(vpMyOrder);
        tabMyOrder.setTabsFromPagerAdapter(adapter);
        // A limit of 6 with six pages keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        vpMyOrder.setOffscreenPageLimit(6);
        //通过key判断页面跳转到哪页
        if ("key".equals(getIntent().getStringExtra("key"))) {//待付款
            // "key" and "key1" both open index 1, and "key2" to "key4" open indices 2 to 4; a
            // missing or unknown value leaves the pager on index 0. Calling equals on the literal
            // handles a null extra without a check.
            vpMyOrder.setCurrentItem(1);
        } else if ("key1".equals(getIntent().getStringExtra("key"))) {
            vpMyOrder.setCurrentItem(1);
        } else if ("key2".equals(getIntent().getStringExtra("key"))) {//待发货
            vpMyOrder.setCurrentItem(2);
        } else if ("key3".equals(getIntent().getStringExtra("key"))) {//待收货
            vpMyOrder.setCurrentItem(3);
        } else if ("key4".equals(getIntent().getStringExtra("key"))) {
            vpMyOrder.setCurrentItem(4);
        }

    }
}
