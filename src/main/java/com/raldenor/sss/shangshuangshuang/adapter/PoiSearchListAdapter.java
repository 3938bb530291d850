/*
 * Lists map points of interest found by a keyword search, showing each name with the first
 * occurrence of the keyword coloured, followed by the address. setKeyWords supplies the keyword,
 * which is read during every bind, so it is expected to be set before rows are bound. A tapped
 * row's PoiInfo goes to the listener given to setOnItemClickListener. Rows use the same map
 * location layout as the plain point-of-interest list.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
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

public class PoiSearchListAdapter extends BaseRecyclerAdapter<PoiInfo, PoiSearchListAdapter.ViewHolder> {

    private List<PoiInfo> datas;
    private Context context;

    public PoiSearchListAdapter(Context context, List<PoiInfo> datas) {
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
        String name = data.getName();
        // The plain name set here is replaced just below, either by the highlighted version or
        // again by the plain name.
        holder.tvPoiInfoName.setText(data.getName());
        holder.tvPoiInfoAddress.setText(data.getAddress());
        if (name != null && name.contains(mKeyWord)) {
            // highlight the first occurrence of the keyword in the name
            int keywordIndex = name.indexOf(mKeyWord);
            // For example, name "ABCD" with keyword "BC" gives keywordIndex 1 and keywordLength 2, so
            // the parts are "A", "BC" and "D". An empty keyword matches at 0 with an empty coloured part.
            int keywordLength = mKeyWord.length();
            // Each part is HTML-escaped before it is wrapped, so characters such as < or & in a
            // place name show as text instead of being read as markup.
            String str1 = TextUtils.htmlEncode(name.substring(0, keywordIndex));
            String str2 = TextUtils.htmlEncode(name.substring(keywordIndex, keywordIndex + keywordLength));
            String str3 = TextUtils.htmlEncode(name.substring(keywordIndex + keywordLength, name.length()));
            // Only the middle part sits inside the font tag, so only the matched keyword takes the
            // orange colour.
            Spanned s = Html.fromHtml(str1 + "<font color=#F7551e>" + str2 + "</font>" + str3);
            holder.tvPoiInfoName.setText(s);
        } else {
            holder.tvPoiInfoName.setText(name);
        }

        // The listener captures this row's PoiInfo, so a tap reports the item bound at that
        // moment.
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
        /**
         * This view is bound but onBindHolder never writes to it, so the distance view keeps
         * whatever content the layout gives it.
         */
        @BindView(R.id.tv_item_poi_info_distance)
        TextView tvItemPoiInfoDistance;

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

    /**
     * This is the search keyword used for highlighting. It stays as set until setKeyWords is
     * called again, and rows already on screen keep their old highlighting until they are bound
     * again.
     */
    private String mKeyWord;

    public void setKeyWords(String keyWord) {
        this.mKeyWord = keyWord;
    }
}
