/*
 * Shows recommended goods as rows with a picture, a title, a price with a 30 px ¥ sign and the
 * number sold. Tapping a row opens the goods detail screen with that row's goods id. The adapter
 * keeps its own reference to the list it hands to BaseRecyclerAdapter and reads rows from it by
 * position.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;

import java.util.List;

public class GoodItemAdapter extends BaseRecyclerAdapter<HomePageData.RecommendsBean, GoodItemAdapter.ViewHolder> {
    private List<HomePageData.RecommendsBean> datas;
    private Context context;

    public GoodItemAdapter(Context context, List<HomePageData.RecommendsBean> datas) {
        super(context, datas);
        this.datas = datas;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view, while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_good_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(ViewHolder holder, final int position) {
        // If the picture fails to load, pic_shouyetuijian is shown instead.
        GlideApp.with(context).load(datas.get(position).getPictureUrl()).error(R.mipmap.pic_shouyetuijian).centerCrop().into(holder.goodsImg);
        holder.goodsName.setText(datas.get(position).getGoodsTitle());

        SpannableString ssPrice = new SpannableString("¥" + NumberUtils.stringPrice(datas.get(position).getPrice()));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
        // Only index 0 to 1, the ¥ sign, gets the 30 px size.
        ssPrice.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.curPrice.setText(ssPrice);

        // For example, a sale count of 5 reads 已售5件.
        holder.sold.setText("已售" + datas.get(position).getSaleNum() + "件");
        // position is captured at bind time, so the tap uses the entry at that index of datas.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                // The goods id is stored as a long under goodsId. putExtras adds the bundle's
                // entries to the intent, so the detail screen reads it as a long extra.
                bundle.putLong("goodsId", datas.get(position).getGoodsId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_good_head)
        ImageView goodsImg;
        @BindView(R.id.tv_item_title)
        TextView goodsName;
        @BindView(R.id.tv_cur_price)
        TextView curPrice;
        @BindView(R.id.tv_sold)
        TextView sold;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
