/*
 * Shows the goods that match a search string passed in through the "searchStr" intent extra.
 * onCreate binds the views, creates the presenter, makes the status bar transparent on API 21 and
 * up, then initData shows the string, attaches an adapter over an empty list and asks the
 * presenter to search. The presenter answers through searchResult, which appends rows to the list
 * the adapter was given, or through searchError. Tapping the search text reopens SearchActivity
 * with the current text and closes this screen; the clear button only empties the text.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.SearchResultAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SearchResultData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.SearchContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.SearchResultPresenter;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;

import java.util.ArrayList;

/**
 * 搜索返回界面
 */
public class SearchResultActivity extends BaseActivity implements SearchContract.ISearchResultViewer{

    /**
     * These view fields are package-private because the view binder assigns and clears them
     * directly.
     */
    @BindView(R.id.rv_search_result)
    RecyclerView searchResult;
    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.tv_search_frame)
    TextView searchFrame;

    /**
     * The same list instance is handed to the adapter in initData and filled in searchResult.
     */
    private ArrayList<SearchResultData.GoodsListBean> list;
    private SearchResultAdapter adapter;
    /**
     * Null when the launching intent has no "searchStr" extra.
     */
    private String searchStr;
    private SearchResultPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // Binding must come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);

        Intent data = getIntent();
        searchStr = data.getStringExtra("searchStr");

        presenter = new SearchResultPresenter(this);
        presenter.bind(this);

        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if(Build.VERSION.SDK_INT >= 21){
            Window window = getWindow();

            // LIGHT_STATUS_BAR asks for dark status-bar icons so they stay visible over a light
            // page.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 会让应用的主体内容占用系统状态栏的空间
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // initData runs last because it needs both the bound views and the presenter created
        // above.
        initData();
    }

    private void initData() {
        // The list must exist before the adapter is built on it; searchResult depends on the
        // adapter reading from this same instance.
        list = new ArrayList<>();
        searchFrame.setText(searchStr);
        adapter = new SearchResultAdapter(this, list);
        searchResult.setLayoutManager(new LinearLayoutManager(this));
        searchResult.setAdapter(adapter);
        // The reply comes back later through searchResult or searchError.
        presenter.requestSearch(searchStr);
    }

    @OnClick({R.id.img_back, R.id.img_clear_search_str, R.id.tv_search_frame})
    public void onClick(View view){
        // Only the three ids registered in @OnClick reach this method; any other id falls through
        // the switch unhandled.
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search_frame:
                Intent search_frame_intent = new Intent(this, SearchActivity.class);
                // The text currently shown, which may have been cleared, is passed on so
                // SearchActivity starts from it; finish then drops this results screen from the
                // back stack.
                search_frame_intent.putExtra("searchStr", searchFrame.getText().toString());
                startActivity(search_frame_intent);
                finish();
                break;
            case R.id.img_clear_search_str:
                // Only the displayed text is cleared; the result rows stay in the list.
                searchFrame.setText("");
                break;
        }
    }

    @Override
    public void searchError(Transformers.ApiException e) {
        // The exception's details are not shown; the user sees only a fixed toast and the list
        // keeps whatever it already had.
        showToast("搜索失败");
    }

    @Override
    public void searchResult(BaseLatestBean<SearchResultData> bean) {
        // An empty goods list leaves the list untouched and shows a toast instead.
        if(bean.data.getGoodsList().isEmpty()){
            showToast("数据为空");
        }else{
            // Rows are appended, so a second reply would add to the rows of the first rather than
            // replace them.
            list.addAll(bean.data.getGoodsList());
            adapter.notifyDataSetChanged();
        }
    }
}
