/*
 * Holds a single String rule, null when the object is unfilled.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class RuleData {

    private String rule;

    public String getRule() {
        return rule;
    }
}
