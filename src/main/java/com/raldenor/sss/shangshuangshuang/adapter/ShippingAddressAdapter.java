/*
 * Fills a RecyclerView with one row per shipping address from the list held by the base adapter.
 * onCreateHolder inflates the row layout, and the holder's constructor binds its text views.
 * onBindHolder fills those views from the address at that position and wires the edit label to
 * open the edit screen for that address.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.raldenor.sss.shangshuangshuang.bean.myself.ShoppingAddressListData;

import java.util.List;

public class ShippingAddressAdapter extends BaseRecyclerAdapter<ShoppingAddressListData, ShippingAddressAdapter.ShippingAddressViewHolder> {
    public ShippingAddressAdapter(Context context, List<ShoppingAddressListData> datas) {
        super(context, datas);
    }

    @Override
    protected ShippingAddressViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shipping_address, parent, false);
        return new ShippingAddressViewHolder(view);
    }

    @Override
    protected void onBindHolder(ShippingAddressViewHolder holder, final int position) {
        holder.tvName.setText(datas.get(position).getReceiverName());
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read from datas at click time, not bind time, and is passed to
                // EditShippingAddressActivity as a Serializable extra under the key "data".
                Intent intent = new Intent();
                intent.setClass(context, EditShippingAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", datas.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        holder.tvMobile.setText(datas.get(position).getMobile());
        // Any positive defaultIs marks the default address; zero or a negative value hides the tag
        // with GONE, so the tag takes no space in the row.
        if (datas.get(position).getDefaultIs() > 0) {
            holder.tvDefaultTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvDefaultTag.setVisibility(View.GONE);
        }
        // The parts are joined with no separator: province "A", city "B", area "C", receiverAddr
        // "D" and detail "E" give "ABCDE".
        String address = datas.get(position).getProvince()+datas.get(position).getCity()
                +datas.get(position).getArea()+datas.get(position).getReceiverAddr()+datas.get(position).getDetail();
        holder.tvAddress.setText(address);
    }

    class ShippingAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemShippingAddress_name)
        TextView tvName;
        @BindView(R.id.tv_itemShippingAddress_edit)
        TextView tvEdit;
        @BindView(R.id.tv_itemShippingAddress_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_itemShippingAddress_default)
        TextView tvDefaultTag;
        @BindView(R.id.tv_itemShippingAddress_address)
        TextView tvAddress;

        public ShippingAddressViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the text views stay null until this has
            // run.
            ButterKnife.bind(this, itemView);
        }
    }
}
