/*
 * Shows the result screen for a failed payment and leads the user on to their orders. onCreate
 * binds the views, wires the toolbar back arrow to ActivityManage, and reads orderId and tag from
 * the launching intent's extras. onClick then uses those two fields to pick the next screen.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;

public class PayFailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_paySuccess)
    ImageView imPaySuccess;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_viewOrder)
    TextView tvViewOrder;

    /**
     * Read in onCreate from the extras, where getLong gives 0 when the key is absent.
     */
    private long orderId;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fail);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(PayFailActivity.this);
            }
        });
        tvTitle.setText("支付结果");

        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getLong("orderId");
        tag = bundle.getString("tag");
    }

    @OnClick(R.id.tv_viewOrder)
    public void onClick(View view) {
        Intent intent = new Intent();
        // A tag equal to "tag" opens MyOrderActivity. Any other value, null included, opens
        // OrderDetailActivity with orderId under the key "orderId". Both branches finish this
        // screen, so pressing back does not return to it.
        if (tag != null && tag.equals("tag")) {
            intent.setClass(PayFailActivity.this, MyOrderActivity.class);
            startActivity(intent);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", orderId);
            intent.putExtras(bundle);
            intent.setClass(PayFailActivity.this, OrderDetailActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
