/*
 * Model that a SKU picker fills. productStocks maps a key of attribute values joined by ';' to a
 * BaseSkuModel, and attributes holds the groups, each a list of AttributeMembersEntity values.
 * Both collections start empty, and their getters return the live instances, so callers fill and
 * change them in place since there are no setters. productStocks has the type that
 * Sku.skuCollection takes.
 */
package com.raldenor.sss.shangshuangshuang.bean.sku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A goods' attribute groups and its SKUs keyed "value1;value2;value3".
 */
public class ProductModel {

    /**
     * A HashMap, so iteration order is not insertion order.
     */
    private Map<String, BaseSkuModel> productStocks = new HashMap<>();
    private List<AttributesEntity> attributes = new ArrayList<>();

    public Map<String, BaseSkuModel> getProductStocks() {
        return productStocks;
    }

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public static class AttributesEntity {

        private List<AttributeMembersEntity> attributeMembers = new ArrayList<>();

        public List<AttributeMembersEntity> getAttributeMembers() {
            return attributeMembers;
        }

        /**
         * One value of a group; status 0 selectable, 1 selected, 2 unavailable.
         */
        public static class AttributeMembersEntity {

            private int attributeGroupId;
            private String attributeMemberId;
            private String name;
            private String price;
            /**
             * The constructor does not set status, so a new member starts at 0, selectable;
             * setStatus is the only way to change it and the only setter in this file.
             */
            private int status;

            public AttributeMembersEntity(int attributeGroupId, String attributeMemberId, String name, String price) {
                this.attributeGroupId = attributeGroupId;
                this.attributeMemberId = attributeMemberId;
                this.name = name;
                this.price = price;
            }

            public int getAttributeGroupId() {
                return attributeGroupId;
            }

            public String getAttributeMemberId() {
                return attributeMemberId;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
