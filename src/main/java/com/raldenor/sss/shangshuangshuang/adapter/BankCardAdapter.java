/*
 * Lists bank cards, one row per BankCardDataList entry, showing the account number, the card type
 * and a card image. onCreateHolder inflates item_bank_card, the holder fills its three views
 * through ButterKnife, and onBindHolder copies the bean's values for that position into them.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.myself.BankCardDataList;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.List;

public class BankCardAdapter extends BaseRecyclerAdapter<BankCardDataList,BankCardAdapter.BankCardViewHolder>{

    public BankCardAdapter(Context context, List<BankCardDataList> datas) {
        super(context, datas);
    }

    @Override
    protected BankCardViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_bank_card,parent,false);
        return new BankCardViewHolder(view);
    }

    @Override
    protected void onBindHolder(BankCardViewHolder holder, int position) {
        holder.tvCardNum.setText(datas.get(position).getAccNo());
        holder.tvCardType.setText(datas.get(position).getCardType());
        // The card image is center-cropped to fill its view, and the launcher icon is shown if
        // loading fails.
        GlideApp.with(context).load(datas.get(position).getCardImg())
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(holder.imBankCard);
    }

    /**
     * The fields are package-private so the BankCardAdapter$BankCardViewHolder$$ViewBinder class
     * in the same package can assign and null them.
     */
    class BankCardViewHolder extends RecyclerView.ViewHolder {

        /** 银行卡类型*/
        @BindView(R.id.tv_cardType)
        TextView tvCardType;

        /** 银行卡号*/
        @BindView(R.id.tv_cardNum)
        TextView tvCardNum;

        /** 银行卡背景图*/
        @BindView(R.id.im_bankCard)
        ImageView imBankCard;

        public BankCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
