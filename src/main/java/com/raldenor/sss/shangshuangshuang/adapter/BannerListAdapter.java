/*
 * Shows a paged list of goods followed by one footer row that reports the load state. getItemCount
 * adds a position after the goods, and getItemViewType marks that last position as the footer.
 * Creation and binding branch on type: goods rows show picture, title, sold count, price and an
 * optional coin tag, and open GoodsDetailActivity with the goods id on click. The footer shows the
 * ViewStub chosen by loadStatus, which callers set through loadStatus(int); that call also redraws
 * every row.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.bean.homePage.BannerListData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.weight.IntegralTagView;

import java.util.List;

public class BannerListAdapter extends BaseRecyclerAdapter<BannerListData.GoodsListBean, RecyclerView.ViewHolder>{

    /**
     * These fields hold the same list and context passed to super. getItemCount relies on this
     * list's size, so items must be added to or removed from this same list object.
     */
    private List<BannerListData.GoodsListBean> datas;
    private Context context;

    public BannerListAdapter(Context context, List<BannerListData.GoodsListBean> datas) {
        super(context, datas);
        this.datas = datas;
        this.context = context;
    }

    /**
     * The field starts at 0, which is none of the three status constants, so until loadStatus is
     * called the footer takes the default branch and hides all three stubs.
     */
    private int loadStatus;

    /**
     * These status values share no meaning with the view-type constants below. Any other value
     * passed to loadStatus hides the footer entirely.
     */
    public static final int LOADING = 2, END = 3, ERROR_LOAD = 4;//加载中，加载完成，加载失败

    private static final int TYPE_NORMAL = 0, TYPE_REFRESH = 1;//2类ViewType：商品项和底部加载项

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //根据类型选择ViewHolder
        if (viewType==TYPE_NORMAL){
            View view= LayoutInflater.from(context).inflate(R.layout.item_banner_list,parent,false);
            return new ViewHolder(view);
        }else if(viewType==TYPE_REFRESH){
            View view= LayoutInflater.from(context).inflate(R.layout.recycle_common_list_footer,parent,false);
            return new FreshViewHolder(view);
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, final int position) {
        // The branch checks the holder's class, not its position. The footer's position equals
        // datas.size(), so if the footer path read from datas it would fall outside the list.
        if (holder instanceof ViewHolder){
            ViewHolder holder1 = (ViewHolder)holder;
            GlideApp.with(context).load(datas.get(position).getPictureUrl())
                    .error(R.mipmap.pic_fangxing)
                    .centerCrop()
                    .into(holder1.goodsImg);
            holder1.goodsName.setText(datas.get(position).getGoodsTitle());
            holder1.sold.setText("已售"+datas.get(position).getSaleNum()+"件");
            holder1.price.setText("¥ "+NumberUtils.stringPrice(datas.get(position).getPrice()));

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    Bundle bundle= new Bundle();
                    // goodsId is passed as a long inside a Bundle under the key "goodsId".
                    bundle.putLong("goodsId",datas.get(position).getGoodsId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            // The coin tag is shown with its value only when the coin count is positive. Otherwise
            // it is set to GONE, so a recycled holder does not keep the previous item's tag.
            if(datas.get(position).getRaldenorCoin() > 0){
                holder1.integralTagView.setVisibility(View.VISIBLE);
                holder1.integralTagView.setIntegralText(String.valueOf(datas.get(position).getRaldenorCoin()));
            } else {
                holder1.integralTagView.setVisibility(View.GONE);
            }

        } else if (holder instanceof FreshViewHolder){
            addFooterByStatus((FreshViewHolder)holder);
        }
    }

    @Override
    public int getItemCount() {
        // There is always one row more than there are goods. For example, 3 goods give 4
        // positions, with 0 to 2 as goods and 3 as the footer; an empty list still gives a single
        // footer row.
        return datas.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        //判断position 和size的关系
        if (position + 1 == getItemCount()) {
            return TYPE_REFRESH;
        }
        return TYPE_NORMAL;
    }


    //改变加载状态
    public void loadStatus(int status) {
        // notifyDataSetChanged rebinds every row, goods included, just to refresh the footer for
        // the new status.
        loadStatus = status;
        notifyDataSetChanged();
    }

    /**
     * 底部文字显示根据状态设置
     * @param holder 底部holder
     */
    public void addFooterByStatus(FreshViewHolder holder){

        // Each branch sets all three stubs, so at most one is visible at a time. Making a ViewStub
        // visible inflates its layout the first time that happens.
        switch (loadStatus) {
            case LOADING:
                holder.loading.setVisibility(View.VISIBLE);
                holder.end.setVisibility(View.GONE);
                holder.error.setVisibility(View.GONE);
                break;
            case END:
                holder.end.setVisibility(View.VISIBLE);
                holder.loading.setVisibility(View.GONE);
                holder.error.setVisibility(View.GONE);
                break;
            case ERROR_LOAD:
                holder.error.setVisibility(View.VISIBLE);
                holder.loading.setVisibility(View.GONE);
                holder.end.setVisibility(View.GONE);
                break;
            default:
                holder.loading.setVisibility(View.GONE);
                holder.end.setVisibility(View.GONE);
                holder.error.setVisibility(View.GONE);
                break;
        }

    }


    class FreshViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.loading_viewstub)
        ViewStub loading;
        @BindView(R.id.end_viewstub)
        ViewStub end;
        @BindView(R.id.network_error_viewstub)
        ViewStub error;
        public FreshViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_goods_image)
        ImageView goodsImg;
        @BindView(R.id.tv_goods_name)
        TextView goodsName;
        @BindView(R.id.tv_sold)
        TextView sold;
        @BindView(R.id.tv_cur_price)
        TextView price;
        @BindView(R.id.it_integral_tag)
        IntegralTagView integralTagView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
