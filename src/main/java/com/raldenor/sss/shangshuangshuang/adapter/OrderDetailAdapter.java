/*
 * Renders one order's detail page as a fixed list of five rows. The rows are the header with
 * status and address, the store's goods and totals, points, order numbers and dates, and payment
 * choices. getItemViewType maps each position to an enum ordinal, onCreateHolder inflates the
 * matching layout and holder, and onBindHolder passes each holder to its init method. Those init
 * methods read the shared OrderDetailData, and the goods row also reads the item list datas. Row
 * positions are fixed in getItemViewType and getItemCount, so adding a row means changing both.
 * The pay-way row replaces the adapter field on each bind, and getPosition reads from the one
 * stored last.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.group.LogisticsDetailActivity;
import com.raldenor.sss.shangshuangshuang.adapter.callBack.SumOrderPayAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.order.GoodsDetailItemAdapter;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderDetailData;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Typed on ItemsBean, yet binding draws mostly on the single OrderDetailData; the inherited datas
 * list feeds only the goods row.
 */
public class OrderDetailAdapter extends BaseRecyclerAdapter<OrderDetailData.ItemsBean,RecyclerView.ViewHolder>{
    /**
     * Whole order read by every row; it must be non-null before the first bind, since each init
     * method reads it without a check.
     */
    private OrderDetailData data;
    /**
     * Pay-way list adapter, null until the pay-way row first binds and replaced on each bind after
     * that; getPosition reads it.
     */
    private SumOrderPayAdapter adapter;

    /**
     * datas is handed to the base class and later read by initGoods; data is stored as given.
     */
    public OrderDetailAdapter(Context context, List<OrderDetailData.ItemsBean> datas, OrderDetailData data) {
        super(context, datas);
        this.data = data;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // View types are the enum ordinals returned by getItemViewType, so each branch matches one
        // enum constant rather than a position.
        if (viewType == OrderDetailType.HEAD.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_head, parent, false);
            return new OrderOneDetailHeadViewHolder(view);
        }else if (viewType == OrderDetailType.GOODS.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_goods, parent, false);
            return new OrderOneDetailViewHolder(view);
        }else if (viewType ==OrderDetailType.BOTTOM.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_bottom, parent, false);
            return new OrderOneDetailBottomViewHolder(view);
        }else if (viewType ==OrderDetailType.PAY_WAY.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_pay_way, parent, false);
            return new OrderOneDetailPawWaysViewHolder(view);
        }else if (viewType == OrderDetailType.INTEGRAL.ordinal()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_integral, parent, false);
            return new OrderOneDetailIntegralViewHolder(view);
        }
        // getItemViewType gives one of the five ordinals for positions 0 to 4, and getItemCount
        // stays at 5, so this return is reached only for some other type.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are mapped out of enum order: position 2 gives INTEGRAL, ordinal 4, and
        // position 4 gives PAY_WAY, ordinal 2, so the page reads head, goods, points, bottom,
        // payment.
        if (position == 0)
            return OrderDetailType.HEAD.ordinal();
        if (position == 1)
            return OrderDetailType.GOODS.ordinal();
        if (position == 3)
            return OrderDetailType.BOTTOM.ordinal();
        if (position == 4)
            return OrderDetailType.PAY_WAY.ordinal();
        if (position == 2)
            return OrderDetailType.INTEGRAL.ordinal();
        return super.getItemViewType(position);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by position; of the init methods only initGoods reads
        // the position it is given.
        if (holder instanceof OrderOneDetailHeadViewHolder){
            initHead(((OrderOneDetailHeadViewHolder) holder),position);
        }else if (holder instanceof OrderOneDetailViewHolder){
            initGoods(((OrderOneDetailViewHolder) holder),position);
        }else if (holder instanceof OrderOneDetailBottomViewHolder){
            initBottom(((OrderOneDetailBottomViewHolder) holder),position);
        }else if (holder instanceof OrderOneDetailPawWaysViewHolder){
            // A new SumOrderPayAdapter over data.getCards() is made and stored on every bind of
            // this row, so getPosition answers from the one made last.
            adapter = new SumOrderPayAdapter(context,data.getCards());
            ((OrderOneDetailPawWaysViewHolder) holder).rvItemOrderDetail.setLayoutManager(new LinearLayoutManager(context));
            ((OrderOneDetailPawWaysViewHolder) holder).rvItemOrderDetail.setAdapter(adapter);
            ((OrderOneDetailPawWaysViewHolder) holder).rvItemOrderDetail.setFocusableInTouchMode(false);
            ((OrderOneDetailPawWaysViewHolder) holder).rvItemOrderDetail.requestFocus();
            // The list is set up before initPayWay, which may then hide it; the adapter field is
            // filled even when the list ends up hidden.
            initPayWay(((OrderOneDetailPawWaysViewHolder) holder),position);
        }else if (holder instanceof OrderOneDetailIntegralViewHolder){
            initIntegral(((OrderOneDetailIntegralViewHolder) holder),position);
        }
    }

    private void initIntegral(OrderOneDetailIntegralViewHolder holder, int position) {
        // When both point counts are 0 the whole row is collapsed through setVisibility, not just
        // its contents; otherwise each half is shown or hidden on its own.
        if (data.getRaldenorCoin()==0&&data.getTotalRaldenorCoin()==0){
            setVisibility(false,holder.itemView);
        }else {
            // Earned points are shown only when above 0; any other value hides that half.
            if (data.getTotalRaldenorCoin()>0){
                holder.buyGetIntegral.setText("购买可获得"+data.getTotalRaldenorCoin()+"积分");
            }else {
                holder.getIntegralContainer.setVisibility(View.GONE);
            }
            if (data.getRaldenorCoin()>0){
                // Points convert to money at 100 per unit: 250 points gives 2.5f, so the text
                // reads 使用250积分抵¥2.5.
                float deductionMoney = ((float) data.getRaldenorCoin())/100;
                String s = "使用" + data.getRaldenorCoin() + "积分抵¥"+deductionMoney;
                holder.integralDeduction.setText(s);
            }else {
                holder.useIntegralContainer.setVisibility(View.GONE);
            }
        }
    }

    private void initPayWay(OrderOneDetailPawWaysViewHolder holder, int position) {
        // Only order status 0 keeps the pay-way list in view; any other status sets it to GONE.
        if (data.getOrderStatus() != 0) {
            holder.rvItemOrderDetail.setVisibility(View.GONE);
        }
    }

    private void initBottom(OrderOneDetailBottomViewHolder holder, int position) {
        holder.tvOrderNum.setText(String.valueOf("订单编号："+data.getOrderNo()));
        holder.tvCreateDate.setText(String.valueOf("创建时间："+data.getCreateDate()));
        // Only a pay date equal to the empty string hides this line; any other value is shown
        // after its label.
        if (!"".equals(data.getPayDate())){
            holder.tvPayDate.setVisibility(View.VISIBLE);
            holder.tvPayDate.setText(String.valueOf("付款时间："+data.getPayDate()));
        }else {
            holder.tvPayDate.setVisibility(View.GONE);
        }
        // The points line is made visible only when the total is positive; for 0 it keeps the
        // visibility it already has.
        if (data.getTotalRaldenorCoin()>0){
            holder.integral.setVisibility(View.VISIBLE);
            holder.integral.setText(String.valueOf("订单积分："+data.getTotalRaldenorCoin()));
        }
        holder.tvContactShop.setText(String.valueOf("联系卖家："+data.getStoreMobile()));
    }

    private void initHead(OrderOneDetailHeadViewHolder holder, int position) {
        // Codes 0, 10 and 20 change only the text, while 30, 40 and 51 to 55 also set one shared
        // pair of text and background colors. Any other code leaves the view unchanged.
        switch (data.getOrderStatus()) {
            case 0:
                holder.tvItemOrderDetailPayStatus.setText("订单待付款");
                break;
            case 10:
                holder.tvItemOrderDetailPayStatus.setText("订单待发货");
                break;
            case 20:
                holder.tvItemOrderDetailPayStatus.setText("订单待收货");
                // The tracking button and delivery text are set only for status 20 with
                // getPostIsShy() equal to 1.
                if (data.getPostIsShy() == 1) {
                    holder.itemPostInfoBtn.setVisibility(View.VISIBLE);

                    // The listener reads data when tapped and sends its orderId under the extra
                    // key orderId.
                    holder.itemPostInfoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, LogisticsDetailActivity.class);
                            intent.putExtra("orderId", data.getOrderId());
                            context.startActivity(intent);
                        }
                    });

                    // Delivery states 4 and 5 get their own text; every other value, including
                    // unknown ones, shows the default text.
                    switch (data.getShyStatus()) {
                        case 4:
                            holder.postStatusText.setText("配送员已揽件，等待配送");
                            break;
                        case 5:
                            holder.postStatusText.setText("快件已签收");
                            break;
                        default:
                            holder.postStatusText.setText("商家已发货，等待配送员揽件");
                            break;
                    }
                }
                break;
            case 30:
                holder.tvItemOrderDetailPayStatus.setText("订单已收货");
                holder.tvItemOrderDetailPayStatus.setTextColor(Color.parseColor("#333333"));
                holder.tvItemOrderDetailPayStatus.setBackgroundColor(Color.parseColor("#f6f6f6"));
                break;
            case 40:
                holder.tvItemOrderDetailPayStatus.setText("订单已完成");
                holder.tvItemOrderDetailPayStatus.setTextColor(Color.parseColor("#333333"));
                holder.tvItemOrderDetailPayStatus.setBackgroundColor(Color.parseColor("#f6f6f6"));
                break;
            case 51:
                holder.tvItemOrderDetailPayStatus.setText("订单超时");
                holder.tvItemOrderDetailPayStatus.setTextColor(Color.parseColor("#333333"));
                holder.tvItemOrderDetailPayStatus.setBackgroundColor(Color.parseColor("#f6f6f6"));
                break;
            case 52:
                holder.tvItemOrderDetailPayStatus.setText("订单关闭");
                holder.tvItemOrderDetailPayStatus.setTextColor(Color.parseColor("#333333"));
                holder.tvItemOrderDetailPayStatus.setBackgroundColor(Color.parseColor("#f6f6f6"));
                break;
            case 53:
                holder.tvItemOrderDetailPayStatus.setText("订单退款中");
                holder.tvItemOrderDetailPayStatus.setTextColor(Color.parseColor("#333333"));
                holder.tvItemOrderDetailPayStatus.setBackgroundColor(Color.parseColor("#f6f6f6"));
                break;
            case 54:
                holder.tvItemOrderDetailPayStatus.setText("订单退款完成");
                holder.tvItemOrderDetailPayStatus.setTextColor(Color.parseColor("#333333"));
                holder.tvItemOrderDetailPayStatus.setBackgroundColor(Color.parseColor("#f6f6f6"));
                break;
            case 55:
                holder.tvItemOrderDetailPayStatus.setText("订单关闭");
                holder.tvItemOrderDetailPayStatus.setTextColor(Color.parseColor("#333333"));
                holder.tvItemOrderDetailPayStatus.setBackgroundColor(Color.parseColor("#f6f6f6"));
                break;
            default:
                break;
        }
        // Post type 2 reuses the receiver views: the address line gets the 自提地址 label, the mobile
        // view shows getReceiverName under another label, and the name view shows
        // getAddressDetail. zitiAddress is also emptied, and every other post type fills these
        // views as receiver address, mobile and name.
        if (data.getPostType() == 2){
            holder.itemOrderDetailAddressDetail.setText(String.valueOf("自提地址："+data.getProvince()+data.getCity()+data.getArea()+data.getAddressDetail()));
            holder.tvItemOrderDetailMobile.setText("营业时间："+data.getReceiverName());
            holder.tvItemOrderDetailName.setText(data.getAddressDetail());
            holder.zitiAddress.setText("");
        }else {
            holder.itemOrderDetailAddressDetail.setText(String.valueOf("收货人地址："+data.getProvince()+data.getCity()+data.getArea()+data.getAddressDetail()));
            holder.tvItemOrderDetailMobile.setText(data.getReceiverMobile());
            holder.tvItemOrderDetailName.setText(data.getReceiverName());
        }

    }

    private void initGoods(OrderOneDetailViewHolder holder, int position) {
        holder.tvShopName.setText(data.getStoreName());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The nested list gets a new GoodsDetailItemAdapter over datas on every bind, even when
        // datas is empty.
        holder.recyclerView.setAdapter(new GoodsDetailItemAdapter(context,datas));
        // With no items the row keeps only the shop name and an empty list; none of the money
        // fields are set.
        if (datas.size()>0){
            // This row sits at position 1, so position - 1 is index 0 and the fare comes from the
            // first item's getPostFee alone.
            OrderDetailData.ItemsBean itemsBean = datas.get(position - 1);
            float tempPrice = 0f;
            int totalNum = 0;
            // Sums counts and amounts over all items; buyNum and goodsPrice are multiplied as ints
            // before turning to float, so 2 × 1500 plus 1 × 300 gives 3300.
            for (int i = 0;i<datas.size();i++){
                int buyNum = datas.get(i).getBuyNum();
                totalNum += buyNum;
                int goodsPrice = datas.get(i).getGoodsPrice();
                float v = ((float) (buyNum * goodsPrice));
                tempPrice+=v;
            }

            // Amounts are kept in hundredths and divided by 100 here: 3300 becomes 33.0, a post
            // fee of 500 becomes 5.0 and 200 points become 2.0.
            float shopPrice = tempPrice/100;
            float fare = ((float) itemsBean.getPostFee())/100;
            float integralDeduction = ((float) data.getRaldenorCoin())/100;
            // Going through Float.toString keeps each float's short decimal text, such as 33.0,
            // rather than its exact binary value, so the sum prints without long tails.
            BigDecimal originalPrice = new BigDecimal(Float.toString(shopPrice));
            BigDecimal integralPrice = new BigDecimal(Float.toString(integralDeduction));
            BigDecimal fareFloat = new BigDecimal(Float.toString(fare));
            // Paid total is goods plus fare minus points: 33.0 + 5.0 - 2.0 gives 36.0.
            BigDecimal finalPrice = (originalPrice.add(fareFloat)).subtract(integralPrice);
            // Statuses 10 and 20 show a breakdown of goods, points and fare with the paid total;
            // every other status fills the fare and price fields and then the item count.
            if (data.getOrderStatus()==10||data.getOrderStatus()==20){
                holder.yunfeiContainer.setVisibility(View.GONE);
                holder.rlOrderDetailGoodsMoney.setVisibility(View.VISIBLE);
                holder.orderDetailGoodMoney.setText(String.valueOf("¥"+shopPrice));
                // The points line is only turned on here, when points are above 0; otherwise it
                // keeps the visibility it already has.
                if (data.getRaldenorCoin()>0){
                    holder.rlOrderDetailIntegral.setVisibility(View.VISIBLE);
                    String s = "-¥" + ((float) data.getRaldenorCoin()) / 100;
                    holder.tvIntegralMoney.setText(s);
                }
                holder.rlOrderDetailYunFee.setVisibility(View.VISIBLE);
                // The fare text is formatted from the raw getPostFee through NumberUtils, not from
                // the fare value worked out above.
                String fareString = "¥"+NumberUtils.floatTODoule(datas.get(position - 1).getPostFee());
                holder.tvYunFee.setText(fareString);
                holder.tvTotalNum.setText(String.valueOf("实付款：¥"+finalPrice));

                holder.tvTotalNum.setTextColor(Color.parseColor("#333333"));
            }else {
                holder.tvFare.setText(String.valueOf("¥"+NumberUtils.floatTODoule(datas.get(position - 1).getPostFee())));
                holder.tvTotalNum.setText(String.valueOf("实付款：¥"+finalPrice));
                // tvPrice carries the paid total in this branch, since tvTotalNum ends up holding
                // the item count.
                holder.tvPrice.setText(String.valueOf("¥"+finalPrice));
                String fareString = "¥"+NumberUtils.floatTODoule(datas.get(position - 1).getPostFee());
                holder.tvYunFee.setText(fareString);
                // This replaces the paid-amount text set above; the count is summed over all items.
                holder.tvTotalNum.setText(String.valueOf("共"+totalNum+"件商品，合计："));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count is fixed at 5 no matter how many items datas holds; all items go into the
        // goods row's nested list.
        return 5;
    }

    /**
     * Only the ordinals are used, as view types; getItemViewType and onCreateHolder both call
     * ordinal(), so reordering the constants keeps them consistent but changes the numbers.
     */
    enum OrderDetailType{
        HEAD,GOODS,PAY_WAY,BOTTOM,INTEGRAL
    }

    class OrderOneDetailHeadViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_itemOrderDetail_payStatus)
        TextView tvItemOrderDetailPayStatus;
        @BindView(R.id.tv_itemOrderDetail_name)
        TextView tvItemOrderDetailName;
        @BindView(R.id.tv_itemOrderDetail_mobile)
        TextView tvItemOrderDetailMobile;
        @BindView(R.id.itemOrderDetail_addressDetail)
        TextView itemOrderDetailAddressDetail;
        @BindView(R.id.rl_item_order_detail_post_info_btn)
        RelativeLayout itemPostInfoBtn;
        @BindView(R.id.tv_orderDetail_postStatus_info)
        TextView postStatusText;
        @BindView(R.id.tv_receiver)
        TextView zitiAddress;

        public OrderOneDetailHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class OrderOneDetailViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_itemOrderDetail_shopName)
        TextView tvShopName;
        @BindView(R.id.tv_itemOrderDetail_fare)
        TextView tvFare;
        @BindView(R.id.tv_itemOrderDetail_totalNum)
        TextView tvTotalNum;
        @BindView(R.id.tv_itemOrderDetail_totalPrice)
        TextView tvPrice;
        @BindView(R.id.rv_goods_items)
        RecyclerView recyclerView;
        @BindView(R.id.ll_yunfei_container)
        LinearLayout yunfeiContainer;
        @BindView(R.id.order_detail_good_money)
        TextView orderDetailGoodMoney;
        @BindView(R.id.rl_order_detail_goods_money)
        RelativeLayout rlOrderDetailGoodsMoney;
        @BindView(R.id.tv_yun_fee)
        TextView tvYunFee;
        @BindView(R.id.rl_order_detail_yun_fee)
        RelativeLayout rlOrderDetailYunFee;
        @BindView(R.id.tv_integral_money)
        TextView tvIntegralMoney;
        @BindView(R.id.rl_order_detail_integral)
        RelativeLayout rlOrderDetailIntegral;

        public OrderOneDetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    class OrderOneDetailPawWaysViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rv_itemOrderDetail)
        RecyclerView rvItemOrderDetail;
        public OrderOneDetailPawWaysViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    class OrderOneDetailBottomViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_itemOrderDetail_orderNum)
        TextView tvOrderNum;
        @BindView(R.id.tv_itemOrderDetail_createDate)
        TextView tvCreateDate;
        @BindView(R.id.tv_itemOrderDetail_payDate)
        TextView tvPayDate;
        @BindView(R.id.tv_itemOrderDetail_contactShop)
        TextView tvContactShop;
        @BindView(R.id.tv_itemOrderDetail_integral)
        TextView integral;
        public OrderOneDetailBottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Returns the pay-way adapter's getPosition, or 0 if the pay-way row hasn't been bound yet.
     */
    public int getPosition(){
        if (adapter!=null){
            return adapter.getPosition();
        }
        return 0;
    }


    class OrderOneDetailIntegralViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_activity_integral)
        RelativeLayout getIntegralContainer;
        @BindView(R.id.rl_buy_use_integral)
        RelativeLayout useIntegralContainer;
        @BindView(R.id.tv_buy_get_integral)
        TextView buyGetIntegral;
        @BindView(R.id.tv_integral_deduction)
        TextView integralDeduction;
        @BindView(R.id.divider)
        View divider;
        public OrderOneDetailIntegralViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * view's layout params must be RecyclerView.LayoutParams, as they are for an item view such as
     * holder.itemView; a view under another parent type would fail the cast.
     */
    public void setVisibility(boolean isVisible,View view){
        RecyclerView.LayoutParams param =(RecyclerView.LayoutParams) view.getLayoutParams();
        if (isVisible){
            // Showing restores wrap-content height, full width and a top margin of 10 pixels.
            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            param.width = LinearLayout.LayoutParams.MATCH_PARENT;
            //设置边界
            param.topMargin = 10;
            view.setVisibility(View.VISIBLE);
        }else {
            // Hiding also zeroes size and top margin, so the row leaves no gap in the list;
            // setLayoutParams below applies the params in both cases.
            view.setVisibility(View.GONE);
            param.height = 0;
            param.width =0;
            param.topMargin =0;
        }
        view.setLayoutParams(param);
    }

}
