package com.raldenor.sss.shangshuangshuang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a fixed fragment list. A state adapter removes the fragments of a replaced adapter, so
 * a new adapter with new fragments (HomeActivity.onSub) shows the new ones.
 */
public class VpHomeAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public VpHomeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
