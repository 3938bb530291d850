package com.raldenor.sss.shangshuangshuang.utils;

import java.util.Map;
import java.util.TreeMap;

public class MD5Attestation {
    // MD5 of the parameters as name=value pairs sorted by name and joined by '&'.
    public static String signParamString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return MD5Utils.getMD5(sb.toString());
    }
}
