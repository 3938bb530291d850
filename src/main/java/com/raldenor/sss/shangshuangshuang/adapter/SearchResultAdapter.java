/*
 * Renders goods search results as rows with a picture, a title, a sold count, a price and an
 * optional coin tag, and opens the goods detail screen when a row is tapped. Each row is inflated
 * from the search result layout and bound from the list given to the constructor, whose items are
 * read by position. The click handler passes the goods id in a bundle under the key goodsId.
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
import com.raldenor.sss.shangshuangshuang.bean.homePage.SearchResultData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.weight.IntegralTagView;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerAdapter<SearchResultData.GoodsListBean, SearchResultAdapter.ViewHolder> {
    /**
     * This is the same list given to the base adapter, and onBindHolder indexes it by position.
     */
    private List<SearchResultData.GoodsListBean> datas;

    private Context context;

    public SearchResultAdapter(Context context, List<SearchResultData.GoodsListBean> datas) {
        super(context, datas);
        this.datas = datas;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindHolder(ViewHolder holder, int position) {
        final SearchResultData.GoodsListBean data = datas.get(position);
        // Glide centre-crops the picture into the holder's image view and shows a fallback picture
        // if loading fails.
        GlideApp.with(context).load(data.getPictureUrl()).error(R.mipmap.pic_fangxing).centerCrop().into(holder.goodsImg);
        holder.goodsName.setText(data.getGoodsTitle());
        // The sold label wraps the sale count, so a count of 35 shows as 已售35件.
        holder.sold.setText("已售" + data.getSaleNum() + "件");

        String s = "¥" + NumberUtils.stringPrice(data.getPrice());
        SpannableString spannableString = new SpannableString(s);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
        // The yuan sign sits at index 0, so the span from 0 to 1 covers only that sign. For
        // example, if stringPrice returns 19.90, the text reads ¥19.90, with only the ¥ drawn at
        // 30 pixels.
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.price.setText(spannableString);

        // The tag is made visible for a positive coin value, showing the count.
        if (data.getRaldenorCoin() > 0) {
            holder.integralTagView.setVisibility(View.VISIBLE);
            holder.integralTagView.setIntegralText(String.valueOf(data.getRaldenorCoin()));
        } else {
            // GONE is used rather than INVISIBLE, so a row without coins leaves no empty gap. A
            // holder recycled from a row that had coins also loses its tag here.
            holder.integralTagView.setVisibility(View.GONE);
        }

        // The listener captures this row's goods item, so a tap opens the details for the item
        // bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("goodsId", data.getGoodsId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods_image)
        ImageView goodsImg;
        @BindView(R.id.tv_goods_name)
        TextView goodsName;
        @BindView(R.id.tv_has_sold)
        TextView sold;
        @BindView(R.id.tv_cur_price)
        TextView price;
        @BindView(R.id.it_integral_tag)
        IntegralTagView integralTagView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
