/*
 * Hosts two fragment pages, BargainingMarketFragment and MyBargainingFragment, in a ViewPager,
 * with a RadioGroup of two buttons acting as tabs. onPageSelected and onCheckedChanged keep the
 * pager and the buttons in step in both directions. Checking an already checked button or
 * selecting the current page does not call back, so one round of updates settles them. onCreate
 * draws content under a transparent status bar, builds the pages and picks the starting page from
 * an optional "key" extra. The rule text opens a RuleDialog and the back image finishes the
 * activity.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.VpHomeAdapter;
import com.raldenor.sss.shangshuangshuang.fragment.BargainingMarketFragment;
import com.raldenor.sss.shangshuangshuang.fragment.MyBargainingFragment;
import com.raldenor.sss.shangshuangshuang.weight.dialog.RuleDialog;

import java.util.ArrayList;
import java.util.List;

public class MyBargainingActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rb_myBargaining_market)
    RadioButton rbMyBargainingMarket;
    @BindView(R.id.rb_myBargaining_myBra)
    RadioButton rbMyBargainingMyBra;
    @BindView(R.id.rg_myBargaining)
    RadioGroup rgMyBargaining;
    @BindView(R.id.vp_myBargaining)
    ViewPager vpMyBargaining;

    private VpHomeAdapter adapter;
    private List<Fragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bargaining);
        ButterKnife.bind(this);

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // and normal layout.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //让内容延伸到状态栏，并使用浅色状态栏（深色图标）
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Page order matters: index 0 is the market fragment and index 1 is the user's own,
        // matching the cases in onPageSelected and onCheckedChanged.
        list = new ArrayList<>();
        BargainingMarketFragment bargainingMarketFragment = new BargainingMarketFragment();
        MyBargainingFragment myBargainingFragment = new MyBargainingFragment();
        list.add(bargainingMarketFragment);
        list.add(myBargainingFragment);

        adapter = new VpHomeAdapter(getSupportFragmentManager(), list);
        vpMyBargaining.setAdapter(adapter);
        vpMyBargaining.setOnPageChangeListener(this);
        rgMyBargaining.setOnCheckedChangeListener(this);
        // ViewPager raises any limit below 1 to 1, so one neighbouring page is still kept alive.
        vpMyBargaining.setOffscreenPageLimit(0);

        vpMyBargaining.setCurrentItem(1);
        // Moving to page 1 first checks the second button through onPageSelected. Checking the
        // market button is therefore a real change, and it fires onCheckedChanged, which moves the
        // pager back to page 0.
        rgMyBargaining.check(R.id.rb_myBargaining_market);


        String s = "";
        try{
            s = getIntent().getExtras().getString("key");
        }catch (Exception e){

        }

        // s stays "" when getExtras() is null, because the exception is swallowed. A bundle
        // without "key" makes getString return null, which also differs from "", so only a missing
        // bundle or an empty string leaves the market page showing.
        if (!"".equals(s)){
            vpMyBargaining.setCurrentItem(1);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }



    @Override
    public void onPageSelected(int position) {
        switch ( position) {
            case 0 :
                rgMyBargaining.check(R.id.rb_myBargaining_market);
                break;
            case 1 :
                rgMyBargaining.check(R.id.rb_myBargaining_myBra);
                break;
        }
    }



    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.rb_myBargaining_market :
                vpMyBargaining.setCurrentItem(0);
                break;
            case R.id.rb_myBargaining_myBra :
                vpMyBargaining.setCurrentItem(1);
                break;
        }
    }

    @OnClick({R.id.tv_activity_rule, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_rule:
                // 弹出规则dialog
                RuleDialog ruleDialog = new RuleDialog(this,R.style.MyFullDialog2,2L);
                ruleDialog.show();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
