/*
 * Shows a paged list of the bargaining items the user takes part in, with pull-to-refresh and
 * loading on scroll. The refresh listener, scroll listener and footer click each ask the presenter
 * for a page number, and the presenter answers through onMyBraList or onMyBraListError. Success
 * appends rows, records the server's total and resets the footer, while failure shows a retry
 * footer. page, mCurrentCounter and totalCounter are shared by all of these paths: refresh resets
 * the three before asking for page 1, and scrolling asks for the next page only while fewer rows
 * are held than the total.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.MyBargainingAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.MyCutPriceData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.MyBargainingFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.MyBargainingFgtPresenter;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import java.util.ArrayList;

/**
 * Describe:用于显示你参与砍价的商品信息view
 */

public class MyBargainingFragment extends BaseFragment implements MyBargainingFgtContract.IMyBargainingFgtViewer {
    @BindView(R.id.rv_myBraFgt)
    EmptyRecyclerView rvMyBraFgt;
    @BindView(R.id.swl_myBraFgt_bankCard)
    SwipeRefreshLayout swlMyBraFgtBankCard;

    /**
     * Rows shared with the adapter; callbacks change this list in place, and the adapter shows the
     * change after notifyDataSetChanged.
     */
    private ArrayList<MyCutPriceData.CutsBean> list;
    private MyBargainingAdapter adapter;
    private int page=1;
    MyBargainingFgtPresenter  presenter;
    /**
     * Total reported by the last successful response; compared with mCurrentCounter, it decides
     * whether scrolling asks for another page.
     */
    private int   totalCounter=0;
    private int   mCurrentCounter=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bargaining, container, false);
        ButterKnife.bind(this, view);
        presenter = new MyBargainingFgtPresenter(this);
        presenter.bind(this);
        initData();
        return view;
    }

    private void initData() {
        list = new ArrayList<>();
         adapter = new MyBargainingAdapter(getActivity(), list);
        // The wrapper holds the footer that RecyclerViewStateUtils switches between states. This
        // local name hides the field, so later code uses this.adapter.
        HeaderAndFooterRecyclerViewAdapter adapter = new
                HeaderAndFooterRecyclerViewAdapter(this.adapter);
        rvMyBraFgt.setAdapter(adapter);
        rvMyBraFgt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMyBraFgt.addOnScrollListener(mOnScrollListener);
        this.adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        //滑动刷新
        swlMyBraFgtBankCard.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // onMyBraList only appends, so the old rows must go first or page 1 would be added
                // after them.
                list.clear();
                if (MyBargainingFragment.this.adapter!=null){
                    MyBargainingFragment.this.adapter.notifyDataSetChanged();
                }
                mCurrentCounter = 0;
                totalCounter = 0;
                page = 1;
                requestNet(page);
            }
        });
    }

    @Override
    protected void loadData() {
        requestNet(page);
    }

    private void requestNet(int page) {
        showLoadingDialog("正在加载");
        presenter.requestMyBraList(page);
    }

    @Override
    public void onMyBraList(BaseLatestBean<MyCutPriceData> bean) {
        cancelLoadingDialog();
        // Each page extends the list rather than replacing it.
        list.addAll(bean.data.getCuts());
        mCurrentCounter=  list.size();
        // Example: after two pages holding 20 rows with a count of 25, mCurrentCounter is 20 and
        // totalCounter is 25, so the next scroll to the end asks for page 3.
        totalCounter = bean.data.getCount();
        RecyclerViewStateUtils.setFooterViewState(rvMyBraFgt, LoadingFooter.State.Normal);
        adapter.notifyDataSetChanged();
        swlMyBraFgtBankCard.setRefreshing(false);
    }

    @Override
    public void onMyBraListError() {
        cancelLoadingDialog();
        swlMyBraFgtBankCard.setRefreshing(false);
        // Rolls back the page++ made before a later page's request; page never drops below 1.
        if (page > 1) page--;
        RecyclerViewStateUtils.setFooterViewState(getActivity(), rvMyBraFgt, 10, LoadingFooter.State.NetWorkError, mFooterClick);
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvMyBraFgt);
            // A request started from here or from the retry footer is still pending, so this
            // scroll event is ignored to avoid asking for the same page twice.
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // Once every reported row is held, the end footer is shown and no request is made.
            if (mCurrentCounter < totalCounter) {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvMyBraFgt, 10, LoadingFooter.State.Loading, null);
                page++;

                requestNet(page);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvMyBraFgt, 10, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    /**
     * 加载失败的时候重新加载数据
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // onMyBraListError rolled page back when rows were already loaded, so it moves forward
            // again and the page that failed is retried.
            RecyclerViewStateUtils.setFooterViewState(getActivity(), rvMyBraFgt, 10, LoadingFooter.State.Loading, null);
            // With an empty list, page was left at 1 on failure, so the first page is asked for
            // again without stepping forward.
            if (!list.isEmpty()) page++;
            requestNet(page);
        }
    };
}
