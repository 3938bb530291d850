/*
 * A message list: a count plus ListBean rows with an id, title, content, creation time text and an
 * int status. count is a field of its own, not derived from the list, and both stay 0 or null
 * unless filled from outside the class.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

import java.util.List;

public class MsgListData {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long massageId;
        private String title;
        private String content;
        private String createTime;
        private int status;

        public long getMassageId() {
            return massageId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
