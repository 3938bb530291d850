/*
 * Pages through image URLs in a ViewPager with zoomable PhotoViews. instantiateItem creates a
 * PhotoView for each page, loads its URL through GlideApp with a fallback image and adds it to the
 * container. The view itself is the page key. A tap on a photo passes its page position to the
 * registered OnImgClickListener.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.bluemobi.dylan.photoview.library.PhotoView;
import cn.bluemobi.dylan.photoview.library.PhotoViewAttacher;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.ArrayList;

public class PhotoViewAdapter extends PagerAdapter {
    /**
     * Must be set before a photo is tapped, because the tap handler calls it without a null check.
     */
    private OnImgClickListener listener;

    public void setOnImgClickListener(OnImgClickListener listener) {
        this.listener = listener;
    }

    /**
     * The page count comes from this list, so its size must not change unless the pager is
     * notified.
     */
    private ArrayList<String> list;

    public PhotoViewAdapter(ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Each page gets a new PhotoView. Views are not reused across pages.
        PhotoView photoView = new PhotoView(container.getContext());
        //根据url加载图片
        GlideApp.with(container.getContext()).load(list.get(position)).error(R.mipmap.pic_fangxing)
                .into(photoView);
        container.addView(photoView);
        //图片被点击时,将图片的position回调给监听者
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                // Passes the page index, not the tap coordinates.
                listener.imgClick(position);
            }
        });
        return photoView;
    }

    @Override
    //当这个图片不需要时也就是失效的时候销毁图片
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the PhotoView returned as this page's key.
        container.removeView((View) object);
    }

    /**
     * 图片被点击的事件回调的接口
     */
    public interface OnImgClickListener {
        /**
         * Receives the index in the URL list of the photo that was tapped.
         */
        void imgClick(int position);
    }
}
