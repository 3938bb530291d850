/*
 * Shows the signed-in user's personal page: avatar, mobile number, points, order-count badges, and
 * rows that open other activities. Each time the page becomes visible, setUserVisibleHint either
 * opens LoginActivity when no mobile is stored, or shows a loading dialog and asks the presenter
 * for profile data. The presenter answers through onMyselfData, which caches the result in `data`
 * and sets texts and visibilities. On failure it answers through onMyselfDataError, which clears
 * the stored session for two error codes. Several click handlers read `data` for extras, so they
 * depend on a successful load. loadData registers the fragment with CallbackManager so other
 * screens can push a new avatar url (refresh) or ask for a reload (selfCenter).
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupBuyActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.MyIntegralActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.BankCardActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MsgActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyBargainingActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyStatisticalActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PartTimeSaleActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PersonalProfileActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.SettingActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.ShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.TodayOrderActivity;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.MySelfData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.contract.Callback;
import com.raldenor.sss.shangshuangshuang.contract.CallbackManager;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.SelfCenterFgtContract;
import com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter.SelfCenterFgtPresenter;
import com.raldenor.sss.shangshuangshuang.retrofit.ErrorCode;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;
import com.raldenor.sss.shangshuangshuang.utils.ShareUtil;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.CircleImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Acts as the presenter's viewer and as the avatar and integral refresh callback; all three roles
 * update the same views and the cached `data`.
 */
public class SelfCenterFragment extends BaseFragment implements SelfCenterFgtContract.ISelfCenterFgtViewer, Callback.RefreshAvatar, Callback.RefreshIntegral {

    @BindView(R.id.tv_self_msg)
    TextView tvSelfMsg;
    @BindView(R.id.tv_self_redPoint)
    TextView tvRedPoint;
    @BindView(R.id.tv_self_accountMobNum)
    TextView tvSelfAccountMobNum;
    @BindView(R.id.rl_selfHead)
    RelativeLayout rlSelfHead;
    @BindView(R.id.ll_self_shouldPay)
    LinearLayout llSelfShouldPay;
    @BindView(R.id.ll_self_toSendGoods)
    LinearLayout llSelfToSendGoods;
    @BindView(R.id.tv_to_be_delivered)
    TextView toBeDeliver;
    @BindView(R.id.ll_self_toReceiveGoods)
    LinearLayout llSelfToReceiveGoods;
    @BindView(R.id.tv_to_be_pay)
    TextView toBePay;
    @BindView(R.id.tv_to_be_receiver)
    TextView toBeReceiver;
    @BindView(R.id.ll_self_allOrder)
    LinearLayout llSelfAllOrder;
    @BindView(R.id.ll_self_myBargaining)
    LinearLayout llSelfMyBargaining;
    @BindView(R.id.ll_self_myReceiveAddress)
    LinearLayout llSelfMyReceiveAddress;
    @BindView(R.id.ll_self_myBankCard)
    LinearLayout llSelfMyBankCard;
    @BindView(R.id.ll_self_myShareApp)
    LinearLayout llSelfMyShareApp;
    @BindView(R.id.tv_current_version)
    TextView curVersion;
    @BindView(R.id.img_self_center_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.tv_self_my_integral)
    TextView myIntegral;
    @BindView(R.id.ll_self_partTimeSale)
    LinearLayout partTimeSaleContainer;
    @BindView(R.id.ll_self_todayOrder)
    LinearLayout llTodayOrder;
    @BindView(R.id.ll_self_myStatistics)
    LinearLayout llMyStatistics;
    @BindView(R.id.ll_scroll)
    LinearLayout llScroll;

    /**
     * Created in onCreateView; setUserVisibleHint and selfCenter call through it.
     */
    private SelfCenterFgtPresenter presenter;
    /**
     * Null until the first onMyselfData and replaced on every later response. Handlers that need
     * promoter, shop or mobile values read it at click time.
     */
    private MySelfData data;
    /**
     * Copied from getHavePassword on each load and only forwarded to SettingActivity. It stays 0
     * until data arrives.
     */
    private int isHasPsd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_self_center,container,false);
        // Binding must happen before llScroll is used two lines below, since the fields are null
        // until then.
        ButterKnife.bind(this,view);
        presenter = new SelfCenterFgtPresenter(this);
        presenter.bind(this);
        // Sets the scroll content's minimum height to the screen height, so the content is never
        // shorter than the screen even when most rows are hidden.
        llScroll.setMinimumHeight(ScreenUtils.getScreenH());
        return view;
    }

    /**
     * Permission results are ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void loadData() {
        String oldVersion = null;
        try {
            // Reads the installed versionName. If the lookup throws, oldVersion stays null and
            // string concatenation then shows the word null after the label.
            oldVersion = getActivity().getApplicationContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        curVersion.setText("当前版本"+oldVersion);

        // Registers this fragment with the shared CallbackManager through two setters. Through
        // them other screens reach refresh (new avatar url) and selfCenter (reload the profile).
        CallbackManager manager = CallbackManager.getInstance();
        manager.setCallBack(this);
        manager.setRefreshCenterCallback(this);
    }

    /**
     * The id list must match the ids the view binder wires to clickOrder; an id listed here but
     * not wired there never reaches this method.
     */
    @OnClick({R.id.ll_self_allOrder,R.id.ll_self_shouldPay,R.id.ll_self_myGroupBuy,R.id.ll_self_partTimeSale,
            R.id.ll_self_toSendGoods,R.id.ll_self_toReceiveGoods,R.id.tv_self_my_integral})
    public void clickOrder(View view){
        Intent intent = new Intent();
        // The three status rows open MyOrderActivity with a "key" extra of key1, key2 or key3.
        // "All orders" opens it with no extra, so MyOrderActivity gets its tab choice from that
        // extra alone.
        switch (view.getId()){
            case R.id.ll_self_allOrder:
                intent.setClass(getContext(),MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_shouldPay:
                intent.putExtra("key","key1");
                intent.setClass(getContext(),MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_toSendGoods:
                intent.putExtra("key","key2");
                intent.setClass(getContext(),MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_toReceiveGoods:
                intent.putExtra("key","key3");
                intent.setClass(getContext(),MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_myGroupBuy:
                intent.setClass(getContext(),GroupBuyActivity.class);
                // currentItem 1 asks GroupBuyActivity to start on its second page.
                intent.putExtra("currentItem",1);
                startActivity(intent);
                break;
            case R.id.tv_self_my_integral:
                intent.setClass(getContext(), MyIntegralActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_partTimeSale:
                // The part-time-sale screen needs promoter id, name and portrait url from the
                // loaded profile. Without data the user is told to log in again instead.
                if(data!=null){
                    intent.setClass(getContext(),PartTimeSaleActivity.class);
                    intent.putExtra("promoterId",data.getPromoterId());
                    intent.putExtra("promoterName",data.getPromoterName());
                    intent.putExtra("url",data.getPortraitUrl());
                    startActivity(intent);
                }else {
                    showToast("请重新登录");
                }
                break;
        }
    }

    /**
     * Handles the remaining non-order rows; like clickOrder, it picks the target screen by view
     * id.
     */
    @OnClick({R.id.img_self_center_setting, R.id.tv_self_msg,R.id.ll_self_myBargaining ,R.id.ll_self_myReceiveAddress,R.id.ll_self_myBankCard,R.id.ll_self_myShareApp,R.id.img_self_center_avatar,R.id.ll_self_todayOrder,R.id.ll_self_myStatistics})
    public void onClick(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.img_self_center_setting:
                // Settings needs the password flag and shop id and type from the profile, so it is
                // blocked until data has loaded.
                if(data!=null){
                    intent.putExtra("isHasPsd",isHasPsd);
                    intent.putExtra("shopId",data.getShopId());
                    intent.putExtra("shopType",data.getShopType());
                    intent.setClass(getContext(),SettingActivity.class);
                    startActivity(intent);
                }else {
                    showToast("请重新登录");
                }
                break;
            case R.id.tv_self_msg:
                intent.setClass(getContext(),MsgActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_myBargaining:
                // The "key" extra is passed through a Bundle here; the receiving activity reads it
                // the same way as a direct putExtra.
                Bundle bundle = new Bundle();
                bundle.putString("key","key");
                intent.putExtras(bundle);
                intent.setClass(getContext(),MyBargainingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_myReceiveAddress:
                intent.setClass(getContext(),ShippingAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_myBankCard:
                intent.setClass(getContext(),BankCardActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_self_myShareApp:
                // Sharing stays on this screen; share opens a chooser instead of a new activity.
                share();
                break;
            case R.id.img_self_center_avatar:
                // The profile screen gets the current mobile and avatar url. When the avatar is
                // changed, refresh later updates both the image and the cached url.
                if(data!=null){
                    intent.putExtra("mobile",data.getMobile());
                    intent.putExtra("avatarUrl",data.getPortraitUrl());
                    intent.setClass(getContext(),PersonalProfileActivity.class);
                    startActivity(intent);
                }else {
                    showToast("请重新登录");
                }
                break;
            // onMyselfData shows the today-order and statistics rows only when shopType is 1. Both
            // pass the cached shop id.
            case R.id.ll_self_todayOrder:
                intent.setClass(getContext(),TodayOrderActivity.class);
                intent.putExtra("shopId",data.getShopId());
                startActivity(intent);
                break;
            case R.id.ll_self_myStatistics:
                intent.putExtra("shopId",data.getShopId());
                intent.setClass(getContext(),MyStatisticalActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds one web share card with a launcher-icon thumbnail, a title and a description, then
     * opens ShareUtil's chooser. Each of the three share targets sends that same card through a
     * new ShareAction reporting to shareListener. Copy link puts the card's url on the clipboard.
     */
    private void share() {
        UMImage image = new UMImage(getActivity(), R.mipmap.ic_launcher);//资源文件
        final UMWeb web = new UMWeb("http://app.shop.example/h5/downLoad.htm#/");
        web.setThumb(image);  //缩略图
        web.setTitle("一封神秘的邀请函");//标题
        web.setDescription("自控能力弱的用户慎点！尚爽爽 优惠多 买到爽！");//描述


        new ShareUtil(getActivity(), new ShareUtil.ShareItemClickListener() {
            @Override
            public void shareToWeChat() {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }

            @Override
            public void shareToCircle() {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }

            @Override
            public void shareToQQ() {
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }

            @Override
            public void copyLink() {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the same literal as the share card's url, so the two must be
                // edited together.
                cm.setText("http://app.shop.example/h5/downLoad.htm#/");
                showToast("复制成功");
            }
        });
    }

    /**
     * Only a successful share gives feedback, a thank-you toast. Start, error and cancel are
     * silently ignored.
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

    /**
     * Handles a successful profile load: it closes the loading dialog, replaces the cached data,
     * and redraws every part of the page that depends on it.
     */
    @Override
    public void onMyselfData(BaseLatestBean<MySelfData> myselfDataBean) {
        cancelLoadingDialog();
        data = myselfDataBean.data;
        // The promoter id is also saved to shared preferences so code outside this fragment can
        // read it without the profile object.
        SharedPreferencesUtils.setParam("promoterId", data.getPromoterId());
        // If the portrait url is missing or fails to load, the default avatar image is shown.
        GlideApp.with(this)
                .load(data.getPortraitUrl())
                .error(R.mipmap.pic_touxiang_nor)
                .into(imgAvatar);
        tvSelfAccountMobNum.setText(myselfDataBean.data.getMobile());
        tvRedPoint.setVisibility(View.INVISIBLE);

        // Points are shown as the coin count followed by a suffix, so a value of 120 shows as 120
        // plus that suffix.
        myIntegral.setText(data.getRaldenorCoin()+"积分");

        // The part-time-sale entry is hidden for promoterType 0 and shown for any other value.
        if(data.getPromoterType()==0){
            partTimeSaleContainer.setVisibility(View.GONE);
        }else {
            partTimeSaleContainer.setVisibility(View.VISIBLE);
        }
        // Shop type 1 shows the today-order and statistics rows; any other value hides them, so
        // their click handlers are only reachable for that type.
        if(data.getShopType()==1){
            llMyStatistics.setVisibility(View.VISIBLE);
            llTodayOrder.setVisibility(View.VISIBLE);
        }else {
            llMyStatistics.setVisibility(View.GONE);
            llTodayOrder.setVisibility(View.GONE);
        }

        // Each order badge shows its count only when positive. For example, tbp 3 shows "3" on the
        // pending-pay row, while 0 or a negative value removes the badge with GONE.
        if(data.getTbp()>0){
            toBePay.setVisibility(View.VISIBLE);
            toBePay.setText(String.valueOf(data.getTbp()));
        }else {
            toBePay.setVisibility(View.GONE);
        }

        if(data.getTbs()>0){
            toBeDeliver.setText(String.valueOf(data.getTbs()));
            toBeDeliver.setVisibility(View.VISIBLE);
        }else {
            toBeDeliver.setVisibility(View.GONE);
        }

        if(data.getTbr()>0){
            toBeReceiver.setText(String.valueOf(data.getTbr()));
            toBeReceiver.setVisibility(View.VISIBLE);
        }else {
            toBeReceiver.setVisibility(View.GONE);
        }


        // The red dot on the message entry is shown when isMsg is above 0 and removed otherwise.
        if (myselfDataBean.data.getIsMsg()>0){
            tvRedPoint.setVisibility(View.VISIBLE);
        }else {
            tvRedPoint.setVisibility(View.GONE);
        }
        isHasPsd = myselfDataBean.data.getHavePassword();
    }

    @Override
    public void onMyselfDataError(Transformers.ApiException e) {
        cancelLoadingDialog();
        // Only these two error codes count as a lost session: the stored login is wiped and
        // LoginActivity opened. Any other error just closes the dialog and leaves the old data on
        // screen.
        if(ErrorCode.ERROR_30001.equals(e.errcode)||ErrorCode.ERROR_30002.equals(e.errcode)){
            this.clearSp();
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Resets the stored session values. userId is cast to long so it is stored with the same type
     * as a real id, and the empty mobile is what setUserVisibleHint checks to decide the user is
     * logged out.
     */
    private void clearSp(){
        SharedPreferencesUtils.setParam("userId",(long)0);
        SharedPreferencesUtils.setParam("token","");
        SharedPreferencesUtils.setParam("mobile","");
    }
    /**
     * Runs on each visibility change from the hosting pager. Only becoming visible triggers work,
     * so the profile is refetched every time the tab is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            String mobile = (String) SharedPreferencesUtils.getParam("mobile","");
            // An empty stored mobile means no login, so the login screen opens instead of a
            // request being sent.
            if("".equals(mobile)){
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }else {
                showLoadingDialog("正在加载");
                presenter.requestMyselfData();
            }
        }
    }

    /**
     * Reloads the avatar from the new url and stores it in the cached data. Later openings of the
     * profile and part-time-sale screens then get the new url without a refetch.
     */
    @Override
    public void refresh(String url) {
        GlideApp.with(this)
                .load(url)
                .error(R.mipmap.pic_touxiang_nor)
                .into(imgAvatar);
        data.setPortraitUrl(url);
    }

    /**
     * Refetches the profile without a loading dialog; onMyselfData then calls cancelLoadingDialog
     * even though none was shown here.
     */
    @Override
    public void selfCenter() {
        presenter.requestMyselfData();
    }
}
