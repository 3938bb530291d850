/*
 * Pairs a presenter that asks for order shipping addresses with a viewer that gets them back as an
 * ArrayList inside BaseLatestBean, or gets an error call with no details.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

public interface OrderShippingAddressContract {
    // presenter
    public interface IOrderShippingAddressPresenter extends Presenter {
        /**
         * Takes four long ids and then an int order type. The four longs share one type, so
         * swapping two of them still compiles.
         */
        public void requestOrderAddress(long storeId, long activityId, long seckillId, long goodsId,
                                        int orderType);

    }

    // viewer
    public interface IOrderShippingAddressViewer extends Viewer {
        public void onOrderAddress(BaseLatestBean<ArrayList<OrderShippingAddressData>> latestBean);
        public void onOrderAddressError();

    }
}
