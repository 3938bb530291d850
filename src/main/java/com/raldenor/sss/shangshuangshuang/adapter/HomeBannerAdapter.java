/*
 * Supplies the pages of an image carousel: each page is a new center-cropped ImageView loaded with
 * Glide from a banner's picture URL, with the launcher icon shown on error. A click on a page
 * passes the banner's position and skip way to the registered ItemClickListener, so
 * setOnItemClickListener has to be called before any page is clicked.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.List;

public class HomeBannerAdapter extends StaticPagerAdapter {

    private List<HomePageData.BannersBean> images;
    private ItemClickListener listener;


    /**
     * Stores the given list itself, not a copy, and reads it again for each page built.
     */
    HomeBannerAdapter(List<HomePageData.BannersBean> images) {
        this.images = images;
    }

    @Override
    public View getView(ViewGroup container,  final int i) {
        // The index is wrapped by the list size, so index 5 with three banners gives banner 2.
        final int pos = i % images.size() ;
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(container.getContext()).
                load(images.get(pos).getPictureUrl())
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClick(pos,images.get(pos).getSkipWay());
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    void setOnItemClickListener(ItemClickListener l) {
        this.listener = l;
    }

    public interface ItemClickListener {
        void itemClick(int position, int skipWay);
    }
}
