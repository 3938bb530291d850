/*
 * Shows the first-run guide as three swipeable images with dot indicators and an enter button. The
 * button is shown only while the last page is selected and hidden on the others. Tapping it stores
 * isFirst as true in shared preferences, opens the home screen and closes the guide.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.IconHintView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.GuideRollViewpagerAdapter;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

/**
 * 引导页
 */


public class GuideActivity extends BaseActivity {
    @BindView(R.id.rpv_guide)
    RollPagerView rpvGuide;
    @BindView(R.id.tv_enter)
    TextView tv;
    GuideRollViewpagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Three images, so pages are indexed 0 to 2; the page listener's check for 2 depends on
        // this count.
        adapter = new GuideRollViewpagerAdapter(new int[]{R.mipmap.guide1,R.mipmap.guide2,R.mipmap.guide3}, this);
        rpvGuide.setAdapter(adapter);
        rpvGuide.setAnimationDurtion(500);
        // The hint view takes two drawables, the first for the current page's dot and the second
        // for the rest.
        IconHintView hintView = new IconHintView(this, R.drawable.oval_sel,
                R.drawable.oval_nor);
        rpvGuide.setHintView(hintView);

        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String token = (String) SharedPreferencesUtils.getParam("token","");
                SharedPreferencesUtils.setParam("isFirst",true);
                Intent intent = new Intent();
                intent.setClass(GuideActivity.this,HomeActivity.class);
                startActivity(intent);
                // finish removes the guide from the back stack, so Back from the home screen does
                // not return here.
                finish();
            }
        });

        // setOnPageChangeListener replaces any single listener already set on this ViewPager.
        rpvGuide.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page shows the button, and swiping back from it hides the button
                // again; before any swipe its visibility comes from the layout.
                if(position == 2){
                    tv.setVisibility(View.VISIBLE);
                }else{
                    tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
