/*
 * Shows a list of map points of interest, each row giving a name, an address and a location icon,
 * and passes a tapped row's PoiInfo to a listener set from outside. Rows are inflated from the map
 * location layout. Row 0 gets an orange name and the selected icon, and every other row gets a
 * grey name and the normal icon.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.raldenor.sss.shangshuangshuang.R;

import java.util.List;

public class PoiListAdapter extends BaseRecyclerAdapter<PoiInfo, PoiListAdapter.ViewHolder> {

    /**
     * This is the same list handed to the base adapter, and onBindHolder reads rows from it by
     * position at bind time.
     */
    private List<PoiInfo> datas;
    private Context context;

    public PoiListAdapter(Context context, List<PoiInfo> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, final int position) {
        final PoiInfo data = datas.get(position);
        // Both branches set the colour and the icon because a recycled holder may still carry row
        // 0's highlighted look, and other rows must be reset to the plain look.
        if (position == 0){
            holder.tvPoiInfoName.setTextColor(Color.parseColor("#F7551E"));
            holder.imgLocation.setImageResource(R.mipmap.pic_weizhi_pre);
        }else {
            holder.tvPoiInfoName.setTextColor(Color.parseColor("#666666"));
            holder.imgLocation.setImageResource(R.mipmap.pic_weizhi_nor);
        }
        holder.tvPoiInfoName.setText(data.getName());
        holder.tvPoiInfoAddress.setText(data.getAddress());
        // The click listener captures this row's PoiInfo, so a tap reports the item bound at that
        // moment. The listener field is read at tap time, so setOnItemClickListener is expected to
        // have run before rows are tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(data);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_poi_info_name)
        TextView tvPoiInfoName;
        @BindView(R.id.tv_item_poi_info_address)
        TextView tvPoiInfoAddress;
        @BindView(R.id.img_pos)
        ImageView imgLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(PoiInfo poiInfo);
    }
}
