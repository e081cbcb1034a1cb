/*
 * Turns each pparam operation into one backend request through send. The API code is am.appmanage.
 * followed by the method string given, and the parameters are the name, value pairs that follow
 * it. Replies are read as a code and message, as one record or as a raw map.
 */
package com.altelio.laser.controller.facade.am.repository;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.am.domain.AmPparamDomain;
import com.altelio.laser.controller.facade.am.domain.AmPparamReDomain;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The backend's pparam calls.
 */
@Repository
public class PinfoServiceRepository extends BaseServiceRepository {

    public HtmlJsonReBean savePparam(AmPparamDomain amPparamDomain) {
        return send("savePparam", HtmlJsonReBean.class, "amPparamDomain", amPparamDomain);
    }

    public HtmlJsonReBean updatePparam(AmPparamDomain amPparamDomain) {
        return send("updatePparam", HtmlJsonReBean.class, "amPparamDomain", amPparamDomain);
    }

    public HtmlJsonReBean deletePparam(Integer pparamId) {
        return send("deletePparam", HtmlJsonReBean.class, "pparamId", pparamId);
    }

    public HtmlJsonReBean updatePparamState(Integer pparamId, Integer dataState, Integer oldDataState) {
        return send("updatePparamState", HtmlJsonReBean.class, "pparamId", pparamId, "dataState", dataState,
                "oldDataState", oldDataState);
    }

    public AmPparamReDomain getPparam(Integer pparamId) {
        return send("getPparam", AmPparamReDomain.class, "pparamId", pparamId);
    }

    /**
     * Map.class yields a raw Map, so returning it as Map<String, Object> is unchecked; the filter
     * map is sent whole under the single name map.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> queryPparamPage(Map<String, Object> map) {
        return send("queryPparamPage", Map.class, "map", map);
    }

    /**
     * Its API code names Pinfo rather than Pparam, and it sends no parameters.
     */
    public HtmlJsonReBean queryPinfoLoadCache() {
        return send("queryPinfoLoadCache", HtmlJsonReBean.class);
    }
}
