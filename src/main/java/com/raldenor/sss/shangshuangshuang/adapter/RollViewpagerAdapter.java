/*
 * Feeds a rolling image pager with one centre-cropped ImageView per URL in the array, loaded
 * through Glide with a fallback picture on error. Tapping a page starts PhotoViewActivity and
 * passes the full URL list and the tapped page index as extras.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.PhotoViewActivity;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.ArrayList;
import java.util.Arrays;

public class RollViewpagerAdapter extends StaticPagerAdapter {

    String[] list;
    Context context;

    public RollViewpagerAdapter(String[] list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        // A new ImageView is built in code for each page request instead of being inflated from a
        // layout.
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(context).load(list[position])
                .error(R.mipmap.pic_fangxing)
                .into(view);
        // 监听点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.length > 0) {
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    // The keys default and list carry the tapped index and the URL list, so
                    // changing either key means changing whatever reads these extras too.
                    intent.putExtra("default", position);
                    ArrayList<String> urlList = new ArrayList<String>();
                    urlList.addAll(Arrays.asList(list));
                    intent.putStringArrayListExtra("list", urlList);
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        // The page count equals the array length, so an empty array yields no pages.
        return list.length;
    }
}
