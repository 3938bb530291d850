/*
 * Home screen that shows four fragment pages in a ViewPager and keeps them in step with a
 * RadioGroup of four tab buttons. The two listeners drive each other: checking a button moves the
 * pager, and selecting a page checks the matching button. Both sides use the same mapping, 0 home
 * page, 1 all goods, 2 shop car, 3 self. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy. Between those calls, any posted String rebuilds the pages and can jump
 * to the all goods tab.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.VpHomeAdapter;
import com.raldenor.sss.shangshuangshuang.fragment.AllGoodFragment;
import com.raldenor.sss.shangshuangshuang.fragment.RecommendFragment;
import com.raldenor.sss.shangshuangshuang.fragment.SelfCenterFragment;
import com.raldenor.sss.shangshuangshuang.fragment.ShopCarFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.rb_home_homePage)
    RadioButton rbHomeHomePage;
    @BindView(R.id.rb_home_allGoods)
    RadioButton rbHomeAllGoods;
    @BindView(R.id.rb_home_self)
    RadioButton rbHomeSelf;

    @BindView(R.id.rg_home_nav)
    RadioGroup rgHomeNav;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    private VpHomeAdapter adapter;

    @BindView(R.id.rb_home_shopCar)
    RadioButton rb_home_shopCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        // Binding must follow setContentView so that the views exist, and it must come before
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        //设置状态栏透明
        setStatusBarTransparent();
        // Registration comes before initView and lasts until onDestroy, so onSub can run at any
        // time while the activity is alive.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // The position of each fragment in this list is its page index, and both switch statements
        // below depend on it.
        List<Fragment> list = new ArrayList<>();
        RecommendFragment recommendFragment=new RecommendFragment();
        AllGoodFragment allGoodFragment = new AllGoodFragment();
        SelfCenterFragment selfCenterFragment = new SelfCenterFragment();
        ShopCarFragment shopCarFragment = new ShopCarFragment();

        list.add(recommendFragment);
        list.add(allGoodFragment);
        // The shop car page is added before the self page even though the self fragment is created
        // first, giving the order shop car at index 2 and self at index 3.
        list.add(shopCarFragment);
        list.add(selfCenterFragment);
        adapter = new VpHomeAdapter(getSupportFragmentManager(), list);
        vpHome.setAdapter(adapter);
        // The listeners are attached before the initial selection below, so that selection is also
        // passed through onCheckedChanged.
        vpHome.setOnPageChangeListener(this);
        rgHomeNav.setOnCheckedChangeListener(this);
        vpHome.setCurrentItem(0);
        // With four pages, a limit of 3 keeps every page alive on either side of the current one,
        // so switching tabs does not rebuild fragments.
        vpHome.setOffscreenPageLimit(3);
        // Checking the home button fires onCheckedChanged, which sets the pager to item 0 again.
        // RadioGroup.check does nothing for an id that is already checked.
        rgHomeNav.check(R.id.rb_home_homePage);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 3 match no case and leave the tabs unchanged.
        switch (position) {
            case 0:
                rgHomeNav.check(R.id.rb_home_homePage);
                break;
            case 1:
                rgHomeNav.check(R.id.rb_home_allGoods);
                break;
            case 2:
                rgHomeNav.check(R.id.rb_home_shopCar);
                break;
            case 3:
                rgHomeNav.check(R.id.rb_home_self);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the four tab buttons fall through with no effect.
        switch (checkedId) {
            case R.id.rb_home_homePage:
                vpHome.setCurrentItem(0);
                break;
            case R.id.rb_home_allGoods:
                vpHome.setCurrentItem(1);
                break;
            case R.id.rb_home_shopCar:
                vpHome.setCurrentItem(2);
                break;
            case R.id.rb_home_self:
                vpHome.setCurrentItem(3);
                break;

        }

    }


    /**
     * 设置状态栏透明
     */
    @TargetApi(19)
    private void setStatusBarTransparent() {
        // From API 21, content is laid out under a fully transparent status bar. On API 19 and 20
        // the translucent status flag is used instead. Below API 19 nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor only takes effect while the window draws the system bar
                // backgrounds, so this flag must be set first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // The translucent flag is ORed in so that the other window flags are kept.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 重做activity获取数据，方便刷新
     */
    @Subscribe
    public void onSub(String eventBusReset) {
        // initView builds four new fragments and a new adapter, then sets the pager back to item
        // 0.
        initView();
        adapter.notifyDataSetChanged();
        // Only the exact string "change" moves to the all goods tab; any other string leaves the
        // rebuilt pager on page 0.
        if (eventBusReset.equals("change")){
            rgHomeNav.check(R.id.rb_home_allGoods);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery, which was started in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
