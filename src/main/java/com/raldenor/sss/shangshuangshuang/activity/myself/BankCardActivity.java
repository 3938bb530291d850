/*
 * Shows the user's bank cards in a pull-to-refresh list loaded through BankCardPresenter, with a
 * loading dialog open while each request runs. onCreate binds the views, tints the status bar,
 * creates and binds the presenter, then initData builds the shared list, adapter and refresh
 * listener and sends the first request. The presenter answers through onBankCardList or
 * onBankCardListError; both stop the refresh spinner, close the dialog and redraw the adapter. The
 * add button and the empty area both open AddBankCardActivity.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.BankCardAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.BankCardDataList;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.BankCardContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself.BankCardPresenter;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseActivity  implements BankCardContract.IBankCardViewer{

    /**
     * The same list object is handed to BankCardAdapter, so it is only cleared and refilled in
     * place, never replaced, and the adapter shows changes after notifyDataSetChanged.
     */
    private List<BankCardDataList>  list  ;
    private BankCardAdapter adapter ;
    private BankCardPresenter presenter ;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_bankCardList)
    EmptyRecyclerView rvBankCardList;
    @BindView(R.id.swl_bankCard)
    SwipeRefreshLayout swlBankCard ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        // Must follow setContentView so the ids exist, and precede initData, which uses
        // swlBankCard and rvBankCardList.
        ButterKnife.bind(this);
        try {
            // setStatusBarColor exists from API 21, so older versions keep the default bar. An
            // exception is only printed, so a styling failure does not stop the screen from
            // opening.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                // 由窗口绘制系统栏背景，之后才能设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.text33));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The presenter has to exist before initData, because initData ends in requestNet, which
        // calls it.
        presenter = new BankCardPresenter(this) ;
        presenter.bind(this);
        initData() ;
    }
    @OnClick(R.id.img_back)
    public void back(){
        ActivityManage.getActivityManager().popActivityStack(this) ;
    }
    private void initData(){
        list = new ArrayList<>();
        swlBankCard.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Emptying the list before the request clears the old cards on screen at once. The
                // null check covers the adapter, which is created only after this listener is set.
                list.clear();
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
                requestNet();
            }
        });
        adapter = new BankCardAdapter(this,list) ;
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter) ;
        rvBankCardList.setAdapter(headerAndFooterRecyclerViewAdapter);
        rvBankCardList.setLayoutManager(new LinearLayoutManager(BankCardActivity.this)) ;
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        requestNet() ;
    }

    private void requestNet() {
        // Each request opens the dialog, and each of the two callbacks closes it.
        mViewerDelegate.showLoadingDialog("正在加载");
        presenter.requestBankCardList() ;
    }

    @Override
    public void onBankCardList(BaseLatestBean<ArrayList<BankCardDataList>> responsebean) {
        swlBankCard.setRefreshing(false);
        // Clearing before addAll replaces the contents, so repeated refreshes do not duplicate
        // cards.
        list.clear();
        mViewerDelegate.cancelLoadingDialog();
        list.addAll(responsebean.data) ;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBankCardListError() {
        swlBankCard.setRefreshing(false);
        mViewerDelegate.cancelLoadingDialog();
        // On failure the list is emptied, so cards from an earlier load are not left on screen.
        list.clear() ;
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_bankCard_add)
    public void onClickAdd(View view){
        Intent intent = new Intent() ;
        intent.setClass(this , AddBankCardActivity.class) ;
        startActivity(intent);
    }

    @OnClick(R.id.rl_empty)
    public void onClick(View view) {
        Intent intent = new Intent() ;
        intent.setClass(this , AddBankCardActivity.class) ;
        startActivity(intent);
    }
}
