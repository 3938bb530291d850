/*
 * Shows goods categories as tabs over a ViewPager, with one GoodsFragment per category. Each time
 * the fragment becomes visible, it clears the current pages and asks the presenter for all
 * categories. onAllCategory builds fresh page and title lists from the response, then initData
 * attaches a new adapter and links the tab strip. The search box only opens the search screen.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.SearchActivity;
import com.raldenor.sss.shangshuangshuang.adapter.ViewPagerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsCategoryListData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.AllGoodFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.AllGoodFgtPresenter;

import java.util.ArrayList;
import java.util.List;

public class AllGoodFragment extends BaseFragment implements AllGoodFgtContract.IAllGoodFgtViewer {
    @BindView(R.id.et_search_frame)
    EditText searchFrame;
    @BindView(R.id.tab_allGoods)
    TabLayout tabAllGoods;
    @BindView(R.id.vp_allGoods)
    ViewPager vpAllGoods;
    private List<Fragment> list;
    private List<String> listTitle;
    private ViewPagerAdapter adapter;
    private AllGoodFgtPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_good, container, false);
        ButterKnife.bind(this, view);
        presenter = new AllGoodFgtPresenter(this);
        presenter.bind(this);
        return view;
    }

    private void initData() {
        // With focus disabled no keyboard appears, and a tap goes to the click listener below,
        // which opens SearchActivity.
        searchFrame.setFocusable(false);//不可编辑
        searchFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        // A new adapter is made on every response, over the lists that onAllCategory has just
        // built.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), list, listTitle) {
            @Override
            public long getItemId(int position) {
                // Tagged by category, so another site's categories get fragments of their own
                return list.get(position).getArguments().getLong("cid");
            }
        };
        vpAllGoods.setAdapter(adapter);
        // The true argument keeps the tabs following later adapter changes.
        tabAllGoods.setupWithViewPager(vpAllGoods, true);
        // ViewPager raises any limit below 1 to 1, so one neighbouring page is still kept on each
        // side.
        vpAllGoods.setOffscreenPageLimit(0);
    }

    private void requestNet() {
        cancelLoadingDialog();
        presenter.requestAllCategory();
    }

    @Override
    protected void loadData() {


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // list and adapter exist only after a first response, hence the null checks before
        // clearing and notifying.
        if (isVisibleToUser) {
            // 加载数据
            if (list != null) {
                list.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            requestNet();
        }
    }

    @Override
    public void onAllCategory(BaseLatestBean<ArrayList<GoodsCategoryListData>> data) {
        // Example: a response with three categories yields three titles and three fragments, in
        // response order, with matching indexes.
        list = new ArrayList<>();
        listTitle = new ArrayList<>();
        for (int i = 0; i < data.data.size(); i++) {
            listTitle.add(data.data.get(i).getCategoryName());
            list.add(GoodsFragment.getInstance(data.data.get(i).getCid()));
        }
        initData();
    }

    @Override
    public void onAllCategoryError() {

    }

}
