/*
 * Shows a user's order list in a RecyclerView, using one of two row layouts depending on how many
 * goods an order holds. getItemViewType picks the type from the size of each order's goods list,
 * onCreateHolder inflates the matching layout and holder, and onBindHolder hands the holder to
 * setOrdinaryOrder or setMultiGoodsOrder by its class. Both binders fill in the store name, status
 * text and totals, and switch the action buttons by order status and post type. They also attach
 * click listeners that report confirmed actions to the ViewClickCallBack set through
 * setClickCallBack, while the logistics button opens LogisticsDetailActivity itself. The order
 * list (datas) and context are inherited from BaseRecyclerAdapter and indexed by the adapter
 * position.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.group.LogisticsDetailActivity;
import com.raldenor.sss.shangshuangshuang.adapter.callBack.ViewClickCallBack;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderListData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.GoodsUtils;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CertainDelDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.MyPromptDialog;

import java.util.List;

/**
 * com.raldenor.sss.shangshuangshuang.adapter
 *
 * @Description :我的订单适配器
 */

public class OrderAdapter extends BaseRecyclerAdapter<OrderListData.ListBean, RecyclerView.ViewHolder> {

    /**
     * Gets every cancel, confirm, confirm-receipt and refund tap along with the row position. It
     * is used without a null check, so setClickCallBack must be called before any of those buttons
     * can be tapped.
     */
    private ViewClickCallBack clickCallBack;

    /**
     * The list passed here becomes datas, which getItemViewType and both binders index by
     * position.
     */
    public OrderAdapter(Context context, List<OrderListData.ListBean> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // View types are OrderType ordinals, the same values getItemViewType returns, so the two
        // methods stay matched even if the enum order changes.
        if (viewType == OrderType.ORDINARY_ORDER_ITEM.ordinal()) {
            // attachToRoot is false because RecyclerView adds the row itself; passing parent still
            // lets the row root's layout params apply.
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false);
            return new OrderViewHolder(view);
        } else if (viewType == OrderType.MULTI_GOODS_ORDER_ITEM.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_order_pic, parent, false);
            return new OrderMultiHolder(view);
        }

        // Reached only for a view type other than the two ordinals, and getItemViewType returns no
        // other value.
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, final int position) {
        // The two holder classes are unrelated, so at most one of these checks matches a given
        // holder.
        if (holder instanceof OrderViewHolder) {
            setOrdinaryOrder((OrderViewHolder) holder, position);
        }
        if (holder instanceof OrderMultiHolder) {
            setMultiGoodsOrder((OrderMultiHolder) holder, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // More than one goods item selects the multi-goods row. One item or an empty list selects
        // the ordinary row, whose binder reads get(0), so every order needs at least one goods
        // entry. Example: 3 goods give MULTI_GOODS_ORDER_ITEM and 1 gives ORDINARY_ORDER_ITEM.
        if (datas.get(position).getGoodsList().size() > 1) {
            return OrderType.MULTI_GOODS_ORDER_ITEM.ordinal();
        } else {
            return OrderType.ORDINARY_ORDER_ITEM.ordinal();
        }
    }

    /**
     * Replaces any earlier callback. One callback serves every row and all four buttons, so it has
     * to tell them apart by the View it receives.
     */
    public void setClickCallBack(ViewClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * Fills a single-goods row. The picture comes from the first goods entry, while the title,
     * quantity, price, SKU and total come from fields on the order itself.
     */
    @SuppressLint("SetTextI18n")
    private void setOrdinaryOrder(OrderViewHolder holder, final int position) {
        holder.tvItemMyOrderShopName.setText(datas.get(position).getStoreName());
        holder.tvItemMyOrderOderStatus.setText(GoodsUtils.getStatus(datas.get(position).getOrderStatus()));
        // Loads the first goods picture center-cropped, and shows the pic_fangxing mipmap if the
        // load fails.
        GlideApp.with(context)
                .load(datas.get(position).getGoodsList().get(0).getGoodsPicture())
                .error(R.mipmap.pic_fangxing)
                .centerCrop()
                .into(holder.imItemMyOrderGood);
        holder.tvItemMyOrderGoodName.setText(datas.get(position).getGoodsTitle());
        // Quantity shows as x followed by buyNum; for example, buyNum 2 shows x2.
        holder.tvItemMyOrderGoodNum.setText("x" + datas.get(position).getBuyNum());
        holder.tvItemMyOrderGoodPrice.setText("¥" + NumberUtils.floatTODoule(datas.get(position).getGoodsPrice()));
        // Up to three SKU parts are joined by JoiningTogether, which drops the empty ones.
        String desc = JoiningTogether(datas.get(position).getGoodsSku1(),
                datas.get(position).getGoodsSku2(),
                datas.get(position).getGoodsSku3());
        holder.tvItemMyOrderGoodDesc.setText(desc);
        // This row uses buyNum as the goods count in the total line, while the multi-goods row
        // uses totalNum.
        holder.tvItemMyOrderGoodsTotal.setText("共" + datas.get(position).getBuyNum()+"件商品，合计："
                + "¥" + NumberUtils.stringPrice(datas.get(position).getTotalPrice()));

        //按订单状态切换操作按钮
        if (datas.get(position).getOrderStatus() == 0) {
            // Every branch sets all four of refund, cancel, confirm and confirm-receipt, because a
            // recycled holder would otherwise keep the buttons of the order it showed before.
            // Status 0 shows cancel and confirm, 10 shows refund, 20 shows confirm-receipt, and
            // 30, 40 and 50 show none.
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.VISIBLE);
            holder.tvItemMyOrderConfirm.setVisibility(View.VISIBLE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else if (datas.get(position).getOrderStatus() == 10) {
            holder.tvItemMyOrderRefund.setVisibility(View.VISIBLE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else if (datas.get(position).getOrderStatus() == 20) {
            holder.tvConfirmReceive.setVisibility(View.VISIBLE);
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space the cancel button takes in the layout.
            holder.tvItemMyOrderCancel.setVisibility(View.INVISIBLE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            // The post-type check below runs after this for every status and decides the final
            // visibility of seeLogistics, so this line alone does not make it show.
            holder.seeLogistics.setVisibility(View.VISIBLE);
        } else if (datas.get(position).getOrderStatus() == 30) {
            // Status 30 hides refund with INVISIBLE, which keeps its space in the layout, unlike
            // the GONE used elsewhere.
            holder.tvItemMyOrderRefund.setVisibility(View.INVISIBLE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else if (datas.get(position).getOrderStatus() == 40) {
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else if (datas.get(position).getOrderStatus() == 50) {
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else {
            // Any status other than 0, 10, 20, 30, 40 or 50 lands here and hides all four buttons,
            // the same as 40 and 50.
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, so each replaces the one left by the holder's
        // previous order and captures the position given to this bind call.
        holder.tvItemMyOrderCancel.setOnClickListener(new View.OnClickListener() {//取消订单
            @Override
            public void onClick(final View v) {
                // Cancel asks for confirmation first. Only certainClick reports the tap, passing
                // the tapped view so the callback knows which button it was.
                final MyPromptDialog dialog = new MyPromptDialog(context);
                dialog.setStrTitle("确认取消订单？", "是的", "再想想");
                dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        clickCallBack.onClick(v, position);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Confirm reports the tap at once, with no dialog.
        holder.tvItemMyOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCallBack.onClick(view, position);
            }
        });

        // Confirm-receipt uses the same dialog flow as cancel: it calls back on certainClick and
        // then dismisses.
        holder.tvConfirmReceive.setOnClickListener(new View.OnClickListener() {//确认收货
            @Override
            public void onClick(final View v) {
                final MyPromptDialog dialog = new MyPromptDialog(context);
                dialog.setStrTitle("确认订单收货？", "是的", "再想想");
                dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        clickCallBack.onClick(v, position);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        holder.tvItemMyOrderRefund.setOnClickListener(new View.OnClickListener() {//申请退款
            @Override
            public void onClick(final View v) {
                final MyPromptDialog dialog = new MyPromptDialog(context);
                dialog.setStrTitle("确定申请退款？", "是的", "再想想");
                dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        // Refund dismisses the dialog before calling back, the reverse order of
                        // the cancel and confirm-receipt dialogs.
                        dialog.dismiss();
                        clickCallBack.onClick(v, position);
                    }
                });
                dialog.show();
            }
        });
        //查看物流
        if (datas.get(position).getPostType() != 4) {
            // Logistics shows only when postType is 4 and the status is neither 30 nor 40.
            // Example: postType 4 with status 20 shows it, postType 4 with status 30 is hidden by
            // the next check, and any other postType hides it whatever the status.
            holder.seeLogistics.setVisibility(View.GONE);
        } else {
            holder.seeLogistics.setVisibility(View.VISIBLE);
        }
        // Runs after the post-type check so these two statuses hide logistics even when postType
        // is 4.
        if (datas.get(position).getOrderStatus() == 40 || datas.get(position).getOrderStatus() == 30) {
            holder.seeLogistics.setVisibility(View.GONE);
        }
        holder.seeLogistics.setOnClickListener(new View.OnClickListener() {//查看物流
            @Override
            public void onClick(View view) {
                // Opens LogisticsDetailActivity with the order id under the extra key orderId.
                // datas is read when the button is tapped, at the position captured during
                // binding.
                Intent intent = new Intent(context, LogisticsDetailActivity.class);
                intent.putExtra("orderId", datas.get(position).getOrderId());
                context.startActivity(intent);
            }
        });
    }

    //多商品订单
    @SuppressLint("SetTextI18n")
    private void setMultiGoodsOrder(OrderMultiHolder holder, final int position) {
        // Reached only for orders with two or more goods. Exactly two fills the first two image
        // slots; three or more fills all three slots from entries 0 to 2 and shows the more-dot.
        // Example: 5 goods show the pictures of entries 0, 1 and 2 plus the dot, and entries 3 and
        // 4 are not shown.
        if (datas.get(position).getGoodsList().size() == 2) {
            GlideApp.with(context)
                    .load(datas.get(position).getGoodsList().get(0).getGoodsPicture())
                    .error(R.mipmap.pic_fangxing)
                    .centerCrop()
                    .into(holder.imgItemMyOrderGoodsPic1);
            GlideApp.with(context)
                    .load(datas.get(position).getGoodsList().get(1).getGoodsPicture())
                    .error(R.mipmap.pic_fangxing)
                    .centerCrop()
                    .into(holder.imgItemMyOrderGoodsPic2);
            // The third slot and the dot must be hidden, because a recycled holder may have last
            // shown an order with three or more goods.
            holder.imgItemMyOrderGoodsPic3.setVisibility(View.GONE);
            holder.imgMoreDot.setVisibility(View.GONE);
        } else {
            // Made visible again in case the holder was last bound to a two-goods order.
            holder.imgMoreDot.setVisibility(View.VISIBLE);
            holder.imgItemMyOrderGoodsPic3.setVisibility(View.VISIBLE);
            GlideApp.with(context)
                    .load(datas.get(position).getGoodsList().get(0).getGoodsPicture())
                    .error(R.mipmap.pic_fangxing)
                    .centerCrop()
                    .into(holder.imgItemMyOrderGoodsPic1);
            GlideApp.with(context)
                    .load(datas.get(position).getGoodsList().get(1).getGoodsPicture())
                    .error(R.mipmap.pic_fangxing)
                    .centerCrop()
                    .into(holder.imgItemMyOrderGoodsPic2);
            GlideApp.with(context)
                    .load(datas.get(position).getGoodsList().get(2).getGoodsPicture())
                    .error(R.mipmap.pic_fangxing)
                    .centerCrop()
                    .into(holder.imgItemMyOrderGoodsPic3);
        }
        holder.tvItemMyOrderShopName.setText(datas.get(position).getStoreName());
        holder.tvItemMyOrderOderStatus.setText(GoodsUtils.getStatus(datas.get(position).getOrderStatus()));
        // The count here is totalNum, not buyNum. Example: totalNum 4 shows 共4件商品，合计：¥ followed by
        // the total that NumberUtils.stringPrice formats.
        holder.tvItemMyOrderGoodsTotal.setText("共" + datas.get(position).getTotalNum()+"件商品，合计："
                + "¥" + NumberUtils.stringPrice(datas.get(position).getTotalPrice()));

        //按订单状态切换操作按钮
        if (datas.get(position).getOrderStatus() == 0) {
            // Same status table as setOrdinaryOrder. A change to one should be mirrored in the
            // other, or the two row types will show different buttons for the same status.
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.VISIBLE);
            holder.tvItemMyOrderConfirm.setVisibility(View.VISIBLE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else if (datas.get(position).getOrderStatus() == 10) {
            holder.tvItemMyOrderRefund.setVisibility(View.VISIBLE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else if (datas.get(position).getOrderStatus() == 20) {
            holder.tvConfirmReceive.setVisibility(View.VISIBLE);
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.INVISIBLE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            // Overwritten further down by the post-type check, as in the single-goods row.
            holder.seeLogistics.setVisibility(View.VISIBLE);
        } else if (datas.get(position).getOrderStatus() == 30) {
            holder.tvItemMyOrderRefund.setVisibility(View.INVISIBLE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else if (datas.get(position).getOrderStatus() == 40) {
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else if (datas.get(position).getOrderStatus() == 50) {
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        } else {
            holder.tvItemMyOrderRefund.setVisibility(View.GONE);
            holder.tvItemMyOrderCancel.setVisibility(View.GONE);
            holder.tvItemMyOrderConfirm.setVisibility(View.GONE);
            holder.tvConfirmReceive.setVisibility(View.GONE);
        }

        // Same button flows as the single-goods row: cancel and confirm-receipt confirm through a
        // dialog, confirm calls back at once, and refund dismisses before calling back.
        holder.tvItemMyOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final MyPromptDialog dialog = new MyPromptDialog(context);
                dialog.setStrTitle("确认取消订单？", "是的", "再想想");
                dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        clickCallBack.onClick(v, position);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        holder.tvItemMyOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCallBack.onClick(view, position);
            }
        });

        holder.tvConfirmReceive.setOnClickListener(new View.OnClickListener() {//确认收货
            @Override
            public void onClick(final View v) {
                final MyPromptDialog dialog = new MyPromptDialog(context);
                dialog.setStrTitle("确认订单收货？", "是的", "再想想");
                dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        clickCallBack.onClick(v, position);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        holder.tvItemMyOrderRefund.setOnClickListener(new View.OnClickListener() {//申请退款
            @Override
            public void onClick(final View v) {
                final MyPromptDialog dialog = new MyPromptDialog(context);
                dialog.setStrTitle("确定申请退款？", "是的", "再想想");
                dialog.setOnClickListener(new CertainDelDialog.OnClickListener() {
                    @Override
                    public void cancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void certainClick() {
                        dialog.dismiss();
                        clickCallBack.onClick(v, position);
                    }
                });
                dialog.show();
            }
        });
        //查看物流
        if (datas.get(position).getPostType() != 4) {
            // Same rule as the single-goods row: logistics shows only for postType 4, and the
            // status check that follows hides it again for 30 and 40.
            holder.seeLogistics.setVisibility(View.GONE);
        } else {
            holder.seeLogistics.setVisibility(View.VISIBLE);
        }
        if (datas.get(position).getOrderStatus() == 40 || datas.get(position).getOrderStatus() == 30) {
            holder.seeLogistics.setVisibility(View.GONE);
        }
        holder.seeLogistics.setOnClickListener(new View.OnClickListener() {//查看物流
            @Override
            public void onClick(View view) {
                // The order id is read from datas at tap time, using the position captured when
                // this row was bound.
                Intent intent = new Intent(context, LogisticsDetailActivity.class);
                intent.putExtra("orderId", datas.get(position).getOrderId());
                context.startActivity(intent);
            }
        });
    }


    /**
     * The ordinals are the view type values, so ORDINARY_ORDER_ITEM is 0 and
     * MULTI_GOODS_ORDER_ITEM is 1.
     */
    enum OrderType {
        ORDINARY_ORDER_ITEM, MULTI_GOODS_ORDER_ITEM;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemMyOrder_shopName)
        TextView tvItemMyOrderShopName;
        @BindView(R.id.tv_itemMyOrder_oderStatus)
        TextView tvItemMyOrderOderStatus;
        @BindView(R.id.im_itemMyOrder_good)
        ImageView imItemMyOrderGood;
        @BindView(R.id.tv_itemMyOrder_goodName)
        TextView tvItemMyOrderGoodName;
        @BindView(R.id.tv_itemMyOrder_goodDesc)
        TextView tvItemMyOrderGoodDesc;
        @BindView(R.id.tv_itemMyOrder_goodPrice)
        TextView tvItemMyOrderGoodPrice;
        @BindView(R.id.tv_itemMyOrder_goodNum)
        TextView tvItemMyOrderGoodNum;
        @BindView(R.id.tv_itemMyOrder_goodsTotal)
        TextView tvItemMyOrderGoodsTotal;
        @BindView(R.id.tv_itemMyOrder_cancel)
        TextView tvItemMyOrderCancel;
        @BindView(R.id.tv_itemMyOrder_confirm)
        TextView tvItemMyOrderConfirm;
        @BindView(R.id.ll_itemMyOrder_action)
        RelativeLayout llItemMyOrderAction;
        @BindView(R.id.tv_itemMyOrder_refund)
        TextView tvItemMyOrderRefund;
        @BindView(R.id.tv_itemMyOrder_confirmReceive)
        TextView tvConfirmReceive;
        @BindView(R.id.tv_itemMyOrder_seeLogistics)
        TextView seeLogistics;


        public OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for item_my_order_pic. It has three goods image slots and a more-dot in place of the
     * single picture, name, description, price and quantity.
     */
    class OrderMultiHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemMyOrder_shopName)
        TextView tvItemMyOrderShopName;
        @BindView(R.id.tv_itemMyOrder_oderStatus)
        TextView tvItemMyOrderOderStatus;
        @BindView(R.id.img_itemMyOrder_goodsPic1)
        ImageView imgItemMyOrderGoodsPic1;
        @BindView(R.id.img_itemMyOrder_goodsPic2)
        ImageView imgItemMyOrderGoodsPic2;
        @BindView(R.id.img_itemMyOrder_goodsPic3)
        ImageView imgItemMyOrderGoodsPic3;
        @BindView(R.id.img_itemMyOrder_more_dot)
        ImageView imgMoreDot;
        @BindView(R.id.tv_itemMyOrder_goodsTotal)
        TextView tvItemMyOrderGoodsTotal;
        @BindView(R.id.tv_itemMyOrder_cancel)
        TextView tvItemMyOrderCancel;
        @BindView(R.id.tv_itemMyOrder_confirm)
        TextView tvItemMyOrderConfirm;
        @BindView(R.id.tv_itemMyOrder_seeLogistics)
        TextView seeLogistics;
        @BindView(R.id.tv_itemMyOrder_confirmReceive)
        TextView tvConfirmReceive;
        @BindView(R.id.tv_itemMyOrder_refund)
        TextView tvItemMyOrderRefund;
        @BindView(R.id.ll_itemMyOrder_action)
        RelativeLayout llItemMyOrderAction;

        public OrderMultiHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Joins the non-empty SKU parts in order with commas and no spaces. Example: ("red", "", "L")
     * gives "red,L", and three empty parts give an empty string. A null part does not equal "", so
     * it counts as present and StringBuilder appends it as the text null.
     */
    private String JoiningTogether(String sku1, String sku2, String sku3) {//拼接不同规格
        StringBuilder sku = new StringBuilder();
        if ("".equals(sku1)) {
            if ("".equals(sku2)) {
                if ("".equals(sku3)) {
                    // Appending "" leaves the builder empty, so the method returns an empty
                    // description.
                    sku.append("");
                } else {
                    sku.append(sku3);
                }
            } else {
                sku.append(sku2);
                if ("".equals(sku3)) {
                } else {
                    sku.append(",").append(sku3);
                }
            }
        } else {
            sku.append(sku1);
            if ("".equals(sku2)) {
                if ("".equals(sku3)) {
                } else {
                    sku.append(",").append(sku3);
                }
            } else {
                sku.append(",").append(sku2);
                if ("".equals(sku3)) {
                } else {
                    sku.append(",").append(sku3);
                }
            }
        }
        return sku.toString();
    }


}
