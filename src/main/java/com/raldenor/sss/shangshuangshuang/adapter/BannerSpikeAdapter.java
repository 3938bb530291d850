/*
 * Shows flash-sale goods as list rows. Each row gets a picture, a title, the stock left, a
 * progress bar of the part sold, the sale price with an enlarged currency sign and the
 * struck-through old price. Every row is compared against one shared SpikeTimeData start time, and
 * rows whose sale has not yet begun switch to a not-started look. Tapping a row opens the spike
 * goods detail screen with the activity id and goods id. Rows are read by position from the same
 * list that is passed to BaseRecyclerAdapter.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.SpikeGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityListData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeTimeData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;

import java.util.List;

public class BannerSpikeAdapter extends BaseRecyclerAdapter<ActivityListData.SskGoodsBean, BannerSpikeAdapter.ViewHolder> {
    private Context context;
    private List<ActivityListData.SskGoodsBean> datas;
    /**
     * One start time is shared by all rows and checked against the device clock on each bind.
     */
    private SpikeTimeData timeData;
    /**
     * Stays 0 when the three-argument constructor builds the adapter.
     */
    private long activityId;

    public BannerSpikeAdapter(Context context, List<ActivityListData.SskGoodsBean> datas, SpikeTimeData timeData, long activityId) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
        this.timeData = timeData;
        this.activityId = activityId;
    }

    public BannerSpikeAdapter(Context context, List<ActivityListData.SskGoodsBean> datas, SpikeTimeData timeData) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
        this.timeData = timeData;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_spike, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(ViewHolder holder, final int position) {

        // If the picture fails to load, pic_fangxing is shown instead.
        GlideApp.with(context).load(datas.get(position).getPicture()).error(R.mipmap.pic_fangxing).centerCrop().into(holder.goodsImg);
        holder.goodsName.setText(datas.get(position).getGoodsTitle());
        holder.remainCount.setText("仅剩" + datas.get(position).getSsedNum() + "件");
        long totalNum = datas.get(position).getSsNum();
        long left = datas.get(position).getSsedNum();
        // The long counts are cast to int, so counts above Integer.MAX_VALUE wrap. The bar shows
        // the part sold (total minus the count left), e.g. total 100 and 30 left fill it to 70 of 100.
        holder.remainProgress.setMax((int) totalNum);
        holder.remainProgress.setProgress((int) (totalNum - left));
        // The span covers index 0 to 1, only the ¥ sign, and sets it to 30 px. The digits keep the
        // view's own text size.
        SpannableString ssPrice = new SpannableString("¥" + NumberUtils.stringPrice(datas.get(position).getSskPrice()));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
        ssPrice.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.curPrice.setText(ssPrice);
        holder.oriPrice.setText("¥" + NumberUtils.stringPrice(datas.get(position).getOldPrice()));
        // The strike-through flag is added to the paint's existing flags.
        holder.oriPrice.setPaintFlags(holder.oriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //加入未开始布局
        if (timeData.getStartTime() - System.currentTimeMillis() > 0) {
            // This branch runs only when the start time in ms is later than now; for example, a
            // start 60000 ms ahead gives a positive difference.
            holder.remainProgress.setVisibility(View.GONE);
            // getSsNum is the total, so this label shows the full amount offered and replaces the
            // count-left text set above.
            holder.remainCount.setText("仅售" + datas.get(position).getSsNum() + "件");
            // This only stops the button's own clicks. The row listener below is still attached.
            holder.immediateBuy.setClickable(false);
            holder.immediateBuy.setText("即将开始");
            holder.immediateBuy.setBackgroundColor(Color.parseColor("#FFDED2"));
        }
        // position is captured at bind time, so a tap reads the entry at that index of datas.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SpikeGoodsDetailActivity.class);
                // Sent as a long extra, which is 0 when the adapter was built without an activity
                // id.
                intent.putExtra("activityId", activityId);
                intent.putExtra("goodsId", datas.get(position).getGoodsId());
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods_image)
        ImageView goodsImg;
        @BindView(R.id.tv_goods_name)
        TextView goodsName;
        @BindView(R.id.tv_immediately_buy)
        TextView immediateBuy;
        @BindView(R.id.tv_remain_count)
        TextView remainCount;
        @BindView(R.id.pb_remain)
        ProgressBar remainProgress;
        @BindView(R.id.tv_cur_price)
        TextView curPrice;
        @BindView(R.id.tv_ori_price)
        TextView oriPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
