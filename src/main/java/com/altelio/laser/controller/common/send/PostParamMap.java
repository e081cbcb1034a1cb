package com.altelio.laser.controller.common.send;

import java.util.HashMap;

/**
 * One request to the backend service: its API code and its parameters.
 */
public class PostParamMap<K, V> extends HashMap<K, V> {

    private final String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getApiCode() {
        return apiCode;
    }

    public void putParam(K key, V value) {
        put(key, value);
    }
}
