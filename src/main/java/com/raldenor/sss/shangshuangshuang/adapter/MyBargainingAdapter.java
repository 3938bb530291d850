/*
 * Lists the user's bargaining (price-cut) entries, each with image, title, original price, amount
 * cut and a live countdown to the activity's end. On bind, a row's end time is compared with the
 * clock. An ended row shows a closed state. An active row starts a one-second Timer on the holder
 * that pushes each tick into the TimeCount view. The holder cancels any earlier Timer before
 * starting a new one, because rows are reused. Tapping a row opens CutPriceDetailActivity with the
 * entry's activityId.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.CutPriceDetailActivity;
import com.raldenor.sss.shangshuangshuang.bean.goods.MyCutPriceData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

import java.util.List;

/**
 * 我的砍价列表页面的adapter
 */
public class MyBargainingAdapter extends BaseRecyclerAdapter<MyCutPriceData.CutsBean, MyBargainingAdapter.MyBargainingViewHolder> {



    /**
     * 构造方法
     *
     * @param context
     * @param datas
     */
    public MyBargainingAdapter(Context context, List<MyCutPriceData.CutsBean> datas) {
        super(context, datas);
    }



    @Override
    protected MyBargainingViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_bargaining, parent, false);
        return new MyBargainingViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(final MyBargainingViewHolder holder, final int position) {
        final long cutedPrice = datas.get(position).getCutedPrice();
        String oldPrice = datas.get(position).getOldPrice();
        long floorPrice = datas.get(position).getFloorPrice();
        long currentTime = System.currentTimeMillis();

        // Remaining milliseconds relative to now. An end time 90,000 ms in the future gives
        // 90,000, and one already past gives a negative value.
        final long endTime = datas.get(position).getEndTime() - currentTime;

        // A reused holder may still have a Timer ticking for its previous row. Cancelling it first
        // stops that timer from writing into this row's countdown.
        if (holder.timer != null) holder.timer.cancelTime();
        // A negative value takes the ended branch and a positive one the active branch. Exactly
        // zero matches neither, so those views keep whatever they last showed.
        if (endTime < 0) {
            holder.activityTitle.setText("活动已结束");
            holder.remainTime.setVisibility(View.GONE);
            holder.tvItemMyBraBraStatus.setText("已砍¥" + NumberUtils.toPrice(datas.get(position).getCutedPrice()));
            holder.tvItemMyBraBraStatus.setTextColor(Color.parseColor("#666666"));
            holder.tvItemMyBraBraAction.setVisibility(View.GONE);
        } else if (endTime > 0) {
            holder.activityTitle.setText("活动时间仅剩");
            holder.remainTime.setVisibility(View.VISIBLE);
            holder.tvItemMyBraBraAction.setVisibility(View.VISIBLE);
            // Ticks every 1000 ms for endTime ms. Each TimerData is handed to the countdown view,
            // and onFinish does nothing, so the row keeps its active look when the time runs out.
            holder.timer = new Timer(endTime, 1000, new Timer.OnTickListener() {
                @Override
                public void onTick(TimerData data) {
                    holder.remainTime.setView(data);
                }

                @Override
                public void onFinish() {

                }
            });
            holder.timer.start();

            // The floor price plus the amount cut is compared with oldPrice as text. A floor of
            // 500 plus a cut of 1500 gives "2000", which matches an oldPrice of "2000" and shows
            // 已砍至底价. The match requires oldPrice to be written in that same plain integer form.
            if (String.valueOf((floorPrice+cutedPrice)).equals(oldPrice)){
                holder.tvItemMyBraBraStatus.setText("已砍至底价");
                holder.tvItemMyBraBraStatus.setTextColor(Color.parseColor("#F7551E"));
            }else {
                holder.tvItemMyBraBraStatus.setText("已砍¥" + NumberUtils.toPrice(datas.get(position).getCutedPrice()));
                // Restores the colours captured when the holder was built, since this holder may
                // carry the grey set by the ended branch.
                holder.tvItemMyBraBraStatus.setTextColor(holder.statusTextColors);
            }
        }


        // centerCrop fills the image view, and the fangxing placeholder is shown if the load
        // fails.
        GlideApp.with(context).load(datas.get(position).getPicture()).error(R.mipmap.pic_fangxing).centerCrop().into(holder.imItemMyBraGoods);
        holder.tvItemMyBraName.setText(datas.get(position).getGoodsTitle());

        // oldPrice is a String here and is formatted with stringPrice, while the long cut price
        // above goes through toPrice.
        holder.tvItemMyBraPrice.setText("¥" + NumberUtils.stringPrice(datas.get(position).getOldPrice()));

        // Set on every bind, so a reused holder always carries a listener for the position it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CutPriceDetailActivity.class);
                // datas is read again at click time, using the position captured at bind.
                intent.putExtra("activityId", datas.get(position).getActivityId());
                context.startActivity(intent);

            }
        });
    }

    class MyBargainingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_itemMyBargaining_time)
        TextView tvItemMyBargainingTime;
        @BindView(R.id.im_itemMyBra_goods)
        ImageView imItemMyBraGoods;
        @BindView(R.id.tv_itemMyBra_name)
        TextView tvItemMyBraName;
        @BindView(R.id.tv_itemMyBra_price)
        TextView tvItemMyBraPrice;
        @BindView(R.id.tv_itemMyBra_braStatus)
        TextView tvItemMyBraBraStatus;
        @BindView(R.id.tv_itemMyBra_braAction)
        TextView tvItemMyBraBraAction;
        @BindView(R.id.tc_activity_remain_time)
        TimeCount remainTime;
        @BindView(R.id.tv_activity_title)
        TextView activityTitle;
        @BindView(R.id.tv_now_buy)
        TextView floorPriceBuy;
        /**
         * The status label's original colours from the layout, used to undo the hard-coded colours
         * set for other states.
         */
        ColorStateList statusTextColors;
        /**
         * Null until the holder first binds an active row; after that it holds the last Timer
         * started, for cancelling.
         */
        Timer timer;

        public MyBargainingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, because tvItemMyBraBraStatus is null until then.
            statusTextColors = tvItemMyBraBraStatus.getTextColors();
        }
    }
}
