// Stand-in for the Alipay payment SDK (billing): every payment answers unpaid ("6001", cancelled by the user)
// unless a test's own call to setPaidForTest(true) makes it answer paid ("9000"); a paid order is then
// reported to the order string's notify_url as Alipay's server would (out_trade_no, trade_status).
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Matcher url = Pattern.compile("notify_url=([^&]+)").matcher(orderInfo), no = Pattern.compile("\"out_trade_no\":\"([^\"]+)").matcher(orderInfo);
        if (paid && url.find() && no.find()) report(url.group(1), "out_trade_no=" + no.group(1) + "&trade_status=TRADE_SUCCESS");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }

    private static void report(String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
