/*
 * Lists a user's shipping addresses for an order in a RecyclerView. Each OrderShippingAddressData
 * item chooses its row style from sendIs. A value of 1 restores the layout's own text colours and
 * hides the not-deliverable tag. A value of 0 greys the text with "#bbbbbb" and shows the tag.
 * Both styles fill the name, phone, default marker and joined address, and make the edit text open
 * EditShippingAddressActivity with the item. The holder records the original colours when it is
 * built, so a recycled row can return from grey.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.myself.EditShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;

import java.util.List;

/*
 * 订单中收货地址适配器
 */
public class OrderShippingAddressAdapter extends BaseRecyclerAdapter<OrderShippingAddressData, OrderShippingAddressAdapter.OrderShippingAddressViewHolder> {

    /**
     * Keeps the context and list in BaseRecyclerAdapter. The item click starts its activity with
     * this context.
     */
    public OrderShippingAddressAdapter(Context context, List<OrderShippingAddressData> datas) {
        super(context, datas);
    }

    @Override
    protected OrderShippingAddressViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_shippping_address, parent, false);
        return new OrderShippingAddressViewHolder(view);
    }

    @Override
    protected void onBindHolder(OrderShippingAddressViewHolder holder, final int position) {

        // Any sendIs other than 1 or 0 matches neither branch, so the row keeps whatever a
        // recycled holder showed before.
        if (datas.get(position).getSendIs() == 1) {//是否可以被发货：1可以被发货，0不可以被发货
            // Sets the colours captured from the layout rather than fixed values, which undoes the
            // grey a recycled holder may have.
            holder.tvName.setTextColor(holder.nameColors);
            holder.tvEdit.setTextColor(holder.editColors);
            holder.tvMobile.setTextColor(holder.mobileColors);
            holder.tvAddress.setTextColor(holder.addressColors);
            holder.sendTag.setVisibility(View.GONE);
            //收货人姓名
            holder.tvName.setText(datas.get(position).getReceiverName());
            //编辑地址
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, EditShippingAddressActivity.class);
                    Bundle bundle = new Bundle();
                    // putSerializable takes a Serializable, so OrderShippingAddressData has to
                    // implement it for this call to compile. The activity reads the item back
                    // under the key "data".
                    bundle.putSerializable("data", datas.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            //电话
            holder.tvMobile.setText(datas.get(position).getMobile());
            //是否默认地址
            if (datas.get(position).getDefaultIs() > 0) {
                holder.tvDefaultTag.setVisibility(View.VISIBLE);
            } else {
                holder.tvDefaultTag.setVisibility(View.GONE);
            }
            //地址
            String address = datas.get(position).getProvince() + datas.get(position).getCity() + datas.get(position).getArea() + datas.get(position).getDetail();
            holder.tvAddress.setText(address);

        } else if (datas.get(position).getSendIs() == 0) {
            // The same grey is used for every text, so this row stands apart from deliverable
            // ones.
            holder.tvName.setTextColor(Color.parseColor("#bbbbbb"));
            holder.tvEdit.setTextColor(Color.parseColor("#bbbbbb"));
            holder.tvMobile.setTextColor(Color.parseColor("#bbbbbb"));
            holder.tvAddress.setTextColor(Color.parseColor("#bbbbbb"));
            // Shows the not-deliverable tag, which the deliverable branch hides.
            holder.sendTag.setVisibility(View.VISIBLE);
            //是否默认地址
            if (datas.get(position).getDefaultIs() > 0) {
                holder.tvDefaultTag.setVisibility(View.VISIBLE);
            } else {
                holder.tvDefaultTag.setVisibility(View.GONE);
            }
            //收货人姓名
            holder.tvName.setText(datas.get(position).getReceiverName());


            //编辑地址
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, EditShippingAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", datas.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            //电话
            holder.tvMobile.setText(datas.get(position).getMobile());
            //地址
            String address = datas.get(position).getProvince() + datas.get(position).getCity() + datas.get(position).getArea() + datas.get(position).getDetail();
            holder.tvAddress.setText(address);
        }
    }


    /**
     * Holds the row views plus the text colours they had in the layout.
     */
    class OrderShippingAddressViewHolder extends RecyclerView.ViewHolder {
        //收货人的名字
        @BindView(R.id.tv_itemOrderShippingAddress_name)
        TextView tvName;
        //编辑
        @BindView(R.id.tv_itemOrderShippingAddress_edit)
        TextView tvEdit;
        //收货地址电话
        @BindView(R.id.tv_itemOrderShippingAddress_mobile)
        TextView tvMobile;
        //默认地址
        @BindView(R.id.tv_itemOrderShippingAddress_default)
        TextView tvDefaultTag;
        //地址详情
        @BindView(R.id.tv_itemOrderShippingAddress_address)
        TextView tvAddress;
        //不可被发货标记
        @BindView(R.id.tv_itemOrderShippingAddress_sendTag)
        TextView sendTag;

        //布局中的原始文字颜色
        ColorStateList nameColors;
        /**
         * These three and nameColors are read once in the constructor and never changed. The bind
         * step uses them to restore a row.
         */
        ColorStateList editColors;
        ColorStateList mobileColors;
        ColorStateList addressColors;

        public OrderShippingAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding and before any onBindHolder call greys the text, so
            // these are the layout's original colours.
            nameColors = tvName.getTextColors();
            editColors = tvEdit.getTextColors();
            mobileColors = tvMobile.getTextColors();
            addressColors = tvAddress.getTextColors();
        }
    }
}
