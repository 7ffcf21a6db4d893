/*
 * Extracts one named query parameter from a URL string.
 */
package com.dalritec.jkb.main.kit;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * 链接参数解析
 */
public class UrlDomainUtils {

    /**
     * 取出链接里名为 key 的参数（键为参数名，值已解码）。查询串在 "#/..." 哈希路由之后也能取到，
     * 如 "https://h5/#/pages/a?toolbar=0"。没有该参数时返回空 Map。
     */
    public static Map<String, String> parseURLParam(String url, String key) {
        Map<String, String> params = new HashMap<>();
        if (url == null || !url.contains("?")) {
            return params;
        }
        String query = url.substring(url.indexOf('?') + 1);
        // Everything after the first '?' is split on &, ? and #, so a trailing fragment ends a
        // value. Pairs with no name or no '=' are skipped, and a repeated key keeps its last
        // value.
        for (String pair : query.split("[&?#]")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                params.put(key, Uri.decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }
}
