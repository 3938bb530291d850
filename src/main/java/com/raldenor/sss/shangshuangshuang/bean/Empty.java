/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.raldenor.sss.shangshuangshuang.bean;

public class Empty {
}
