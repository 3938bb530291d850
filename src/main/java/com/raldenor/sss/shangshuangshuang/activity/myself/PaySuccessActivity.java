/*
 * Shows a successful payment with its price and offers two ways on: the home screen or the order.
 * onCreate binds the views, wires the toolbar back arrow to ActivityManage, reads orderId, tag and
 * price from the launching intent, and shows the price. onClick picks a destination by which
 * button was tapped and starts it once at the end.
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
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_paySuccess)
    ImageView imPaySuccess;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_continue)
    TextView tvBuyContinue;
    @BindView(R.id.tv_viewOrder)
    TextView tvViewOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManage.getActivityManager().popActivityStack(PaySuccessActivity.this);
            }
        });
        tvTitle.setText("支付结果");

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        orderId = bundle.getLong("orderId");
        tag = bundle.getString("tag");
        String price = intent.getStringExtra("price");
        if (price.startsWith("\uffe5")) {
            price = price.substring(1, price.length());
            tvPrice.setText(price);
        } else {
            tvPrice.setText(price);
        }
    }

    /**
     * Set in onCreate from the extras and read by onClick in the tv_viewOrder case.
     */
    private long orderId;
    private String tag;

    @OnClick({R.id.tv_buy_continue, R.id.tv_viewOrder})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_buy_continue:
                intent.setClass(PaySuccessActivity.this, HomeActivity.class);
                // Posts the string "change" on the default EventBus before the home screen starts.
                // This screen is not finished in this case.
                EventBus.getDefault().post("change");
                break;
            case R.id.tv_viewOrder:
                // A tag equal to "tag" goes to MyOrderActivity. Anything else, null included, goes
                // to OrderDetailActivity with orderId under the key "orderId".
                if (tag != null && tag.equals("tag")) {
                    intent.setClass(PaySuccessActivity.this, MyOrderActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);
                    intent.putExtras(bundle);
                    intent.setClass(PaySuccessActivity.this, OrderDetailActivity.class);
                }
                // finish only marks the activity to close, so startActivity below still runs with
                // the intent built above.
                finish();
                break;
            default:
                // Any other id returns before startActivity, so the empty intent is never started.
                return;
        }
        startActivity(intent);
    }

}
