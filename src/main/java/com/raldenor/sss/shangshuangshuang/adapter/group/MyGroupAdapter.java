/*
 * Fills each row of a group list from MyGroupData.ListBean items: product image through GlideApp,
 * title, a status line, a styled price line and a live countdown to the group's end date. Each
 * ViewHolder keeps its own Timer. onBindHolder cancels that timer before deciding whether to start
 * a new one, so a recycled row never keeps counting for the item it showed before. The two buttons
 * open JoinGroupActivity and OrderDetailActivity with ids taken from the bound item.
 */
package com.raldenor.sss.shangshuangshuang.adapter.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.group.JoinGroupActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.OrderDetailActivity;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.Timer;
import com.raldenor.sss.shangshuangshuang.weight.TimeCount;

import java.util.List;

public class MyGroupAdapter extends BaseRecyclerAdapter<MyGroupData.ListBean, MyGroupAdapter.ViewHolder> {

    private Context context;
    private List<MyGroupData.ListBean> datas;

    public MyGroupAdapter(Context context, List<MyGroupData.ListBean> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_mine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindHolder(final ViewHolder holder, int position) {
        // Kept final so the click listeners below can reach the item for this position.
        final MyGroupData.ListBean data = datas.get(position);

        // On a failed load the launcher icon is shown instead. centerCrop fills the ImageView and
        // trims the overflow.
        GlideApp.with(context)
                .load(data.getPictureUrl())
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(holder.goodsImage);

        holder.goodsTitle.setText(data.getGoodsTitle());

        // A surplus of 0 reads as success and any other surplus as the number still missing; for
        // example, surplus 2 gives 还差2人.
        if (data.getSurplus() == 0){
            holder.diffCount.setText(String.valueOf("拼团成功"));
        } else {
            holder.diffCount.setText(String.valueOf("还差"+data.getSurplus()+"人"));
        }


        // groupStatus 1, 2 and 3 overwrite the surplus-based text above, and any other status
        // keeps it. Status 2 shows the missing count even when surplus is 0.
        switch (data.getGroupStatus()) {
            case 1:
                holder.diffCount.setText(String.valueOf("拼团成功"));
                break;
            case 2:
                holder.diffCount.setText(String.valueOf("还差" + data.getSurplus() + "人"));
                break;
            case 3:
                holder.diffCount.setText(String.valueOf("拼团失败"));
                break;
            default:
                break;
        }


        // For groupNum 3 the line reads 3人团, a space, ¥ and the current price, two spaces (one
        // ending goodsNowPrice, one appended), then ¥ and the struck-through old price.
        SpannableString groupNum = new SpannableString(data.getGroupNum() + "人团 ");
        SpannableString goodsNowPrice = new SpannableString("¥" + NumberUtils.stringPrice(data.getGroupPrice()) + " ");
        SpannableString goodsOldPrice = new SpannableString("¥" + NumberUtils.stringPrice(data.getOldPrice()));

        //设置拼团人数文字颜色
        groupNum.setSpan(new ForegroundColorSpan(Color.parseColor("#4a4a4a")), 0, groupNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //给商品现价设置大小
        AbsoluteSizeSpan bigSize = new AbsoluteSizeSpan(50);
        // These sizes are in pixels, since no dip flag is passed.
        AbsoluteSizeSpan smailSize = new AbsoluteSizeSpan(33);
        goodsNowPrice.setSpan(bigSize, 0, goodsNowPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
        // Set after the 50px span and covering only the first character, this shrinks the ¥ sign
        // to 33px while the digits stay at 50px.
        goodsNowPrice.setSpan(smailSize, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置商品原价中线，设置颜色
        goodsOldPrice.setSpan(new StrikethroughSpan(), 0, goodsOldPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        goodsOldPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#9B9B9B")), 0, goodsOldPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder price = new SpannableStringBuilder();
        price.append(groupNum).append(goodsNowPrice).append(" ").append(goodsOldPrice);

        holder.groupPrice.setText(price);


        //结束倒计时
        long mistiming = data.getEndDate() - System.currentTimeMillis();
        // mistiming is the milliseconds left until getEndDate on the System.currentTimeMillis
        // scale; an end date 90,000 ms ahead gives 90000 and starts a countdown. The timer from
        // this row's previous bind is cancelled first, because its callbacks write to this same
        // holder's views.
        if (holder.timer != null) holder.timer.cancelTime();
        if (mistiming > 0) {
            holder.distanceOver.setText("距离结束");
            holder.countDown.setVisibility(View.VISIBLE);
            // The Timer gets the remaining time and 1000. Each tick passes a TimerData to
            // countDown.setView, and onFinish switches the row to the same ended state the else
            // branch sets.
            holder.timer = new Timer(mistiming, 1000, new Timer.OnTickListener() {
                @Override
                public void onTick(TimerData data) {
                    holder.countDown.setView(data);
                }

                @Override
                public void onFinish() {
                    holder.distanceOver.setText("拼团结束");
                    holder.countDown.setVisibility(View.GONE);
                }
            });
            holder.timer.start();
        } else {
            //如果时间小于等于零时
            holder.distanceOver.setText("拼团结束");
            // Hiding countDown here matters for recycled rows whose previous item made it visible.
            holder.countDown.setVisibility(View.GONE);
        }


        // Listeners are replaced on every bind, so a recycled row's buttons send the ids of the
        // item it now shows.
        holder.btnGroupDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JoinGroupActivity.class);
                intent.putExtra("orderGroupId", data.getOrderGroupId());
                intent.putExtra("groupId", data.getGroupId());
                context.startActivity(intent);
            }
        });

        holder.btnRewardRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", data.getOrderId());
                context.startActivity(intent);
            }

        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_my_group_goods_image)
        ImageView goodsImage;
        @BindView(R.id.tv_item_my_group_goodstitle)
        TextView goodsTitle;
        @BindView(R.id.tv_item_my_group_price)
        TextView groupPrice;
        @BindView(R.id.tv_item_my_group_distance_over)
        TextView distanceOver;
        @BindView(R.id.item_my_group_count_down)
        TimeCount countDown;
        @BindView(R.id.tv_item_my_group_diff_count)
        TextView diffCount;
        @BindView(R.id.btn_item_my_group_reward_record)
        Button btnRewardRecord;
        @BindView(R.id.btn_item_my_group_detail)
        Button btnGroupDetail;
        /**
         * Not bound to a view. It holds the countdown started by the latest onBindHolder for this
         * row, or null before the first bind.
         */
        Timer timer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
