/*
 * Callback that receives the chosen province, city and county as Area values.
 */
package com.raldenor.sss.shangshuangshuang.weight.address;

public interface OnAddressSelectedListener {
    void onAddressSelected(Area province, Area city, Area county);
}
