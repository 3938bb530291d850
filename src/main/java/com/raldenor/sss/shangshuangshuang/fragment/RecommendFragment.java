/*
 * Shows the home feed for a station, picked by location or by the user, with pull-to-refresh and
 * paged loading as the list is scrolled. loadData builds the list and adapter, shows the saved
 * site name and asks for coarse location; on grant the presenter locates a station. The
 * presenter's callbacks store siteId, webSite and siteName in SharedPreferences and call
 * requestHomePage, whose result returns through homeData or getHomeDataError. The page counter is
 * shared by all of these: loading more raises it before the request, errors and empty later pages
 * lower it again, and refresh or a station change resets it to 1. Denying the permission closes
 * the activity and ends the process.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.EndlessRecyclerOnScrollListener;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.SearchActivity;
import com.raldenor.sss.shangshuangshuang.adapter.HomePageAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.callBack.OnUpToLoadListener;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.StationData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.RecommendFgtContract;
import com.raldenor.sss.shangshuangshuang.permission.RuntimeRationale;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.RecommendFgtPresenter;
import com.raldenor.sss.shangshuangshuang.utils.LogUtils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.dialog.SelectStationDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.SwitchSiteDialog;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment implements RecommendFgtContract.IRecommendFgtViewer {

    @BindView(R.id.rv_recommendGoods)
    EmptyRecyclerView rvRecommendGoods;
    @BindView(R.id.tv_location)
    TextView location;
    @BindView(R.id.img_search)
    ImageView search;
    @BindView(R.id.srl_pull_down_refresh)
    SwipeRefreshLayout refresh;

    private HomePageAdapter adapter;
    /**
     * After page 1 this holds five references to one HomePageData object, so adding to one entry's
     * recommends changes what every entry returns.
     */
    private List<HomePageData> list;
    private RecommendFgtPresenter presenter;

    private StationData currentStation;

    /**
     * Raised before each next-page request and lowered when that request fails or returns nothing,
     * so it matches the last page loaded.
     */
    private int page = 1;//页标
    private int totalPage = 1;//总页数
    /**
     * totalCount is the size of the latest response's recommends and currentCount the list size
     * before it; only the scroll listener at the end compares them.
     */
    private int totalCount,currentCount;
    private String requestStyle = "enter";//刷新类型

    private OnUpToLoadListener loadListener = new OnUpToLoadListener() {
        @Override
        public void loadMore() {
            // Example: with totalPage 3, scrolling requests page 2 and then page 3; at page 3 the
            // footer gets end status 1 and no request is made.
            if (page < totalPage) {
                page++;
                presenter.requestHomePage(page);
                LogUtils.d("TAG", "--------LOADING MORE-------");
            } else {
                loadFailed(1);
            }

        }

        @Override
        public void loadFailed(int status) {
            // The status goes to the adapter unchanged; the logs mark 1 as the end of the feed and
            // 2 as a network error, and any other value is ignored.
            switch (status) {
                case 0:
                    adapter.setLoadStatus(0);
                    break;
                case 1:
                    adapter.setLoadStatus(1);
                    LogUtils.d("TAG","------END------");
                    break;
                case 2:
                    adapter.setLoadStatus(2);
                    LogUtils.d("TAG","------NET WORK ERR------");
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recomend, container, false);
        ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            View decorView = window.getDecorView();
            //内容延伸到状态栏下方，状态栏使用深色图标
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            //透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // homeData uses list and adapter, which are created in loadData, so loadData has to run
        // before a response arrives.
        presenter = new RecommendFgtPresenter(this);
        presenter.bind(this);
        return view;
    }

    @Override
    protected void loadData() {
        list = new ArrayList<>();
        adapter = new HomePageAdapter(getActivity(), list);
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommendGoods.setAdapter(adapter);
        adapter.setOnFooterClickListener(mFooterClick);
        // Scrolling the list drives loadMore through loadListener.
        rvRecommendGoods.addOnScrollListener(loadListener);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // All paging counters go back to their start values so homeData treats the
                // response as a fresh page 1 and rebuilds the list.
                page = 1;
                totalCount = 0;
                totalPage = 1;
                currentCount = 0;
                presenter.requestHomePage(page);
            }
        });

        // The last saved site name, or an empty text if none, is shown until location finishes.
        String s = (String) SharedPreferencesUtils.getParam("siteName","");
        location.setText(s);

        // On grant, the flow continues in locateStationSuccess or locateStationError.
        AndPermission.with(this).runtime().permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                presenter.locateCurrentStation();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                // Without the permission the activity is closed and the whole process exits.
                getActivity().finish();
                System.exit(0);
            }
        }).start();
    }

    @OnClick({R.id.img_search, R.id.tv_location})
    public void toolBarClick(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                // Tapping the location asks for the same permission before the station picker
                // opens, and a denial also ends the process.
                AndPermission.with(this).runtime().permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        showStationDialog();
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        getActivity().finish();
                        System.exit(0);
                    }
                }).start();
                break;
            case R.id.img_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 opens the station picker; other codes are ignored.
        if (requestCode == 200) {
            showStationDialog();
        }
    }

    @Override
    public void homeData(HomePageData data) {
        totalCount = data.getRecommends().size();
        currentCount = list.size();
        totalPage = data.getPage();
        // A later non-empty page is appended to the recommends of entry 4, which is the object
        // shared by all five entries.
        if (page>1 && !data.getRecommends().isEmpty()){
            list.get(4).getRecommends().addAll(data.getRecommends());
        }
        // Example: if page 2 comes back empty, the footer shows the end and page returns to 1.
        if (page>1&&data.getRecommends().isEmpty()){
            loadListener.loadFailed(1);
            page--;
        }else if (page==1) {
            list.clear();
            for (int i = 0; i < 5; i++) {
                list.add(data);
            }
        }
        // The list is hidden only when the first page has neither banners nor seckills.
        if (page==1&&data.getBanners().isEmpty() &&data.getSeckills().isEmpty()) {
            rvRecommendGoods.setVisibility(View.GONE);
        }else {
            rvRecommendGoods.setVisibility(View.VISIBLE);
        }
        adapter.cancelTimer();
        adapter.notifyDataSetChanged();
        cancelLoadingDialog();
        refresh.setRefreshing(false);
        // When the content cannot scroll down any further, the footer is set to end status 1 right
        // away.
        if (!rvRecommendGoods.canScrollVertically(1)){
            loadListener.loadFailed(1);
        }
    }

    @Override
    public void getHomeDataError() {
        cancelLoadingDialog();
        refresh.setRefreshing(false);
        // Example: a failure on page 3 leaves page at 2, and the retry footer's ++page asks for
        // page 3 again; a failure on page 1 leaves 0, and a retry asks for 1.
        page--;
        loadListener.loadFailed(2);
    }

    @Override
    public void locateStationSuccess(StationData stationData) {
        this.currentStation = stationData;
        // A located station with an empty name is not used; the site list is fetched instead.
        if (stationData.getSiteName().equals("")){
            presenter.requestSiteList();
            return;
        }
        // 0L means no site has been saved yet.
        long siteId = (long)SharedPreferencesUtils.getParam("siteId" , 0L);

            // Example: saved 0 or the same id as located, so the station is saved and loaded;
            // saved 5 and located 7, so the user is asked whether to switch.
            if (siteId!=stationData.getSiteId() && siteId !=0L){
            switchSiteDialog(stationData);
        }else {
                location.setText(stationData.getSiteName());
                SharedPreferencesUtils.setParam("siteId", currentStation.getSiteId());
                SharedPreferencesUtils.setParam("webSite", currentStation.getWebSite());
                SharedPreferencesUtils.setParam("siteName", currentStation.getSiteName());
                refresh.setRefreshing(true);
                // The current page value is requested here, not a reset to 1.
                presenter.requestHomePage(page);
            }

    }

    @Override
    public void locateStationError() {
        // The fallback text is shown only when no site name was saved.
        String lastLocation = (String) SharedPreferencesUtils.getParam("siteName","获取站点失败");
        location.setText(lastLocation);
        page = 1;
        presenter.requestHomePage(page);

    }

    @Override
    public void getSiteListSuccess(List<StationData> data) {
        // The first site is saved and its feed loaded. An empty list throws IndexOutOfBoundsException.
        location.setText(data.get(0).getSiteName());
        SharedPreferencesUtils.setParam("siteId", data.get(0).getSiteId());
        SharedPreferencesUtils.setParam("webSite", data.get(0).getWebSite());
        SharedPreferencesUtils.setParam("siteName", data.get(0).getSiteName());
        page = 1;
        presenter.requestHomePage(page);
    }

    @Override
    public void getSiteListError() {
        // Only the dialog is closed; page and list are left as they were.
        cancelLoadingDialog();
        showToast("获取站点失败，请重试");
    }

    /**
     * 切换站点对话框
     */
    private void switchSiteDialog(StationData stationData){
        SwitchSiteDialog switchSiteDialog = new SwitchSiteDialog(getActivity());
        switchSiteDialog.setOnClickListener(new SwitchSiteDialog.OnClickListener() {
            @Override
            public void cancelClick() {
                // Cancel keeps the saved site and reloads the current page for it.
                String location = (String) SharedPreferencesUtils.getParam("siteName","");
                RecommendFragment.this.location.setText(location);
                presenter.requestHomePage(page);
            }

            @Override
            public void certainClick() {
                // Confirm saves the located station before any request, so the next request uses
                // the new site.
                SharedPreferencesUtils.setParam("siteId",stationData.getSiteId());
                SharedPreferencesUtils.setParam("webSite",stationData.getWebSite());
                SharedPreferencesUtils.setParam("siteName",stationData.getSiteName());
                LogUtils.e("TAG",String.valueOf(page));
                page = 1;
                // An empty site name cannot be shown, so the site list is fetched and
                // getSiteListSuccess picks the first site.
                if (!stationData.getSiteName().equals("")){
                    RecommendFragment.this.location.setText(stationData.getSiteName());
                    presenter.requestHomePage(page);
                    showLoadingDialog("正在加载...");

                }else {
                    presenter.requestSiteList();
                    showLoadingDialog("正在加载...");
                }

            }
        });
        switchSiteDialog.show();

    }

    /**
     * 显示选择站点对话框
     */
    private void showStationDialog(){
        SelectStationDialog dialog = new SelectStationDialog(getActivity());
        dialog.setOnSelectStationListener(new SelectStationDialog.OnSelectStationListener() {
            @Override
            public void selectStation(StationData station) {
                // Counters are reset and the list emptied and redrawn first, so the old station's
                // feed disappears before the new one loads.
                page = 1;
                totalCount = 0;
                totalPage = 1;
                currentCount = 0;
                list.clear();
                adapter.notifyDataSetChanged();
                location.setText(station.getSiteName());
                SharedPreferencesUtils.setParam("siteId",station.getSiteId());
                SharedPreferencesUtils.setParam("webSite",station.getWebSite());
                SharedPreferencesUtils.setParam("siteName",station.getSiteName());
                presenter.requestHomePage(page);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Retry handler for the network error footer. It sets the footer to Loading and requests the
     * page that failed again.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), rvRecommendGoods,
                    10, LoadingFooter.State.Loading, null);
            presenter.requestHomePage(++page);
        }
    };

    /**
     * Returns at once while the footer shows Loading, so repeated scroll events do not start a
     * second request.
     */
    EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvRecommendGoods);
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            // Compares the counts saved in homeData: a next page is requested while currentCount
            // is below totalCount, otherwise the footer shows the end.
            if (currentCount < totalCount) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvRecommendGoods,
                        10, LoadingFooter.State.Loading, null);
                page++;
                presenter.requestHomePage(page);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(getActivity(), rvRecommendGoods,
                        10, LoadingFooter.State.TheEnd, null);
            }

        }
    };
}
