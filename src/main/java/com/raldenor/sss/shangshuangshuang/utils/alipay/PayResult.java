/*
 * Keeps only the resultStatus entry of the raw result map. The other entries are ignored, and a
 * missing key leaves it null.
 */
package com.raldenor.sss.shangshuangshuang.utils.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns; resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
