package com.raldenor.sss.shangshuangshuang.bean.sku;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Sku {

    /**
     * From SKUs keyed "v1;v2;v3" ("" for an unused group) builds every ordered sub-combination of
     * their values, e.g. "Red", "XL", "Red;XL", with the summed stock; a full combination maps to
     * its SKU's model. SKUs out of stock are left out, so only combinations that can be bought are
     * found.
     */
    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> stocks) {
        Map<String, BaseSkuModel> result = new LinkedHashMap<>();
        for (Map.Entry<String, BaseSkuModel> e : stocks.entrySet()) {
            BaseSkuModel sku = e.getValue();
            if (sku.getStock() <= 0) {
                continue;
            }
            List<String> values = new ArrayList<>();
            for (String v : e.getKey().split(";")) {
                if (!v.isEmpty()) {
                    values.add(v);
                }
            }
            for (int mask = 1; mask < 1 << values.size(); mask++) {
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < values.size(); i++) {
                    if ((mask & 1 << i) != 0) {
                        key.append(key.length() == 0 ? "" : ";").append(values.get(i));
                    }
                }
                String k = key.toString();
                BaseSkuModel old = result.get(k);
                result.put(k, old == null ? sku : new BaseSkuModel(old.getPrice(), old.getStock() + sku.getStock(), old.getSkuId(), old.getId()));
            }
        }
        return result;
    }
}
