/*
 * Shows payment options with single-choice checkboxes. Two fixed rows come first, Alipay at
 * position 0 and WeChat at position 1, and each SubmitBeforeData.CardsBean card follows at its
 * list index plus 2. selectPosition holds the chosen adapter position, or -1 for none. A checkbox
 * click updates it and rebinds every row, so at most one box stays checked. getPosition and
 * setPosition let callers read or preset the choice.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.List;

public class PayAdapter extends BaseRecyclerAdapter<SubmitBeforeData.CardsBean, PayAdapter.PayViewHolder> {

    /**
     * This is an adapter position, not a card index. 0 preselects Alipay, 1 is WeChat, and n ≥ 2
     * means card datas.get(n - 2).
     */
    private  int selectPosition = 0;

    public PayAdapter(Context context, List<SubmitBeforeData.CardsBean> datas) {
        super(context, datas);
    }

    @Override
    protected PayViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay, parent, false);
        return new PayViewHolder(view);
    }

    /**
     * Adds the two fixed rows. Three cards give five rows, and position 4 maps to datas.get(2).
     */
    @Override
    public int getItemCount() {
        return datas.size() + 2;
    }

    @Override
    protected void onBindHolder(final PayViewHolder holder, final int position) {

        // Checking is set on every bind, because recycled checkboxes keep their old state.
        if(selectPosition==position){
            holder.cbPayPayWay.setChecked(true);
        }else{
            holder.cbPayPayWay.setChecked(false);
        }
        // Positions 2 and up are cards, so the position minus 2 gives the list index. Positions 0
        // and 1 are handled by the fixed branches below.
        if (position > 1) {//根据支付方式显示图片与支付方式名称
            GlideApp.with(context).load(datas.get(position - 2).getPictureUrl())
                    .error(R.mipmap.ic_launcher)
                    .centerCrop()
                    .into(holder.imPayPayWay);

            // "01" hides the description and "02" shows it. Any other type leaves the visibility a
            // recycled row had.
            if("01".equals(datas.get(position - 2).getPayCardType())){
                holder.tvPayPayWayDesc.setVisibility(View.GONE);
            }else if("02".equals(datas.get(position - 2).getPayCardType())){
                holder.tvPayPayWayDesc.setVisibility(View.VISIBLE);
            }
            holder.tvPayPayWay.setText(datas.get(position - 2).getCardName());


        } else if (position == 0) {
            GlideApp.with(context).load(R.mipmap.ic_zhifubao)
                    .error(R.mipmap.ic_zhifubao)
                    .into(holder.imPayPayWay);
            holder.tvPayPayWay.setText("支付宝");
            holder.tvPayPayWayDesc.setVisibility(View.GONE);

        } else if (position == 1) {
            GlideApp.with(context).load(R.mipmap.ic_weixin)
                    .error(R.mipmap.ic_weixin)
                    .centerCrop()
                    .into(holder.imPayPayWay);
            holder.tvPayPayWay.setText("微信");
            holder.tvPayPayWayDesc.setVisibility(View.GONE);
        }

        // CheckBox toggles itself before onClick runs, so isChecked already shows the new state. A
        // checked box selects this row, and unchecking clears the choice to -1.
        // notifyDataSetChanged then rebinds all rows so the old selection is unchecked.
        holder.cbPayPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.cbPayPayWay.isChecked()){
                    selectPosition = position;
                }else {
                    selectPosition = -1;
                }
                notifyDataSetChanged();
            }
        });

    }

    class PayViewHolder extends RecyclerView.ViewHolder {
        //支付方式左边的icon
        @BindView(R.id.im_pay_payWay)
        ImageView imPayPayWay;
        //支付方式名称
        @BindView(R.id.tv_pay_payWay)
        TextView tvPayPayWay;
        //支付描述
        @BindView(R.id.tv_pay_payWayDesc)
        TextView tvPayPayWayDesc;
        //支付方式右边的选择框
        @BindView(R.id.cb_pay_payWay)
        CheckBox cbPayPayWay;

        public PayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the adapter position. Callers subtract 2 to get a card index, and -1 means nothing
     * is chosen.
     */
    public int getPosition() {
        return selectPosition;
    }

    /**
     * Does not refresh rows, so a caller must notify the adapter for the checkboxes to show the
     * new value.
     */
    public void setPosition(int position){
        this.selectPosition = position;
    }
}
