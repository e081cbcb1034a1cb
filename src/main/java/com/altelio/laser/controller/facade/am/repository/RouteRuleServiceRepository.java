/*
 * Turns each route rule operation into one backend request through send. The API code is
 * am.appmanage. plus the method string given, and the arguments after the reply type become the
 * request's named parameters. Replies are read as a code and message, as one record or as a raw
 * map.
 */
package com.altelio.laser.controller.facade.am.repository;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.am.domain.AmRouteRuleDomain;
import com.altelio.laser.controller.facade.am.domain.AmRouteRuleReDomain;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The backend's route rule calls.
 */
@Repository
public class RouteRuleServiceRepository extends BaseServiceRepository {

    public HtmlJsonReBean saveRouteRule(AmRouteRuleDomain amRouteRuleDomain) {
        return send("saveRouteRule", HtmlJsonReBean.class, "amRouteRuleDomain", amRouteRuleDomain);
    }

    public HtmlJsonReBean updateRouteRule(AmRouteRuleDomain amRouteRuleDomain) {
        return send("updateRouteRule", HtmlJsonReBean.class, "amRouteRuleDomain", amRouteRuleDomain);
    }

    public HtmlJsonReBean deleteRouteRule(Integer routeRuleId) {
        return send("deleteRouteRule", HtmlJsonReBean.class, "routeRuleId", routeRuleId);
    }

    /**
     * The new state and the expected old one travel together, as dataState and oldDataState.
     */
    public HtmlJsonReBean updateRouteRuleState(Integer routeRuleId, Integer dataState, Integer oldDataState) {
        return send("updateRouteRuleState", HtmlJsonReBean.class, "routeRuleId", routeRuleId, "dataState", dataState,
                "oldDataState", oldDataState);
    }

    public AmRouteRuleReDomain getRouteRule(Integer routeRuleId) {
        return send("getRouteRule", AmRouteRuleReDomain.class, "routeRuleId", routeRuleId);
    }

    /**
     * The raw Map from Map.class makes this return unchecked; the filter map goes whole under the
     * name map.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> queryRouteRulePage(Map<String, Object> map) {
        return send("queryRouteRulePage", Map.class, "map", map);
    }

    /**
     * Sends no parameters; its API code ends in Cache, where the pparam one ends in LoadCache.
     */
    public HtmlJsonReBean queryRouteRuleCache() {
        return send("queryRouteRuleCache", HtmlJsonReBean.class);
    }
}
