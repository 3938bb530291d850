// Stand-in for the banner view library: pages made by a ViewFactory from a data list, rolling every 3 s once started.
package ezy.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class BannerView<T> extends FrameLayout {
    private static final int INTERVAL = 3000;
    private final ViewPager pager;
    private ViewFactory<T> factory;
    private List<T> data;
    private final Runnable roll = this::next;

    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewFactory(ViewFactory<T> factory) {
        this.factory = factory;
    }

    public void setDataList(final List<T> list) {
        data = list;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = factory.create(list.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        removeCallbacks(roll);
        if (data != null && data.size() > 1) postDelayed(roll, INTERVAL);
    }

    private void next() {
        pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(roll);
    }
}
