/*
 * Supplies fragments and their tab titles to a ViewPager through FragmentPagerAdapter. The page
 * count comes from the title list, and each position returns the fragment and the title at the
 * same index. The two lists must therefore line up, and the fragment list must be at least as long
 * as the title list.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are stored as passed, not copied.
     */
    private List<android.support.v4.app.Fragment> fragmentList;
    private List<String> myTitle;

    public ViewPagerAdapter(FragmentManager fm, List<android.support.v4.app.Fragment> list, List<String> myTitle) {
        super(fm);
        this.myTitle = myTitle;
        fragmentList = list;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not from fragmentList.
        return myTitle.size();  // 添加的标签数量
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {

            // Looked up by the same position as the title, so index 0 pairs the first fragment
            // with the first title.
            return fragmentList.get(position);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return myTitle.get(position);
    }//设置标签名称

}
