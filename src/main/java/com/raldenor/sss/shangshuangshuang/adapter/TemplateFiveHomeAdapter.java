/*
 * Declares an empty class with no members or behavior.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

public class TemplateFiveHomeAdapter {
}
