/*
 * Fills shop-statistics rows in a RecyclerView from StatisticsSearchData.ListBean items.
 * onCreateHolder inflates item_shop_statistics, and ButterKnife fills the holder fields.
 * onBindHolder then writes one item's goods name, joined attributes, store name, count and paid
 * icon. The tag field decides whether the order header, made of the background layout, waybill
 * number and time, is shown. setTag can change tag after construction.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.myself.StatisticsSearchData;

import java.util.List;

/*
 *商铺统计条目适配器
 */
public class MyShopStatisticsAdapter extends BaseRecyclerAdapter<StatisticsSearchData.ListBean, MyShopStatisticsAdapter.MyShopStatisticsViewHolder> {
    private int tag;//为1时隐藏订单背景、运单号和时间，否则显示


    /**
     * tag sets the header mode for every row. It can be changed later with setTag.
     */
    public MyShopStatisticsAdapter(Context context, List<StatisticsSearchData.ListBean> datas,int tag) {
        super(context, datas);
        this.tag = tag;
    }

    @Override
    protected MyShopStatisticsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_statistics, parent, false);
        return new MyShopStatisticsViewHolder(view);
    }

    @Override
    protected void onBindHolder(MyShopStatisticsViewHolder holder, int position) {
        // Both branches set visibility explicitly, because a recycled holder may still carry the
        // previous mode's state.
        if (tag==1) {
            holder.llShopStatistics.setVisibility(View.GONE);
            holder.tvBillNum.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
        }else {
            holder.llShopStatistics.setVisibility(View.VISIBLE);
            holder.tvBillNum.setVisibility(View.VISIBLE);
            holder.tvBillNum.setText("运单号:"+datas.get(position).getDispatchNo());
            holder.tvTime.setVisibility(View.VISIBLE);
            // Appending an empty string turns the creation date into text whatever its type is.
            holder.tvTime.setText(datas.get(position).getCreateDate()+"");
        }


//是否付款
        if (datas.get(position).getIsPay() == 1) {//是否付款 0 未付款，1已付款
            // Only isPay 1 shows the paid icon. Any other value hides it, so a recycled row never
            // keeps an old icon.
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        //产品名称
        holder.tvName.setText(datas.get(position).getGoodsName());
        //属性
        holder.tvAttribute.setText(JoiningTogether(datas.get(position).getSku1Value(), datas.get(position).getSku2Value(), datas.get(position).getSku3Value()));
        //供应商名称
        holder.tvSupplierName.setText(datas.get(position).getStoreName());
        //数量
        holder.tvNum.setText(datas.get(position).getBuyNum() + "件");


    }

    /*
     *将属性拼接起来显示
     */
    private String JoiningTogether(String attribute1, String attribute2, String attribute3) {
        // Joins the three attributes with commas and skips every empty one. For example, ("red",
        // "", "XL") gives "red,XL" and ("", "", "") gives "". Only the exact empty string counts
        // as empty. A null attribute fails the "".equals check and is appended by StringBuilder as
        // the text "null".
        StringBuilder sb = new StringBuilder();
        if ("".equals(attribute1)) {
            if ("".equals(attribute2)) {
                if ("".equals(attribute3)) {
                    sb.append("");
                } else {
                    sb.append(attribute3);
                }
            } else {
                sb.append(attribute2);
                if (!"".equals(attribute3)) {
                    sb.append(",");
                    sb.append(attribute3);

                }
            }
        } else {
            sb.append(attribute1);
            if ("".equals(attribute2)) {
                if (!"".equals(attribute3)) {
                    sb.append(",");
                    sb.append(attribute3);

                }
            } else {
                sb.append(",");
                sb.append(attribute2);
                if (!"".equals(attribute3)) {
                    sb.append(",");
                    sb.append(attribute3);
                }
            }
        }

        return sb.toString();
    }

    /**
     * Only rows bound after this call use the new mode. Rows already on screen keep their
     * visibility until they are bound again.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Holds the eight row views that onBindHolder writes to.
     */
    class MyShopStatisticsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_itemShopStatistics)//订单的背景布局
        RelativeLayout llShopStatistics;
        @BindView(R.id.tv_itemShopStatistics_waybillNum)//运单号
                TextView tvBillNum;
        @BindView(R.id.tv_itemShopStatistics_time)//时间
                TextView tvTime;
        @BindView(R.id.tv_itemShopStatistics_name)//产品名称
                TextView tvName;
        @BindView(R.id.tv_itemShopStatistics_attribute)//属性
                TextView tvAttribute;
        @BindView(R.id.tv_itemShopStatistics_supplierName)//供应商名字
                TextView tvSupplierName;
        @BindView(R.id.tv_itemShopStatistics_num)//数量
                TextView tvNum;
        @BindView(R.id.im_itemShopStatistics)
         ImageView imageView;
        public MyShopStatisticsViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView once, so binding only sets values and does
            // not look views up again.
            ButterKnife.bind(this, itemView);
        }
    }
}
