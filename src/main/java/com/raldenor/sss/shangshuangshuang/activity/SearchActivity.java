/*
 * Search entry screen. On start it asks SearchPresenter for the stored search history and for hot
 * searches, and the presenter answers through queryRecordResult and requestHotSearchResult, which
 * fill two flexbox areas with tag views. Text submitted by the keyboard's search action or by the
 * search button is saved to history through the presenter. The text is then passed as the
 * "searchStr" extra to SearchResultActivity, and this screen finishes. Tapping a tag opens the
 * results for that tag in the same way, but does not save it. Clearing history asks for
 * confirmation in a CertainDelDialog, then calls the presenter, whose clearRecordResult callback
 * hides the history section.
 */
package com.raldenor.sss.shangshuangshuang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.SearchContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.SearchPresenter;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CertainDelDialog;

import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.ISearchViewer {

    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.et_search_frame)
    EditText searchFrame;
    @BindView(R.id.rl_search_record)
    RelativeLayout rlSearchRecord;
    @BindView(R.id.tv_search_btn)
    TextView searchBtn;
    @BindView(R.id.tv_clear_record_btn)
    TextView clearRecord;
    @BindView(R.id.fbl_search_record)
    FlexboxLayout searchRecord;
    @BindView(R.id.fbl_search_hot)
    FlexboxLayout hotSearch;

    private SearchPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The presenter is created after binding and before initData, which calls it right away.
        presenter = new SearchPresenter(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //设置状态栏的内容颜色为黑色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        initData();
    }

    private void initData() {
        // Results come back through the viewer callbacks below, not as return values.
        presenter.querySearchRecord();
        presenter.requestHotSearch();

        searchFrame.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //这个actionId对应的是在xml文件中设置的IME的类型值
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = searchFrame.getText().toString();
                    // Empty text is ignored and the screen stays open; text of only spaces is not
                    // empty, so it is accepted.
                    if (!search.equals("")){
                        presenter.insertSearchRecord(searchFrame.getText().toString());
                        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                        intent.putExtra("searchStr", search);
                        startActivity(intent);
                        finish();
                    }
                }
                // Returning false lets the system's default handling of the editor action still
                // run.
                return false;
            }
        });
        Intent intent=getIntent();
        // The launching Intent may carry the text to show again; when it is absent the extra is
        // null, and setText(null) leaves the box empty.
        String searchStr=intent.getStringExtra("searchStr");
        searchFrame.setText(searchStr);
    }

    @OnClick({R.id.img_back, R.id.tv_search_btn, R.id.tv_clear_record_btn})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search_btn:
                String searchStr = searchFrame.getText().toString();
                // This path matches the keyboard search action: non-empty text is saved, results
                // are opened and this screen closes.
                if (!searchStr.equals("")){
                    presenter.insertSearchRecord(searchFrame.getText().toString());
                    Intent intent1 = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent1.putExtra("searchStr", searchStr);
                    startActivity(intent1);
                    finish();
                }
              break;
            case R.id.tv_clear_record_btn:
                // Nothing is cleared until the user confirms in the dialog.
                clearDialog();
                break;
        }
    }

    @Override
    public void queryRecordResult(List<String> list) {
        // Tags are appended to the existing children, which are not removed first; an empty list
        // hides the whole history section.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TextView tv = createTag(list.get(i));
                searchRecord.addView(tv);
            }
        } else {
            rlSearchRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearRecordResult() {
        // Only the section is hidden; the tag views already added stay in searchRecord.
        rlSearchRecord.setVisibility(View.GONE);
    }

    @Override
    public void requestHotSearchResult(List<String> list) {
        // An empty list leaves the hot area as it is, without hiding it.
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                TextView tv = createTag(list.get(i));
                hotSearch.addView(tv);
            }
        }
    }

    private void clearDialog() {
        // The dialog is final so that its own button callbacks can dismiss it.
        final CertainDelDialog dialog = new CertainDelDialog(this);
        dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void certainClick() {
                // Clearing goes through the presenter, which reports back through
                // clearRecordResult to hide the history section.
                presenter.clearSearchRecord();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds one clickable tag: 13sp black centred text on the bg_tags background, with 8dp
     * horizontal and 4dp vertical padding. The margins are 10dp top and 10dp right and 0 on the
     * other sides, so tags in a flexbox row are spaced to the right and rows are spaced downward.
     */
    private TextView createTag(final String text) {
        final TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(13);
        tv.setBackgroundResource(R.drawable.bg_tags);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(ScreenUtils.dp2px(8), ScreenUtils.dp2px(4), ScreenUtils.dp2px(8), ScreenUtils.dp2px(4));
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int top = ScreenUtils.dp2px(10);
        int right = ScreenUtils.dp2px(10);
        int bottom = 0;
        int left = 0;
        lp.setMargins(left, top, right, bottom);
        tv.setLayoutParams(lp);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag tap opens the results directly and does not add the text to the history.
                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                intent.putExtra("searchStr", text);
                startActivity(intent);
                finish();
            }
        });
        return tv;
    }
}
