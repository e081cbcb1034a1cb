package com.altelio.laser.controller.core.service;

import com.altelio.laser.controller.common.send.PostParamMap;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Client of the app-manage backend service at the setting am.backend.url.
 */
@Service
public class HtmlIBaseService {

    private final RestTemplate restTemplate = new RestTemplate();

    @Value("${am.backend.url}")
    private String backendUrl;

    /**
     * Posts the API code and the parameters as one JSON object and returns the reply body unchanged.
     */
    public String sendMesReJson(PostParamMap<String, Object> pmap) {
        Map<String, Object> body = new HashMap<String, Object>(pmap);
        body.put("apiCode", pmap.getApiCode());
        return restTemplate.postForObject(backendUrl, body, String.class);
    }
}
