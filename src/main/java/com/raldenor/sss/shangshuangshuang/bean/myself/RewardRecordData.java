/*
 * Reward records: a grand total as text, a count, and rows of user name, creation time and amount,
 * all strings. grandTotalAmount is its own field and is not summed from the rows here.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

import java.util.List;

public class RewardRecordData {

    private String grandTotalAmount;
    private int count;
    private List<ListBean> list;

    public String getGrandTotalAmount() {
        return grandTotalAmount;
    }

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String userName;
        private String createTime;
        private String totalAmount;

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
