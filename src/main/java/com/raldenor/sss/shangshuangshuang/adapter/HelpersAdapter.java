/*
 * Lists the people who helped cut an item's price, one row per HelpersBean inflated from
 * item_helpers. Each row shows the helper's mobile, the date and a line reading 帮你砍了¥ followed by
 * the cut amount. The class keeps its own context and datas, set from the constructor arguments,
 * and onBindHolder reads from these.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutDetailData;

import java.util.List;

/**
 * Description : 解释详情帮砍者列表的adapter
 */
public class HelpersAdapter extends BaseRecyclerAdapter<CutDetailData.HelpersBean, HelpersAdapter.ViewHolder> {
    /**
     * These fields hide the inherited fields of the same names; both sets are assigned from the
     * same constructor arguments.
     */
    private Context context;
    private List<CutDetailData.HelpersBean> datas;

    public HelpersAdapter(Context context, List<CutDetailData.HelpersBean> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_helpers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        holder.telNumber.setText(datas.get(position).getMobile());
        holder.date.setText(datas.get(position).getDate());
        // The prefix 帮你砍了 is four characters, so index 4 is the ¥ sign and the span from 4 to the
        // end colors the sign and amount orange-red. Example: cutPrice 3.5 gives 帮你砍了¥3.5 with
        // ¥3.5 colored.
        String txt ="帮你砍了¥"+ datas.get(position).getCutPrice();
        SpannableString ss = new SpannableString(txt);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#f7551e"));
        ss.setSpan(span, 4, txt.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        holder.helpCutPrice.setText(ss);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tel_num)
        TextView telNumber;
        @BindView(R.id.tv_date)
        TextView date;
        @BindView(R.id.tv_help_cut_price)
        TextView helpCutPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
