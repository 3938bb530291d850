/*
 * Binds each attribute value to a plain TextView, setting its name and colours chosen by its
 * status. A tap reports the row's current adapter position to the OnClickListener. The caller
 * decides what a tap means, and this class only stores the currently selected item on the caller's
 * behalf.
 */
package com.raldenor.sss.shangshuangshuang.adapter.sku;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.sku.ProductModel.AttributesEntity.AttributeMembersEntity;

import java.util.List;

/**
 * The values of one SKU attribute group as chips: status 0 normal, 1 selected, 2 unavailable.
 */
public class SkuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AttributeMembersEntity> attributeMembersEntities;
    /**
     * Kept for callers; binding and tap handling here never read it.
     */
    private AttributeMembersEntity currentSelectedItem;
    private OnClickListener onClickListener;

    public SkuAdapter(List<AttributeMembersEntity> attributeMembersEntities) {
        this.attributeMembersEntities = attributeMembersEntities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the item_sku layout must be a TextView, since binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sku, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AttributeMembersEntity entity = attributeMembersEntities.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(entity.getName());
        // Status 1 gets its own text and background colours, status 2 only a different text
        // colour, and any other value the normal pair. An unknown status therefore looks like 0.
        tv.setTextColor(Color.parseColor(entity.getStatus() == 1 ? "#FFFFFF" : entity.getStatus() == 2 ? "#CCCCCC" : "#333333"));
        tv.setBackgroundColor(Color.parseColor(entity.getStatus() == 1 ? "#F7551E" : "#F2F2F2"));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Read at tap time, so it follows moves. It is RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    onClickListener.onItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return attributeMembersEntities.size();
    }

    public List<AttributeMembersEntity> getAttributeMembersEntities() {
        return attributeMembersEntities;
    }

    public AttributeMembersEntity getCurrentSelectedItem() {
        return currentSelectedItem;
    }

    public void setCurrentSelectedItem(AttributeMembersEntity currentSelectedItem) {
        this.currentSelectedItem = currentSelectedItem;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClickListener(int position);
    }
}
