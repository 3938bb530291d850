/*
 * Pairs a category name with a long cid; cid reads 0 and the name null until set.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

/**
 * 商品类目
 */
public class GoodsCategoryListData {

    private String categoryName;
    private long cid;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }
}
