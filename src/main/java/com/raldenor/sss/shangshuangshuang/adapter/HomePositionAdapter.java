/*
 * Lists service sites from an ArrayList of StationData in rows inflated from
 * item_home_dialog_position, showing each site's name and address. The row at position 0 shows the
 * current-site tag and every other row hides it. A row tap passes the clicked view and that row's
 * StationData to the listener set through setOnItemClickListener, which must be set before any row
 * is tapped.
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
import com.raldenor.sss.shangshuangshuang.bean.homePage.StationData;

import java.util.ArrayList;

/**
 * Description :首页网点adapter
 */
public class HomePositionAdapter extends BaseRecyclerAdapter<StationData, HomePositionAdapter.PositionViewHolder> {
    /**
     * The same list object that is passed to the base class, kept here with its ArrayList type.
     */
    private ArrayList<StationData> data;
    /**
     * Null until setOnItemClickListener is called; onClick uses it without a check, so a tap
     * before then throws NullPointerException.
     */
    private OnItemClickListener listener;

    public HomePositionAdapter(Context context, ArrayList<StationData> data) {
        super(context, data);
        this.data = data;
    }

    @Override
    protected PositionViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_dialog_position, parent, false);
        return new PositionViewHolder(view);
    }

    @Override
    protected void onBindHolder(PositionViewHolder holder, final int position) {
        // Both branches set visibility because a holder recycled from position 0 would otherwise
        // keep the tag visible on another row.
        if (position == 0) {
            //默认第一个是当前选中的网点
            holder.curSiteTag.setVisibility(View.VISIBLE);
        } else {
            holder.curSiteTag.setVisibility(View.GONE);
        }
        holder.station.setText(data.get(position).getSiteName());
        holder.address.setText(data.get(position).getSiteAddr());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time, so the click reports data.get of
                // that index as read when the tap happens.
                listener.itemClick(v,data.get(position));
            }
        });
    }


    class PositionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_station)
        TextView station;
        @BindView(R.id.tv_address)
        TextView address;
        @BindView(R.id.tv_current_site)
        TextView curSiteTag;

        public PositionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the list to receive the chosen site.
     */
    public interface OnItemClickListener{
        void itemClick(View v, StationData stationData);
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one because onClick reads the
     * field at click time.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
}
