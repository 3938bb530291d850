/*
 * Shows the home page's group-buy offers, one row per GroupsBean inflated from
 * item_home_assemble_item. Each bind loads the picture and sets the title and a sold text. It then
 * builds one styled price line from three spans: the group size in orange, the group price in
 * large text with a smaller currency sign, and the old price struck through in grey. A tap on the
 * row or on the open-group button starts GroupGoodsDetailActivity with the item's groupId under
 * the groupId extra.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.raldenor.sss.shangshuangshuang.activity.group.GroupGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;

import java.util.List;

/**
 * Description :首页拼团适配器
 */
public class HomeGroupAdapter extends BaseRecyclerAdapter<HomePageData.GroupsBean, HomeGroupAdapter.ViewHolder> {
    /**
     * These hide the inherited context and datas; both are assigned from the same constructor
     * arguments passed to super.
     */
    private Context context;
    private List<HomePageData.GroupsBean> datas;

    public HomeGroupAdapter(Context context, List<HomePageData.GroupsBean> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_assemble_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindHolder(final ViewHolder holder, final int position) {
        final HomePageData.GroupsBean data = datas.get(position);
        GlideApp.with(context)
                .load(data.getPictureUrl())
                .error(R.mipmap.pic_group_zhanwei)
                .centerCrop()
                .into(holder.goodsImg);
        holder.goodsTitle.setText(data.getGoodsTitle());
        // The sold text uses getGroupNum, the same value shown as the group size in the price
        // line. Example: groupNum 3 gives 已团3件.
        holder.hasGroup.setText(String.valueOf("已团" + data.getGroupNum() + "件"));
        SpannableString ss1 = new SpannableString(data.getGroupNum() + "人团");
        // Both price strings begin with a space and then ¥, so in ss2 index 1 is the currency
        // sign.
        SpannableString ss2 = new SpannableString(" ¥" + NumberUtils.stringPrice(data.getGroupPrice()));
        SpannableString ss3 = new SpannableString(" ¥" + NumberUtils.stringPrice(data.getOldPrice()));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#f7551e"));
        ss1.setSpan(span, 0, ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The false flag means these sizes are in pixels, not dp. span1 gives all of ss2 50 px,
        // and span2 covers only index 1 to 2, the ¥ sign, with 33 px.
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(50, false);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(33, false);
        ss2.setSpan(span1, 0, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(span2, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new StrikethroughSpan(), 0, ss3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new ForegroundColorSpan(Color.parseColor("#9B9B9B")), 0, ss3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example: groupNum 2, with stringPrice giving 9.9 and 19.9, yields 2人团 ¥9.9  ¥19.9. The
        // two spaces before the old price are the appended one plus ss3's own leading space.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(ss1).append(ss2).append(" ").append(ss3);
        holder.price.setText(ssb);

        // data is the final item captured at this bind, so a recycled row opens the detail for the
        // item it currently shows. Row and button start the same activity with the same extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupGoodsDetailActivity.class);
                intent.putExtra("groupId", data.getGroupId());
                context.startActivity(intent);
            }
        });
        holder.openGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupGoodsDetailActivity.class);
                intent.putExtra("groupId", data.getGroupId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Fields are package-visible so the ViewBinder in this package can set and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_group_goods_img)
        ImageView goodsImg;
        @BindView(R.id.item_home_group_goods_title)
        TextView goodsTitle;
        @BindView(R.id.tv_home_group_curprice)
        TextView price;
        @BindView(R.id.tv_home_group_has_group)
        TextView hasGroup;
        @BindView(R.id.btn_open_group)
        Button openGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
