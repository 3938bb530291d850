/*
 * An empty type with no fields or methods, so its instances carry nothing.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class PhotoViewData {
}
