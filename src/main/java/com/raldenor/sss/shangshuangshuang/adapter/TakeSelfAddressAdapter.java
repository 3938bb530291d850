/*
 * Lists pickup addresses in a RecyclerView, one row per TakeSelfAddressData. Each row shows the
 * receiver name, a labelled working-time line and the full address, built by joining province,
 * city, area and detail with no separators. The default marker view is hidden on every row.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.goods.TakeSelfAddressData;

import java.util.List;

public class TakeSelfAddressAdapter extends BaseRecyclerAdapter<TakeSelfAddressData, TakeSelfAddressAdapter.TakeSelfAddressViewHolder> {
    public TakeSelfAddressAdapter(Context context, List<TakeSelfAddressData> datas) {
        super(context, datas);
    }

    @Override
    protected TakeSelfAddressViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context; false leaves attaching the row to the
        // RecyclerView.
        View rootView= LayoutInflater.from(context).inflate(R.layout.item_take_self_address,parent,false);
        return new TakeSelfAddressViewHolder(rootView);
    }

    @Override
    protected void onBindHolder(TakeSelfAddressViewHolder holder, int position) {
        holder.tvShopName.setText(datas.get(position).getReceiverName());
        // The working time is shown after a fixed label.
        holder.tvTime.setText("营业时间："+datas.get(position).getWorkTime());
        // INVISIBLE rather than GONE keeps the marker's space in the layout, so every row has the
        // same spacing.
        holder.tvDefault.setVisibility(View.INVISIBLE);
        // The four parts are joined directly, so prov A, city B, area C and detail D show as ABCD.
        holder.tvDetail.setText(datas.get(position).getProv()
                +datas.get(position).getCity()
                +datas.get(position).getArea()
                +datas.get(position).getDetail());
    }

    class TakeSelfAddressViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_itemSelfTakeAddress_shopName)
        TextView tvShopName;
        @BindView(R.id.tv_itemSelfTakeAddress_time)
        TextView tvTime;
        @BindView(R.id.tv_itemSelfTakeAddress_default)
        TextView tvDefault;
        @BindView(R.id.tv_itemSelfTakeAddress_detail)
        TextView tvDetail;
        public TakeSelfAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
