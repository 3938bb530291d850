package com.raldenor.sss.shangshuangshuang.utils;

import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;

import java.util.List;

public class FareUtil {
    // Fare in cents: the fee of the highest tier whose minNum the buy count reaches; 0 if none.
    public static long calculateFee(List<SubmitBeforeData.FeeListBean> feeList, int buyNum) {
        long fee = 0;
        int best = Integer.MIN_VALUE;
        for (SubmitBeforeData.FeeListBean bean : feeList) {
            if (bean.getMinNum() <= buyNum && bean.getMinNum() > best) {
                best = bean.getMinNum();
                fee = bean.getFee();
            }
        }
        return fee;
    }
}
