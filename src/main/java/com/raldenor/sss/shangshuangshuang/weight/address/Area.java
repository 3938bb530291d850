package com.raldenor.sss.shangshuangshuang.weight.address;

import java.util.List;

/**
 * A province, city or district of the region list, with the regions inside it.
 */
public class Area {
    private String name;
    List<Area> children;

    public String getName() {
        return name;
    }
}
