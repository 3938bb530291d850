package com.raldenor.sss.shangshuangshuang.bean.group;

/**
 * Declares no fields, so an instance carries no data.
 */
public class JoinGroupData {
}
