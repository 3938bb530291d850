/*
 * Holds one SKU picker's state for its caller. The adapter list and the chosen-value list start
 * empty and are handed out live for the caller to fill. The SKU map is null until setResult is
 * called.
 */
package com.raldenor.sss.shangshuangshuang.adapter.sku;

import android.support.design.widget.BottomSheetDialog;

import com.raldenor.sss.shangshuangshuang.bean.sku.BaseSkuModel;
import com.raldenor.sss.shangshuangshuang.bean.sku.ProductModel.AttributesEntity.AttributeMembersEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State of one SKU picker: one adapter per attribute group, the chosen values and the SKU
 * combinations (Sku.skuCollection) they are checked against.
 */
public class UiData {
    private List<SkuAdapter> adapters = new ArrayList<>();
    /**
     * Returned as is, so a caller's additions change this state directly.
     */
    private List<AttributeMembersEntity> selectedEntities = new ArrayList<>();
    private Map<String, BaseSkuModel> result;
    private BottomSheetDialog bottomSheetDialog;

    public List<SkuAdapter> getAdapters() {
        return adapters;
    }

    public List<AttributeMembersEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }
}
