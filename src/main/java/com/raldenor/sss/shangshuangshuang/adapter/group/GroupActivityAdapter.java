/*
 * Shows group-buy offers as rows with an image, title, group size, prices, sold count, an
 * open-group button and an integral tag. Tapping a row or the button opens the group detail
 * screen. onBindHolder reads one ListBean per position and rewrites every changing view, because
 * rows are recycled. Both click listeners are rebuilt on each bind, so each carries that row's
 * groupId. A group status of 0 changes the button's background and turns off its clicks.
 */
package com.raldenor.sss.shangshuangshuang.adapter.group;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupActivityData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;

import java.util.List;

public class GroupActivityAdapter extends BaseRecyclerAdapter<GroupActivityData.ListBean,
        GroupActivityAdapter.ViewHolder> {

    /**
     * Kept here as well as passed to the superclass; binding reads these copies.
     */
    private Context context;
    private List<GroupActivityData.ListBean> datas;

    public GroupActivityAdapter(Context context, List<GroupActivityData.ListBean> datas) {
        super(context, datas);
        this.datas = datas;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_buy_activity,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        // Final so that the click listeners below capture this row's bean.
        final GroupActivityData.ListBean data = datas.get(position);
        GlideApp.with(context)
                .load(data.getPictureUrl())
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(holder.goodsImage);
        holder.title.setText(data.getGoodsTitle());//商品标题
        // The concatenation runs first, giving "3人团" when groupNum is 3; String.valueOf only
        // passes the string through.
        holder.count.setText(String.valueOf(data.getGroupNum() + "人团"));//几人团
        //拼团价、原价
        String priceText = "¥" + NumberUtils.stringPrice(data.getGroupPrice());
        SpannableString spannableString = new SpannableString(priceText);
        // AbsoluteSizeSpan takes pixels, and it covers only the first character, the ¥ sign, which
        // is drawn at 35 px. If stringPrice returns "12.50", the text is "¥12.50" and "12.50"
        // keeps the view's own size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(35);//sizeSpan是文字的大小
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//0, 1表示开始和结束的位置
        holder.groupPrice.setText(spannableString);
        // ORs the strike flag into the current flags so the others stay set; repeating it on a
        // reused row changes nothing.
        holder.oldPrice.getPaint().setFlags(holder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//给原价加删除线
        holder.oldPrice.setText(String.valueOf("¥" + NumberUtils.stringPrice(data.getOldPrice())));//原价
        // Reads "已团25件" when buyNum is 25.
        holder.saleCount.setText(String.valueOf("已团" + data.getBuyNum() + "件"));//已团几件
        // Status 0 gives the open-group button the pale background (a reused row of another status
        // gets the layout's back); it is made unclickable below, after its listener, which would
        // make it clickable again.
        if (data.getGroupStatus() == 0) {
            holder.btnOpenGroup.setBackgroundResource(R.drawable.bg_corner2_ffded2);
        } else {
            holder.btnOpenGroup.setBackgroundResource(R.color.btn_f7551e);
        }
        // The integral tag is made visible only when raldenorCoin is above 0.
        if (data.getRaldenorCoin() > 0) {
            holder.integralTag.setVisibility(View.VISIBLE);
        } else {
            holder.integralTag.setVisibility(View.GONE);
        }

        //整个item布局被点击时
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupGoodsDetailActivity.class);
                // The detail screen receives the group only through the "groupId" extra.
                intent.putExtra("groupId", data.getGroupId());
                context.startActivity(intent);
            }
        });
        //开团btn被点击时
        holder.btnOpenGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same screen as a row tap, so while it is clickable the button behaves
                // like the row.
                Intent intent = new Intent(context, GroupGoodsDetailActivity.class);
                intent.putExtra("groupId", data.getGroupId());
                context.startActivity(intent);
            }
        });
        holder.btnOpenGroup.setClickable(data.getGroupStatus() != 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_group_activity_goods_image)
        ImageView goodsImage;
        @BindView(R.id.tv_group_activity_title)
        TextView title;
        @BindView(R.id.tv_group_activity_count)
        TextView count;
        @BindView(R.id.tv_group_activity_cur_price)
        TextView groupPrice;
        @BindView(R.id.tv_group_activity_old_price)
        TextView oldPrice;
        @BindView(R.id.tv_group_activity_sale_count)
        TextView saleCount;
        @BindView(R.id.btn_group_activity_open_group)
        Button btnOpenGroup;
        @BindView(R.id.img_group_activity_integral_tag)
        ImageView integralTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }

}
