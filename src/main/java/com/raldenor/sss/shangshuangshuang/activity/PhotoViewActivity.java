/*
 * Full-screen image viewer. It reads a list of image entries and a starting index from the
 * launching Intent, shows them in a PhotoViewPager through a PhotoViewAdapter and closes when any
 * image is tapped. Everything happens once in onCreate, after the views are bound.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.PhotoViewAdapter;
import com.raldenor.sss.shangshuangshuang.weight.PhotoViewPager;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    PhotoViewPager viewPager;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Below API 21 the status bar is left as the theme sets it.
        if (Build.VERSION.SDK_INT >= 21) {
            //需要安卓5.0及以上才能使用下面的方法。沉浸式状态栏
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        Intent intent = getIntent();
        // The "default" extra is the page shown first, and it falls back to 0 when the extra is
        // absent.
        int index = intent.getIntExtra("default", 0);
        ArrayList<String> imgList = new ArrayList<>();
        // The "list" extra's entries are copied into a new list that is handed to the adapter.
        imgList.addAll(intent.getStringArrayListExtra("list"));
        PhotoViewAdapter adapter = new PhotoViewAdapter(imgList);
        viewPager.setAdapter(adapter);
        // The index is applied after setAdapter so that the pager has pages; ViewPager clamps an
        // out-of-range index to the first or last page.
        viewPager.setCurrentItem(index);
        adapter.setOnImgClickListener(new PhotoViewAdapter.OnImgClickListener() {
            @Override
           public void imgClick(int position) {
              // Any tap closes the viewer; the tapped position is not used.
              finish();
           }
       });
    }
}
