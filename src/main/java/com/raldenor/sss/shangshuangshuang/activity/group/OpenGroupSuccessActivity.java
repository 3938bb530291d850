/*
 * Shows the result of opening or quickly joining a group buy, and lets the user invite friends or
 * view the order. onCreate binds the views, creates the presenter and calls initData, which sets
 * up the list and asks the presenter for data on the order ids passed in the intent. The presenter
 * answers through onOpenGroupSuccess, which stores the data, sets the texts by group type and
 * status, fills the list and, while the group is still open, starts a countdown via initView. The
 * click handler later reads the stored data to share a group link or open the order detail, and
 * onDestroy cancels any running countdown.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.OrderDetailActivity;
import com.raldenor.sss.shangshuangshuang.adapter.group.GroupSuccessAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupSuccessData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.OpenGroupSuccessContract;
import com.raldenor.sss.shangshuangshuang.presenter.apresenter.group.OpenGroupSuccessPresenter;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.EmptyRecyclerView;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 开团成功界面
 */
public class OpenGroupSuccessActivity extends BaseActivity implements OpenGroupSuccessContract.IOpenGroupSuccessViewer {
    @BindView(R.id.btn_invite_friend_group)
    Button inviteFriendGroup;
    @BindView(R.id.rv_group_success_more_group)
    EmptyRecyclerView moreGroupList;
    @BindView(R.id.tv_group_success_desc)
    TextView tvGroupSuccessDesc;
    @BindView(R.id.tv_group_success_surplus)
    TextView tvGroupSuccessSurplus;
    @BindView(R.id.tv_group_success_count_down)
    TimeCount tvGroupSuccessCountDown;
    @BindView(R.id.tv_group_success_overTxt)
    TextView tvGroupSuccessOverTxt;

    private OpenGroupSuccessPresenter presenter;
    /**
     * The same list instance the adapter shows; it is refilled in place and never replaced.
     */
    private List<GroupSuccessData.ListBean> list;
    private GroupSuccessAdapter adapter;
    /**
     * Set only by onOpenGroupSuccess and read by the click handlers, so it stays null until the
     * first response arrives.
     */
    private GroupSuccessData data;
    /**
     * Created only when the group is still open (status 1), so it may stay null.
     */
    private Timer mTimer;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_group_success);
        // Binding must come before initData, which uses moreGroupList.
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);
        presenter = new OpenGroupSuccessPresenter(this);
        presenter.bind(this);

        initData();

    }

    private void initData() {
        list = new ArrayList<>();
        adapter = new GroupSuccessAdapter(this, list);
        moreGroupList.setLayoutManager(new LinearLayoutManager(this));
        moreGroupList.setAdapter(adapter);

        Intent intent = getIntent();
        // A missing extra gives 0, which is passed on to the presenter unchanged.
        long orderId = intent.getLongExtra("orderId", 0);
        long orderGroupId = intent.getLongExtra("orderGroupId", 0);

        // The reply comes back through onOpenGroupSuccess or onOpenGroupFailed.
        presenter.requestOpenGroupData(orderId, orderGroupId);
    }

    @OnClick({R.id.img_back, R.id.btn_invite_friend_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_invite_friend_group:
                // The label set in onOpenGroupSuccess picks the action: the status-2 label opens
                // the order detail, the status-1 label starts sharing, and any other label makes
                // the tap do nothing.
                String buttonTxt = inviteFriendGroup.getText().toString().trim();
                if ("查看订单".equals(buttonTxt)) {
                    Intent intent = new Intent(OpenGroupSuccessActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderId", data.getOrderId());
                    startActivity(intent);
                } else if ("邀请好友参团".equals(buttonTxt)) {
                    // 邀请好友参团
                    inviteFriendJoinGroup();
                }
                break;
        }
    }

    private void inviteFriendJoinGroup() {
        long groupId = data.getGroupId();
        long orderGroupId = data.getOrderGroupId();
        // The webSite value comes from shared preferences; for example, groupId 12 and
        // orderGroupId 34 give a query of groupId=12, then webSite, then orderGroupId=34.
        String url = "http://app.groupbuy.example//h5/groupDetail.htm?groupId=" + groupId + "&webSite=" + (String) SharedPreferencesUtils.getParam("webSite", "") + "&orderGroupId=" + orderGroupId;
        UMWeb web = new UMWeb(url);
        web.setThumb(new UMImage(this, data.getPicUrl()));

        //分享随机内容…
        Random random = new Random();
        // nextInt(3) gives 0 to 2, so randomNum is 1 to 3 and exactly one description is set.
        int randomNum = random.nextInt(3) + 1;
        if (randomNum == 1) {
            web.setDescription(data.getActivityName() + "的人气已经超过了朱一龙！快和我一起买到爽");
        } else if (randomNum == 2) {
            web.setDescription("还没参加" + data.getActivityName() + "？真让人发愁点这里，我就静静地看着你剁手……" + data.getActivityName() + "已经抢疯了！优惠不出手，事后两行泪……");
        } else if (randomNum == 3) {
            web.setDescription("爱的魔力转圈圈，" + data.getActivityName() + "买到心花怒放黑夜白天我已经停不下来了，快去救救TA！");
        }
        web.setTitle(data.getActivityName());

        // Each of the three platform callbacks builds a new ShareAction with the same web item and
        // reports to shareListener, while copyLink puts a fixed download-page address on the
        // clipboard rather than the group URL.
        new ShareUtil(this, new ShareUtil.ShareItemClickListener() {
            @Override
            public void shareToWeChat() {
                new ShareAction(OpenGroupSuccessActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }

            @Override
            public void shareToCircle() {
                new ShareAction(OpenGroupSuccessActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }

            @Override
            public void shareToQQ() {
                new ShareAction(OpenGroupSuccessActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }

            @Override
            public void copyLink() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText("http://app.download.example/h5/downLoad.htm#/");
                showToast("复制成功");
            }
        });

    }

    /**
     * Only a successful share gives feedback; start, error and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showToast("感谢您的分享~");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    @Override
    public void onOpenGroupSuccess(GroupSuccessData data) {

        this.data = data;
        int status = data.getGroupStatus();
        int type = data.getGroupType();
        //当type=1的时候是开团成功，等于2的时候是快速参团成功
        if (type == 1) {
            tvGroupSuccessDesc.setText("开团成功");
        } else if (type == 2) {
            tvGroupSuccessDesc.setText("快速参团成功");
        }
        //1表示拼团中
        if (status == 1) {
            inviteFriendGroup.setText("邀请好友参团");
            // initView starts the countdown, so the timer exists only for this status.
            initView();
        } else if (status == 2) {
            //2表示人数已满，拼团成功
            tvGroupSuccessSurplus.setText("人数已满拼团成功");
            inviteFriendGroup.setText("查看订单");
            // A full group has no deadline to show, so the countdown and its end text are hidden.
            tvGroupSuccessCountDown.setVisibility(View.GONE);
            tvGroupSuccessOverTxt.setVisibility(View.GONE);
        }

        // Clearing and refilling the shared list before notifying redraws the whole list, so a
        // repeated response replaces the rows rather than adding to them.
        list.clear();
        list.addAll(data.getList());
        adapter.notifyDataSetChanged();


    }

    private void initView() {
        SpannableString countStr = new SpannableString(data.getSurplus() + "");
        // The span covers exactly the digits of surplus: 3 gives the range 0 to 1 and 12 gives 0
        // to 2, so only the number is colored.
        countStr.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 0, String.valueOf(data.getSurplus()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("还剩")
                .append(countStr)
                .append("个名额，剩余");
        tvGroupSuccessSurplus.setText(builder);

        tvGroupSuccessOverTxt.setText("结束");

        //计算距离结束时间的剩余毫秒数
        long finishTime = data.getEndDate() - System.currentTimeMillis();

        // Each tick hands the timer's data to the countdown view; onFinish does nothing, so the
        // view is left as the last tick set it.
        Timer.OnTickListener onTickListener = new Timer.OnTickListener() {
            @Override
            public void onTick(TimerData timerData) {
                tvGroupSuccessCountDown.setView(timerData);
            }

            @Override
            public void onFinish() {

            }
        };

        // The timer gets the remaining milliseconds and a 1000 ms tick, and each tick redraws the
        // countdown view. It is held in a field so that it can be cancelled in onDestroy.
        mTimer = new Timer(finishTime, 1000, onTickListener);
        mTimer.start(); //开始执行
    }

    @Override
    public void onOpenGroupFailed() {
    }

    @Override
    protected void onDestroy() {
        // The null check covers screens where no countdown was started, and cancelling here stops
        // further ticks from reaching the countdown view after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
