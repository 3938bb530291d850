/*
 * Shows the self-pickup addresses for one goods item and hands the chosen one back to the caller.
 * onCreate binds the views, creates the presenter and then calls initData, which sets up the
 * toolbar, reads goodsId, attaches the adapter to an empty list and starts the request. The
 * presenter reports back through onSelfTakeAddress or onSelfTakeAddressError, and both close the
 * loading dialog. Tapping a row finishes the activity with result code 1 and puts that row in the
 * "data" extra.
 */
package com.raldenor.sss.shangshuangshuang.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.TakeSelfAddressAdapter;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.TakeSelfAddressData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.SelfTakeAddressContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods.SelfTakeAddressPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提地址列表
 */

public class SelfTakeAddressActivity extends BaseActivity implements SelfTakeAddressContract.ISelfTakeAddressViewer {

    @BindView(R.id.toolbar)    Toolbar toolbar;
    @BindView(R.id.tv_title)   TextView tvTitle;
    @BindView(R.id.rv_selfTakeAddress)   RecyclerView rvSelfTakeAddress;
    private SelfTakeAddressPresenter presenter;
    /**
     * This is the same list object passed to the adapter in initData, and onSelfTakeAddress fills
     * it.
     */
    private List<TakeSelfAddressData> list;
    /**
     * Stays 0 when the launching intent has no extras or no goodsId key, and that 0 is then sent
     * in the request.
     */
    private long goodsId;
    private TakeSelfAddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_take_address);
        // Must run before initData, which reads the bound toolbar, title and RecyclerView fields.
        ButterKnife.bind(this);
        presenter = new SelfTakeAddressPresenter(this);
        // The presenter has to exist and be bound before initData, since initData ends by calling
        // requestNet.
        presenter.bind(this);
        initData();
    }

    private void initData() {
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(SelfTakeAddressActivity.this);
            }
        });
        tvTitle.setText("自提地址");
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            goodsId=bundle.getLong("goodsId");
        }
        list=new ArrayList<>();
        adapter = new TakeSelfAddressAdapter(this,list);
        rvSelfTakeAddress.setLayoutManager(new LinearLayoutManager(this));
        rvSelfTakeAddress.setAdapter(adapter);
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reuses the launching intent, so the result carries its original extras, such as
                // goodsId, alongside "data".
                Intent intent=getIntent();
                intent.setClass(SelfTakeAddressActivity.this,SubmitOrderActivity.class);
                Bundle bundle=new Bundle();
                // TakeSelfAddressData implements Serializable, so the chosen row goes into
                // the bundle as it is.
                bundle.putSerializable("data", list.get(position));
                intent.putExtras(bundle);
                // Result code 1 and this intent go back to whichever activity started this one for
                // a result.
                setResult(1,intent);
                finish();
            }
        });
        requestNet();
    }

    private void requestNet() {
        showLoadingDialog("正在加载");
        presenter.requestSelfTakeAddress(goodsId);
    }

    @Override
    public void onSelfTakeAddress(BaseLatestBean<ArrayList<TakeSelfAddressData>> baseLatestBean) {
        cancelLoadingDialog();
        // Rows are appended, not replaced, so each successful callback adds to whatever is already
        // shown.
        list.addAll(baseLatestBean.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelfTakeAddressError() {
        // On failure only the dialog is closed; the list keeps its current rows, which are none on
        // the first load.
        cancelLoadingDialog();

    }
}
