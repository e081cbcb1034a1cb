package com.altelio.laser.controller.core.util;

import java.util.HashMap;
import java.util.Map;

public class HtmlUtil {

    /**
     * The request parameters, each with its first value, or null when there are none.
     */
    public static Map<String, Object> tranMap(Map<String, String[]> parameterMap) {
        if (null == parameterMap || parameterMap.isEmpty()) {
            return null;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        parameterMap.forEach((key, values) -> map.put(key, values[0]));
        return map;
    }
}
