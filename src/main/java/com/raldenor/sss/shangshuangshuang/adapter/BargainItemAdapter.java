/*
 * Shows bargain goods as rows. Each row has a picture, the number of people who have cut the
 * price, a title, the original price and the floor price, and both prices have a 30 px currency
 * sign. Tapping a row opens the cut-price detail screen for that row's activity id. context is not
 * declared here, so it is the field inherited from BaseRecyclerAdapter.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.raldenor.sss.shangshuangshuang.activity.CutPriceDetailActivity;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;

import java.util.List;

public class BargainItemAdapter extends BaseRecyclerAdapter<HomePageData.CutsBean, BargainItemAdapter.ViewHolder> {
    private List<HomePageData.CutsBean> datas;

    public BargainItemAdapter(Context context, List<HomePageData.CutsBean> datas) {
        super(context, datas);
        this.datas = datas;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the adapter's, with attachToRoot false so
        // the RecyclerView attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_bargain_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(ViewHolder holder, final int position) {
        // If the picture fails to load, pic_fangxing is shown instead.
        GlideApp.with(context).load(datas.get(position).getPictureUrl())
                .error(R.mipmap.pic_fangxing).centerCrop().into(holder.imgHead);
        // For example, a cut count of 12 reads 12人已砍.
        holder.hasBargain.setText(datas.get(position).getCutNum() + "人已砍");
        holder.goodsName.setText(datas.get(position).getGoodsTitle());

        SpannableString ssOriPrice = new SpannableString("¥" + NumberUtils.stringPrice(datas.get(position).getOldPrice()));
        // One span instance is attached to both price strings, each time over index 0 to 1, which
        // is only the ¥ sign.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
        ssOriPrice.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.originalPrice.setText(ssOriPrice);
        SpannableString ssdiscountPrice = new SpannableString("¥" + NumberUtils.stringPrice(datas.get(position).getFloorPrice()));
        ssdiscountPrice.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.discountPrice.setText(ssdiscountPrice);

        // position is fixed at bind time, and the tap reads that entry of datas.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CutPriceDetailActivity.class);
                // Only the activity id goes to the detail screen, with no goods id.
                intent.putExtra("activityId", datas.get(position).getActivityId());
                context.startActivity(intent);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_bargain_head)
        ImageView imgHead;
        @BindView(R.id.tv_has_bargain)
        TextView hasBargain;
        @BindView(R.id.tv_goods_name)
        TextView goodsName;
        @BindView(R.id.tv_original_cost)
        TextView originalPrice;
        @BindView(R.id.tv_discount_price)
        TextView discountPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
