/*
 * Lays out the bargaining-goods screen and binds its time, name, attribute, price, detail,
 * progress, bargained and target-price views plus a share button. onCreate fills none of these
 * views, and the share click runs an empty handler.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.BargainingGoodsContract;
import com.raldenor.sss.shangshuangshuang.weight.ProgressBarViewGroup;

public class BargainingGoodsActivity extends BaseActivity implements BargainingGoodsContract.IBargainingGoodsViewer{
    @BindView(R.id.btn_bargainGoods_share)
    Button btnGoodsShare;
    @BindView(R.id.tv_bargainingGoods_time)
    TextView tvTime;
    @BindView(R.id.tv_bargainingGoods_name)
    TextView tvName;
    @BindView(R.id.tv_bargainingGoods_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_bargainingGoods_price)
    TextView tvPrice;
    @BindView(R.id.tv_bargainingGoods_detail)
    TextView tvDetail;
    /**
     * ProgressBarViewGroup comes from the app's weight package.
     */
    @BindView(R.id.pBv_bargainingGoods)
    ProgressBarViewGroup pvgGoods;
    @BindView(R.id.tv_bargainingGoods_bargained)
    TextView tvBargained;
    @BindView(R.id.tv_bargainingGoods_targetPrice)
    TextView tvTargetPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargaining_goods);
        // Binding has to follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Each tap on the share button reaches this method, which does nothing yet.
     */
    @OnClick(R.id.btn_bargainGoods_share)
    public void onClick(View view) {
    }
}
