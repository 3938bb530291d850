/*
 * Shows sale goods as tiles sized from the screen width, each with a picture, remaining count,
 * title, current price and struck-through original price. onCreateHolder inflates the item layout,
 * and the holder fills its views through ButterKnife. onBindHolder sizes the tile and picture,
 * fills them from the bean at that position, and sets a click listener that opens
 * SpikeGoodsDetailActivity with the item's activity and goods ids.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.SpikeGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;

import java.util.List;

public class ActivityItemAdapter extends BaseRecyclerAdapter<HomePageData.SeckillsBean,ActivityItemAdapter.ViewHolder>{

    public ActivityItemAdapter(Context context, List<HomePageData.SeckillsBean> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the view RecyclerView layout
        // params, and onBindHolder depends on this when it casts them to
        // RecyclerView.LayoutParams.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_activity_item,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(ViewHolder holder, final int position) {
        // The strike-through flag is added to the paint's existing flags, so the original price is
        // drawn struck through on every bind, including recycled holders.
        holder.oriPrice.setPaintFlags(holder.oriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线

        //设置Item宽高
        RecyclerView.LayoutParams itemLayoutParams= (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Each tile is a quarter of the screen width less 32 dp. For example, on a 1080 px screen
        // where dp2px(32) is 96, the width is (1080 - 96) / 4 = 246 px, with integer division
        // dropping any remainder.
        itemLayoutParams.width = (ScreenUtils.getScreenW() - ScreenUtils.dp2px(32)) /4;
        holder.itemView.setLayoutParams(itemLayoutParams);

        //设置图片宽高
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.imgHead.getLayoutParams();
        // A chained assignment gives the picture and the item's params object the same height, 16
        // dp less than the tile width: with dp2px(16) at 48 that is 246 - 48 = 198 px. The cast
        // requires the picture's parent in the layout to be a RelativeLayout.
        itemLayoutParams.height= layoutParams.height= itemLayoutParams.width - ScreenUtils.dp2px(16);
        holder.imgHead.setLayoutParams(layoutParams);
        // The picture is center-cropped into the view sized above, and pic_fangxing is shown if
        // loading fails.
        GlideApp.with(context).load(datas.get(position).getPictureUrl())
                .error(R.mipmap.pic_fangxing)
                .centerCrop()
                .into(holder.imgHead);

        holder.remainCount.setText("仅剩"+datas.get(position).getEdNum()+"件");
        holder.goodsName.setText(datas.get(position).getGoodsTitle());
        SpannableString spanPrice = new SpannableString("¥"+NumberUtils.stringPrice(datas.get(position).getSsPrice()));
        // The span covers only index 0, the "¥" sign, and sets it to 30 px; the digits keep the
        // TextView's own text size.
        spanPrice.setSpan(new AbsoluteSizeSpan(30),0,1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.curPrice.setText(spanPrice);
        holder.oriPrice.setText("¥"+NumberUtils.stringPrice(datas.get(position).getOldPrice()));

        // A new listener replaces the old one on every bind. It captures the position from bind
        // time and reads that position's bean only when the tile is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,SpikeGoodsDetailActivity.class);
                intent.putExtra("activityId",datas.get(position).getActivityId());
                intent.putExtra("goodsId",datas.get(position).getGoodsId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The fields are package-private so that ActivityItemAdapter$ViewHolder$$ViewBinder, in the
     * same package, can assign and clear them when ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_remain_count)
        TextView remainCount;
        @BindView(R.id.tv_goods_name)
        TextView goodsName;
        @BindView(R.id.tv_cur_price)
        TextView curPrice;
        @BindView(R.id.tv_original_cost)
        TextView oriPrice;
        @BindView(R.id.tv_immediately_buy)
        TextView immediateBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
