/*
 * Drives a home-page RecyclerView made of five fixed sections plus a load-state footer.
 * getItemViewType maps positions 0 to 4 to the banner, seckill activity, bargain, group-buy and
 * recommended-goods rows, and any later position to the footer. onCreateHolder inflates the
 * matching layout and holder, and onBindHolder fills each holder from the HomePageData entry at
 * the same position, collapsing a section whose list is empty. Sections host nested adapters, a
 * banner carousel and one countdown timer. The footer's look follows loadStatus, which
 * setLoadStatus changes before rebinding every row.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.ActivitySpikeActivity;
import com.raldenor.sss.shangshuangshuang.activity.BannerListActivity;
import com.raldenor.sss.shangshuangshuang.activity.BannerSpikeActivity;
import com.raldenor.sss.shangshuangshuang.activity.CutPriceDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupBuyActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyBargainingActivity;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry of the data list carries the payload for one section, looked up by that section's
 * position.
 */
public class HomePageAdapter extends BaseRecyclerAdapter<HomePageData, RecyclerView.ViewHolder>{

    /**
     * View-type codes returned by getItemViewType and tested in onCreateHolder; TYPE_LOADING is
     * never compared directly and reaches the footer branch through the final else.
     */
    private final int TYPE_BANNER = 0;
    private final int TYPE_ACTIVITY = 1;
    private final int TYPE_BARGAIN_GROUP = 2;
    private final int TYPE_GROUP = 3;
    private final int TYPE_GOOD_CHOICE = 4;
    private final int TYPE_LOADING = 5;

    /**
     * Skip-way codes matched against a banner's getSkipWay() to choose what a tap opens; TOPIC,
     * GOODS_CATEGORY and ACTIVITY_CATEGORY have empty cases, so banners with those codes do
     * nothing on tap.
     */
    private final int GOODS = 1;
    private final int SPIKE = 2;
    private final int LIST = 3;
    private final int TOPIC = 4;
    private final int CUT_PRICE = 5;
    private final int GOODS_CATEGORY = 6;
    private final int ACTIVITY_CATEGORY = 7;


    /**
     * Footer state read by addFooterByStatus. 1 shows the end stub, 2 shows the network-error stub
     * and makes the footer clickable, 0 leaves the stubs as they are, and any other value hides
     * all three. It starts at 0.
     */
    private int loadStatus;
    /**
     * Attached to the footer only while loadStatus is 2.
     */
    private View.OnClickListener footerClick;
    /**
     * The list also passed to the base class; every section reads its own index from it, so it
     * needs one entry per section in position order.
     */
    private List<HomePageData> data;
    private Context context;

    /**
     * The one countdown the adapter keeps; each activity bind cancels the previous timer before
     * replacing it.
     */
    private Timer timer;

    /**
     * Keeps the list and context here for the section binders, besides passing them to the base
     * class.
     */
    public HomePageAdapter(Context context, List<HomePageData> data) {
        super(context, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            View v = getView(R.layout.item_home_banner, parent);
            return new BannerViewHolder(v);
        } else if (viewType == TYPE_ACTIVITY) {
            View v = getView(R.layout.item_home_activity, parent);
            return new ActivityViewHolder(v);
        } else if (viewType == TYPE_BARGAIN_GROUP) {
            View v = getView(R.layout.item_home_bargain_group, parent);
            return new BargainGroupViewHolder(v);
        } else if (viewType == TYPE_GOOD_CHOICE) {
            View v = getView(R.layout.item_home_good_choice, parent);
            return new GoodChoiceViewHolder(v);
        } else if (viewType == TYPE_GROUP) {
            View v = getView(R.layout.item_home_assemble, parent);
            return new GroupViewHolder(v);
        } else {
            View view = getView(R.layout.recycle_common_list_footer, parent);
            return new FreshViewHolder(view);
        }
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BannerViewHolder) {
            final BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // An empty banner list collapses the row instead of removing it, so the positions of
            // later sections do not shift.
            if (data.get(position).getBanners().isEmpty()) {
                bannerViewHolder.setVisibility(false);
            } else {
                bannerViewHolder.setVisibility(true);
                // The banners are copied into a new list, which initBanner's factory and click
                // handlers capture.
                final List<HomePageData.BannersBean> banners = new ArrayList<>();
                banners.addAll(data.get(position).getBanners());
                initBanner(bannerViewHolder, banners);
            }
        } else if (holder instanceof ActivityViewHolder){
            final ActivityViewHolder activityHolder = (ActivityViewHolder) holder;
            if (data.get(position).getSeckills().isEmpty()) {
                activityHolder.setVisibility(false);
            } else {
                activityHolder.setVisibility(true);
                initActivitySeckill(activityHolder, position);
            }
        } else if (holder instanceof BargainGroupViewHolder) {
            BargainGroupViewHolder bargainHolder = (BargainGroupViewHolder) holder;
            // Visibility follows whether there are any cuts, but the listeners and nested adapter
            // below are set either way.
            if (data.get(position).getCuts().isEmpty()) {
                bargainHolder.setVisibility(false);
            } else {
                bargainHolder.setVisibility(true);
            }
            // The first cut becomes the large ad card: its picture is loaded center-cropped with a
            // fallback image on error, and its two titles are set.
            if (!data.get(position).getCuts().isEmpty()) {
                GlideApp.with(context)
                        .load(data.get(position).getCuts().get(0).getPictureUrl())
                        .error(R.mipmap.pic_fangxing)
                        .centerCrop()
                        .into(bargainHolder.imgAd);

                bargainHolder.mainTitle.setText(data.get(position).getCuts().get(0).getMainTitle());
                bargainHolder.subTitle.setText(data.get(position).getCuts().get(0).getSubTitle());
            }
            // go-see opens the cut-price detail screen for the first cut, passing its activityId.
            bargainHolder.goSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!data.get(2).getCuts().isEmpty()) {
                        Intent intent = new Intent(context, CutPriceDetailActivity.class);
                        intent.putExtra("activityId", data.get(position).getCuts().get(0).getActivityId());
                        context.startActivity(intent);
                    }
                }
            });

            // Cuts after the first fill the nested vertical list. For example, four cuts give one
            // card plus a three-row list, and a single cut gives an empty list.
            List<HomePageData.CutsBean> bargainList = new ArrayList<>();
            for (int i = 1; i < data.get(position).getCuts().size(); i ++) {
                bargainList.add(data.get(position).getCuts().get(i));
            }
            BargainItemAdapter adapter = new BargainItemAdapter(context, bargainList);
            bargainHolder.recyclerBargain.setLayoutManager(new LinearLayoutManager(context));
            bargainHolder.recyclerBargain.setAdapter(adapter);

            // view-more opens the bargaining screen with no extras.
            bargainHolder.viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyBargainingActivity.class);
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof GoodChoiceViewHolder) {
            GoodChoiceViewHolder goodHolder = (GoodChoiceViewHolder) holder;
            if (data.get(position).getRecommends().isEmpty()) {
                goodHolder.setVisibility(false);
            } else {
                goodHolder.setVisibility(true);
                // Recommendations are laid out two per row in a grid.
                GoodItemAdapter goodItemAdapter = new GoodItemAdapter(context, data.get(position).getRecommends());
                goodHolder.recyclerGood.setLayoutManager(new GridLayoutManager(context, 2));
                goodHolder.recyclerGood.setAdapter(goodItemAdapter);
            }
        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            if (data.get(position).getGroups().isEmpty()) {
                groupViewHolder.setVisibility(false);
            } else {
                groupViewHolder.setVisibility(true);
                // The group list is shown vertically, and its view-more opens the group-buy screen
                // with currentItem 0.
                HomeGroupAdapter groupItemAdapter = new HomeGroupAdapter(context, data.get(position).getGroups());
                groupViewHolder.groupBuyList.setLayoutManager(new LinearLayoutManager(context));
                groupViewHolder.groupBuyList.setAdapter(groupItemAdapter);

                groupViewHolder.viewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GroupBuyActivity.class);
                        intent.putExtra("currentItem", 0);
                        context.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof FreshViewHolder) {
            // The footer is restyled from the current loadStatus every time it binds.
            addFooterByStatus((FreshViewHolder) holder);
        }
    }

    /**
     * Adds one row for the footer whenever there is data. With the five section entries that gives
     * six rows, with position 5 as the footer. An empty list shows nothing, not even the footer.
     */
    @Override
    public int getItemCount() {
        if (data.size() == 0) {
            return 0;
        } else {
            return data.size() + 1;
        }
    }

    /**
     * attachToRoot is false so RecyclerView attaches the view itself while the parent's layout
     * params are still applied.
     */
    private View getView(int resId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resId, parent, false);
    }

    /**
     * Sets up the carousel. A factory builds one ImageView per banner, loading its picture
     * center-cropped with a fallback on error and giving it a click handler. The list is then
     * handed to the carousel and the carousel is started.
     */
    private void initBanner(BannerViewHolder holder, final List<HomePageData.BannersBean> banners) {

        holder.banner.setViewFactory(new BannerView.ViewFactory<HomePageData.BannersBean>() {
            @Override
            public View create(final HomePageData.BannersBean bannerBean, final int position, ViewGroup parent) {
                ImageView imageView = new ImageView(context);
                GlideApp.with(parent.getContext())
                        .load( banners.get(position).getPictureUrl())
                        .error(R.mipmap.pic_banner_2)
                        .centerCrop()
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routes on the banner's skip way. 1 opens goods detail with goodsId as a
                        // long in a Bundle. 2 opens the banner spike screen with activityId and
                        // title. 3 opens the banner list with skipId and title. 5 opens the
                        // cut-price detail with the skip id as activityId. Other codes do nothing.
                        switch (bannerBean.getSkipWay()) {
                            case GOODS:
                                Intent intent = new Intent(context, GoodsDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putLong("goodsId", banners.get(position).getSkipId());
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                break;
                            case SPIKE:
                                Intent intent1 = new Intent(context, BannerSpikeActivity.class);
                                intent1.putExtra("activityId", banners.get(position).getSkipId());
                                intent1.putExtra("title", banners.get(position).getTitle());
                                context.startActivity(intent1);
                                break;
                            case LIST:
                                Log.e("Banner list page", "" + banners.get(position).getSkipId());
                                Intent intent2 = new Intent(context, BannerListActivity.class);
                                intent2.putExtra("skipId", banners.get(position).getSkipId());
                                intent2.putExtra("title", banners.get(position).getTitle());
                                context.startActivity(intent2);
                                break;
                            case TOPIC:

                                break;
                            case CUT_PRICE:
                                Intent intent4 = new Intent(context, CutPriceDetailActivity.class);
                                intent4.putExtra("activityId", banners.get(position).getSkipId());
                                context.startActivity(intent4);
                                break;
                            case GOODS_CATEGORY:

                                break;
                            case ACTIVITY_CATEGORY:

                                break;
                            default:

                                break;

                        }
                    }
                });
                return imageView;
            }
        });

        holder.banner.setDataList(banners);
        holder.banner.start();
    }

    /**
     * Fills the activity section: the title wrapped in dashes, a live countdown to the seckill end
     * time, a horizontal list of the seckill items and a view-more link to the spike screen.
     */
    private void initActivitySeckill(final ActivityViewHolder activityHolder, final int position) {
        // A title of Flash becomes the text -Flash-.
        activityHolder.activityName.setText(String.valueOf("-" + data.get(position).getSeckillTitle() + "-"));

        // Remaining time in milliseconds. An end time 90,000 ms ahead gives 90,000, and an end
        // already past gives a negative value.
        long countDownMillis = datas.get(position).getSeckillEndTime() - System.currentTimeMillis();
        // Cancels the previous countdown first, so rebinding this row, for example after
        // setLoadStatus, does not leave two timers writing to the same view.
        cancelTimer();
        // Ticks every 1000 ms and hands each TimerData to the TimeCount view; nothing happens on
        // finish.
        timer = new Timer(countDownMillis, 1000, new Timer.OnTickListener() {
            @Override
            public void onTick(TimerData data) {
                activityHolder.timeCount.setView(data);
            }

            @Override
            public void onFinish() {

            }
        });
        timer.start();

        ActivityItemAdapter activityItemAdapter = new ActivityItemAdapter(context, data.get(position).getSeckills());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Seckill items scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activityHolder.recyclerView.setLayoutManager(linearLayoutManager);
        activityHolder.recyclerView.setAdapter(activityItemAdapter);

        activityHolder.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivitySpikeActivity.class);
                context.startActivity(intent);
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_banner_tab)
        ImageView bannerTab;
        @BindView(R.id.bv_home_page_banner)
        BannerView banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When shown, the row gets full width, content height and no margin. When hidden, it is
         * set GONE with width 0 and a height of 2 pixels. The params are written back so the
         * change takes effect.
         */
        public void setVisibility(boolean state) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (state) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 2;
                layoutParams.width = 0;
                layoutParams.setMargins(0, 0, 0, 0);
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_happy_list)
        RecyclerView recyclerView;
        @BindView(R.id.tv_activity_name)
        TextView activityName;
        @BindView(R.id.rl_item_timer)
        LinearLayout timerContainer;
        @BindView(R.id.tc_count_down)
        TimeCount timeCount;
        @BindView(R.id.tv_view_more)
        TextView viewMore;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Same collapse scheme as the banner row, except the shown row gets an 8 dp top margin
         * converted through ScreenUtils.dp2px and the hidden row has 0 height.
         */
        public void setVisibility(boolean state) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (state) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, ScreenUtils.dp2px(8), 0, 0);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                layoutParams.setMargins(0, 0, 0, 0);
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    class BargainGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ad)
        ImageView imgAd;
        @BindView(R.id.tv_title1)
        TextView mainTitle;
        @BindView(R.id.tv_title2)
        TextView subTitle;
        @BindView(R.id.tv_go_see)
        TextView goSee;
        @BindView(R.id.rv_bargain_list)
        RecyclerView recyclerBargain;
        @BindView(R.id.tv_view_more)
        TextView viewMore;

        public BargainGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Matches the activity row: 8 dp top margin when shown, and zero size and margins when
         * hidden.
         */
        public void setVisibility(boolean state) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (state) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, ScreenUtils.dp2px(8), 0, 0);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                layoutParams.setMargins(0, 0, 0, 0);
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    class GoodChoiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_good_list)
        RecyclerView recyclerGood;

        public GoodChoiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Same as the bargain row: the shown row has an 8 dp top gap, and the hidden row collapses
         * to zero size.
         */
        public void setVisibility(boolean state) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (state) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, ScreenUtils.dp2px(8), 0, 0);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                layoutParams.setMargins(0, 0, 0, 0);
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_group_title)
        TextView groupTitle;
        @BindView(R.id.rv_item_home_group_buy_list)
        RecyclerView groupBuyList;
        @BindView(R.id.tv_item_home_group_view_more)
        TextView viewMore;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setVisibility(boolean state) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (state) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, ScreenUtils.dp2px(8), 0, 0);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                layoutParams.setMargins(0, 0, 0, 0);
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Footer holder; each of its three ViewStubs inflates its layout the first time
     * addFooterByStatus makes it visible.
     */
    class FreshViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loading_viewstub)
        ViewStub loading;
        @BindView(R.id.end_viewstub)
        ViewStub end;
        @BindView(R.id.network_error_viewstub)
        ViewStub error;

        public FreshViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置加载的状态，是在加载、还是没有网络、还是到底了
     * <p>
     * 0：什么都不隐藏； 1：隐藏加载更多； 2：显示没有网络
     *
     * @param loadStatus
     */
    public void setLoadStatus(int loadStatus) {
        // notifyDataSetChanged rebinds every row, not just the footer, so the activity countdown
        // is also rebuilt.
        this.loadStatus = loadStatus;
        notifyDataSetChanged();
    }

    /**
     * Only stored here. addFooterByStatus attaches it the next time the footer binds with status
     * 2.
     */
    public void setOnFooterClickListener(View.OnClickListener footerClick) {
        this.footerClick = footerClick;
    }

    /**
     * 加载条
     * @param holder holder
     */
    public void addFooterByStatus(FreshViewHolder holder) {
        // The listener is cleared for every status except 2, so tapping the footer only acts in
        // the network-error state.
        holder.itemView.setOnClickListener(loadStatus == 2 ? footerClick : null);
        switch (loadStatus) {
            // Status 0 returns at once, leaving each stub in whatever state an earlier bind set on
            // this holder.
            case 0:
                return;
            case 1:
                // The first VISIBLE call on a ViewStub inflates its layout; the other two stubs
                // are set GONE so only one state shows.
                holder.end.setVisibility(View.VISIBLE);
                holder.loading.setVisibility(View.GONE);
                holder.error.setVisibility(View.GONE);
                return;
            case 2:
                holder.error.setVisibility(View.VISIBLE);
                holder.loading.setVisibility(View.GONE);
                holder.end.setVisibility(View.GONE);
                return;
            // Any status other than 0, 1 or 2 hides all three stubs.
            case 8:
            default:
                holder.loading.setVisibility(View.GONE);
                holder.end.setVisibility(View.GONE);
                holder.error.setVisibility(View.GONE);
                break;
        }
        holder.loading.setVisibility(View.GONE);
        holder.end.setVisibility(View.GONE);
        holder.error.setVisibility(View.GONE);
    }

    /**
     * Stops the last countdown created by initActivitySeckill; it does nothing when no timer has
     * been made yet.
     */
    public void cancelTimer(){
        if (timer != null){
            timer.cancelTime();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if ( position == 0) {
            return TYPE_BANNER;
        } else if (position == 1) {
            return TYPE_ACTIVITY;
        } else if (position == 2) {
            return TYPE_BARGAIN_GROUP;
        } else if (position == 3) {
            return TYPE_GROUP;
        } else if (position == 4) {
            return TYPE_GOOD_CHOICE;
        } else {
            return TYPE_LOADING;
        }
    }
}
