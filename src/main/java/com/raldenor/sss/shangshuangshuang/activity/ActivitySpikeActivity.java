/*
 * Screen that shows spike activity categories as tabs over a ViewPager. onCreate lays out the
 * screen under a transparent status bar and binds the views. It then creates the presenter and
 * asks it for the categories. The presenter answers through getSpikeCategory, which builds one
 * ActivityFragment per category from its activity id and pairs the fragments with their titles in
 * a ViewPagerAdapter. It then links the TabLayout and gives each tab a custom text view whose
 * size, color and boldness mark which tab is selected.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.ViewPagerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityTitleData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.ActivityContract;
import com.raldenor.sss.shangshuangshuang.fragment.ActivityFragment;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.ActivitySpikePresenter;

import java.util.ArrayList;
import java.util.List;

public class ActivitySpikeActivity extends BaseActivity implements ActivityContract.IActivitySpikeViewer {

    @BindView(R.id.tab_allGoods)
    TabLayout tabLayout;
    @BindView(R.id.vp_spike_activity)
    ViewPager viewPager;

    private ActivitySpikePresenter presenter;
    /**
     * Scratch holder, overwritten for each tab in the loop and again in every selection callback.
     */
    private ViewHolder holder;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spike_activity);
        /**
         * 状态栏透明,并且内容覆盖
         */
        if (Build.VERSION.SDK_INT >= 21) {
            // Inside the API 21 check because setStatusBarColor exists only from API 21;
            // LAYOUT_FULLSCREEN lets the content draw behind the now transparent status bar.
            Window decorWindow = getWindow();
            //要求 Android 4.1 (API 16) 或更高版本
            View decorView = decorWindow.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            decorWindow.setStatusBarColor(Color.TRANSPARENT);
        }
        // Must follow setContentView so the ids exist, and must come before the presenter request
        // so getSpikeCategory finds tabLayout and viewPager bound.
        ButterKnife.bind(this);
        presenter = new ActivitySpikePresenter(this);
        presenter.bind(this);
        // The result arrives later through getSpikeCategory.
        presenter.requestSpikeCategory();

    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }


    @Override
    public void getSpikeCategory(List<ActivityTitleData> data) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getActivityTitle());
            fragments.add(new ActivityFragment(data.get(i).getActivityId()));
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(adapter);
        //指示器颜色
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        //自定义tablayout的对应item样式
        for (int i = 0; i < titles.size(); i++) {
            // setupWithViewPager has just created one tab per adapter page, so titles.size()
            // matches the tab count here.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The custom view replaces the default tab label, so all styling below goes through
            // tv_tab_name.
            tab.setCustomView(R.layout.tab_item);

            holder=new ViewHolder(tab.getCustomView());
            holder.tvTabName.setText(titles.get(i));
            holder.tvTabName.setTextColor(Color.parseColor("#FFBBA5"));
            holder.tvTabName.getPaint().setFakeBoldText(false);

            //设置第一个tab选中
            if (i==0){
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextSize(18);
                holder.tvTabName.getPaint().setFakeBoldText(true);
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A selected tab gets white 18sp bold text and an unselected one gets #FFBBA5
                    // 14sp regular text; the other tabs keep their initial #FFBBA5 color without a
                    // size change until they are selected once.
                    holder=new ViewHolder(tab.getCustomView());
                    holder.tvTabName.setSelected(true);
                    holder.tvTabName.setTextSize(18);
                    holder.tvTabName.setTextColor(Color.WHITE);
                    // Moves the pager so that the visible page follows a tapped tab.
                    viewPager.setCurrentItem(tab.getPosition());
                    holder.tvTabName.getPaint().setFakeBoldText(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    holder=new ViewHolder(tab.getCustomView());

                    holder.tvTabName.setSelected(false);
                    holder.tvTabName.setTextSize(14);
                    holder.tvTabName.setTextColor(Color.parseColor("#FFBBA5"));
                    holder.tvTabName.getPaint().setFakeBoldText(false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Wraps the tv_tab_name text view inside a tab's custom tab_item layout.
     */
    class ViewHolder{
        TextView tvTabName;
        public ViewHolder(View view) {
            tvTabName=view.findViewById(R.id.tv_tab_name);
        }
    }
}
