/*
 * Feeds a roll view pager from a fixed array of drawable resource ids, one page per entry, with
 * getCount returning the array length. getView builds a new full-size, center-cropped ImageView
 * for each page and has Glide load the drawable at that position. The launcher icon is shown if
 * loading fails.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

public class GuideRollViewpagerAdapter extends StaticPagerAdapter {
    @DrawableRes
    int[] list;
    Context context;

    public GuideRollViewpagerAdapter(int[] list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // No view is reused: every call makes a fresh ImageView. position must lie within the
        // array, or list[position] throws.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(context).load(list[position]).error(R.mipmap.ic_launcher).into(imageView);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public int getCount() {
        return list.length;
    }
}
