/*
 * Handles a tap on one attribute value in a SKU picker. The picker has one SkuAdapter per
 * attribute group, and the groups share state through UiData: the list of adapters, the currently
 * selected entities, and a result map from semicolon-joined member-id keys to SKU entries. A tap
 * first toggles the tapped value within its own adapter and rebuilds the selection from every
 * adapter. It then recomputes each value's status (1 selected, 0 selectable, 2 unavailable) by
 * checking whether that value, combined with the current selection, forms a key in the result map.
 * When a selected value completes a key that covers every group, the SKU's id, price and sku id
 * are sent to the Handler as messages 1, 2 and 3, and the result entry is posted on EventBus.
 */
package com.raldenor.sss.shangshuangshuang.adapter.sku;

import android.os.Handler;
import android.os.Message;

import com.raldenor.sss.shangshuangshuang.bean.sku.ProductModel;
import com.raldenor.sss.shangshuangshuang.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemClickListener implements SkuAdapter.OnClickListener {
    private UiData mUiData;
    private Handler handler;
    private SkuAdapter currentAdapter;

    public ItemClickListener(UiData mUiData, SkuAdapter currentAdapter, Handler handler) {
        this.mUiData = mUiData;
        this.handler = handler;
        this.currentAdapter = currentAdapter;
    }

    // 发送数据
    public void sendSuccess(Handler handler, Object price, int i) {
        // The what field tells the receiver which value it holds. This listener uses 1 for the id,
        // 2 for the price and 3 for the sku id.
        Message msg = new Message();
        msg.what = i;
        msg.obj = price;
        handler.sendMessage(msg);
    }

    // 拼接的规格id个数
    public int getSkuSize(String str) {
        // Counts the ids in a key; for example, "12;34;56" gives 3.
        return str.split(";").length;
    }

    @Override
    public void onItemClickListener(int position) {
        // 如果不可用,直接跳出
        if (currentAdapter.getAttributeMembersEntities().get(position).getStatus() == 2) {
            return;
        }
        // 切换当前点击项的选中状态,其余可用项重置为未选中
        for (ProductModel.AttributesEntity.AttributeMembersEntity attributeMember : currentAdapter.getAttributeMembersEntities()) {
            // Tapping the value that is already selected (status 1) sets it to 0; any other tap
            // sets it to 1. Either way it becomes the adapter's current item, so after a deselect
            // the current item remains set but has status 0.
            if (attributeMember.equals(currentAdapter.getAttributeMembersEntities().get(position))) {
                if (attributeMember.getStatus() == 1) {
                    attributeMember.setStatus(0);
                    currentAdapter.setCurrentSelectedItem(attributeMember);
                } else {
                    attributeMember.setStatus(1);
                    currentAdapter.setCurrentSelectedItem(attributeMember);
                }
            } else {
                // Every other value in the tapped group loses its selection, but an unavailable
                // mark is kept.
                attributeMember.setStatus(attributeMember.getStatus() == 2 ? 2 : 0);
            }
        }

        // 收集已经选中的AttributeMemberEntity,并且保存起来  mUiData.getSelectedEntities()  ---已选中
        mUiData.getSelectedEntities().clear();
        // Only current items still at status 1 count as selected, which leaves out an item
        // deselected by the toggle above.
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            if (mUiData.getAdapters().get(i).getCurrentSelectedItem() != null && mUiData.getAdapters().get(i).getCurrentSelectedItem().getStatus() == 1) {
                mUiData.getSelectedEntities().add(mUiData.getAdapters().get(i).getCurrentSelectedItem());
            }
        }

        LogUtils.e("TAG", "" + mUiData.getSelectedEntities().size());
        //用for循环去遍历每个item是否满足按钮状态的设置(点击时),红的,绿的(不可点击的变灰色状态)
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity attributeMember : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                // First pass for each value: if it has no result entry for its id alone, or that
                // entry has no stock, it is marked 2. Otherwise it keeps 1 only if it is its
                // group's selected current item, and gets 0 if not.
                if (mUiData.getResult().get(attributeMember.getAttributeMemberId() + "") != null && mUiData.getResult().get(attributeMember.getAttributeMemberId() + "").getStock() > 0) {
                    if (attributeMember.equals(mUiData.getAdapters().get(i).getCurrentSelectedItem())) {
                        attributeMember.setStatus((mUiData.getAdapters().get(i).getCurrentSelectedItem().getStatus() == 1) ? 1 : 0);
                    } else {
                        attributeMember.setStatus(0);
                    }
                } else {
                    attributeMember.setStatus(2);
                }

                // 当前项加上已选中的项
                List<ProductModel.AttributesEntity.AttributeMembersEntity> temp = new ArrayList<>();
                // Puts the value under test first, ahead of the selection. The sort below moves an
                // entry only when a strictly greater group id precedes it, so within a group this
                // value stays ahead of the selected one.
                temp.add(attributeMember);
                temp.addAll(mUiData.getSelectedEntities());

                // 按属性组排序
                for (int j = 0; j < temp.size() - 1; j++) {
                    for (int k = 0; k < temp.size() - 1 - j; k++) {
                        if (temp.get(k).getAttributeGroupId() > temp.get(k + 1).getAttributeGroupId()) {
                            ProductModel.AttributesEntity.AttributeMembersEntity te = temp.get(k);
                            temp.set(k, temp.get(k + 1));
                            temp.set(k + 1, te);
                        }
                    }
                }

                //temp集合 去重的过程
                for (int k = 0; k < temp.size() - 1; k++) {
                    for (int m = 0; m < temp.size() - 1 - k; m++) {
                        if (temp.get(m).getAttributeGroupId() == temp.get(m + 1).getAttributeGroupId()) {
                            temp.remove(m + 1);
                        }
                    }
                }

                // 点击的属性value拼接
                StringBuffer sb = new StringBuffer();
                for (ProductModel.AttributesEntity.AttributeMembersEntity te : temp) {
                    // 拼接value,把它转换成key,
                    sb.append(te.getAttributeMemberId() + ";");
                    Float.valueOf(te.getPrice()).floatValue();
                }

                // The key is the joined ids without the trailing semicolon. If that combination is
                // not in the result map, the value is marked unavailable.
                if (mUiData.getResult().get(sb.substring(0, sb.length() - 1)) == null) {
                    attributeMember.setStatus(2);
                } else {
                    attributeMember.setStatus(attributeMember.getStatus() == 1 ? 1 : 0);

                    // Only a selected value can complete a SKU, so a merely selectable value stops
                    // here.
                    if (attributeMember.getStatus() != 1) {
                        Float.valueOf(attributeMember.getPrice()).floatValue();
                        continue;
                    }

                    // 判断被选中的sku对应值
                    if (getSkuSize(sb.substring(0, sb.length() - 1)) == mUiData.getAdapters().size()) {

                        sendSuccess(handler, mUiData.getResult().get(sb.substring(0, sb.length() - 1)).getId(), 1);
                        EventBus.getDefault().post(mUiData.getResult().get(sb.substring(0, sb.length() - 1)));
                        sendSuccess(handler, mUiData.getResult().get(sb.substring(0, sb.length() - 1)).getPrice(), 2);
                        sendSuccess(handler, mUiData.getResult().get(sb.substring(0, sb.length() - 1)).getSkuId(), 3);

                    }
                }
            }
            // Each group's adapter redraws only after all of its values have been updated.
            mUiData.getAdapters().get(i).notifyDataSetChanged();

        }
    }

}
