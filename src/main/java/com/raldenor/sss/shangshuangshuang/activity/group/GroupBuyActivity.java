/*
 * Hosts two pages in a ViewPager, the group activity list and the user's own groups, with two text
 * tabs above it. The starting page comes from the "currentItem" extra, and tab taps and
 * setGroupActivity switch pages. onPageScrolled recolours the tabs to mark the current page. The
 * activity registers itself with CallbackManager on creation so other code can send it back to
 * page 0, and it unregisters in onDestroy.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.VpHomeAdapter;
import com.raldenor.sss.shangshuangshuang.contract.Callback;
import com.raldenor.sss.shangshuangshuang.contract.CallbackManager;
import com.raldenor.sss.shangshuangshuang.fragment.GroupActivityFragment;
import com.raldenor.sss.shangshuangshuang.fragment.MyGroupFragment;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyActivity extends BaseActivity implements ViewPager.OnPageChangeListener, Callback.SetGroupActivity{
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.vp_group_buy)
    ViewPager vpGroupBuy;
    @BindView(R.id.tv_group_activity)
    TextView tvGroupActivity;
    @BindView(R.id.tv_my_activity)
    TextView tvMyActivity;
    /**
     * Order matters: page 0 is GroupActivityFragment and page 1 is MyGroupFragment, matching the
     * indices used by onViewClicked, setGroupActivity and onPageScrolled.
     */
    private List<Fragment> list;
    private VpHomeAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy);
        StatusBarUtils.statusBarTransparent(this);
        ButterKnife.bind(this);
        list = new ArrayList<>();
        Intent intent = getIntent();
        // Defaults to 0, the group activity page, when the extra is missing.
        int currentItem = intent.getIntExtra("currentItem", 0);
        GroupActivityFragment groupActivityFragment = new GroupActivityFragment();
        MyGroupFragment myGroupFragment = new MyGroupFragment();
        list.add(groupActivityFragment);
        list.add(myGroupFragment);
        adapter = new VpHomeAdapter(getSupportFragmentManager(), list);
        vpGroupBuy.setAdapter(adapter);
        vpGroupBuy.setOnPageChangeListener(this);
        vpGroupBuy.setOffscreenPageLimit(0);
        vpGroupBuy.setCurrentItem(currentItem);
        // One callback slot is held by CallbackManager; onDestroy clears it so the manager stops
        // pointing at this activity.
        CallbackManager.getInstance().setSetGroupActivityCallback(this);
    }

    @OnClick({R.id.img_back, R.id.tv_group_activity, R.id.tv_my_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_group_activity:
                // The tabs only move the pager; tab colours change through the scroll callbacks
                // that follow.
                vpGroupBuy.setCurrentItem(0);
                break;
            case R.id.tv_my_activity:
                vpGroupBuy.setCurrentItem(1);
                break;

        }
    }

    /**
     * position is the page at the left edge while scrolling, so during a swipe from page 0 toward
     * 1 the first tab stays highlighted until page 1 settles. Any index other than 0 or 1 leaves
     * the colours unchanged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (position) {
            case 0:
                tvGroupActivity.setTextColor(Color.parseColor("#f7551e"));
                tvMyActivity.setTextColor(Color.parseColor("#4A4A4A"));
                break;
            case 1:
                tvGroupActivity.setTextColor(Color.parseColor("#4A4A4A"));
                tvMyActivity.setTextColor(Color.parseColor("#f7551e"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void setGroupActivity() {
        vpGroupBuy.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the global callback no longer refers to this activity.
        CallbackManager.getInstance().setSetGroupActivityCallback(null);
        super.onDestroy();
    }
}
