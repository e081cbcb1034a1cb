package com.altelio.laser.controller.facade.am.repository;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.core.service.HtmlIBaseService;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the app-manage repositories: each call is one request to the backend.
 */
public abstract class BaseServiceRepository {

    @Autowired
    private HtmlIBaseService htmlIBaseService;

    /**
     * Sends "am.appmanage." + method with the name, value pairs and reads the reply as the type.
     */
    protected <T> T send(String method, Class<T> type, Object... params) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("am.appmanage." + method);
        for (int i = 0; i < params.length; i += 2) {
            pmap.putParam((String) params[i], params[i + 1]);
        }
        return JsonUtil.buildNormalBinder().fromJson(htmlIBaseService.sendMesReJson(pmap), type);
    }
}
