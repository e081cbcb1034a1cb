/*
 * Turns each router operation into one backend request through send, with am.appmanage. plus the
 * method string as the API code. Replies are read as a code and message, as one record or as a raw
 * map. Unlike the route rule and pparam repositories, it has no cache call.
 */
package com.altelio.laser.controller.facade.am.repository;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.am.domain.AmRouterDomain;
import com.altelio.laser.controller.facade.am.domain.AmRouterReDomain;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The backend's router calls.
 */
@Repository
public class RouterServiceRepository extends BaseServiceRepository {

    public HtmlJsonReBean saveRouter(AmRouterDomain amRouterDomain) {
        return send("saveRouter", HtmlJsonReBean.class, "amRouterDomain", amRouterDomain);
    }

    public HtmlJsonReBean updateRouter(AmRouterDomain amRouterDomain) {
        return send("updateRouter", HtmlJsonReBean.class, "amRouterDomain", amRouterDomain);
    }

    public HtmlJsonReBean deleteRouter(Integer routerId) {
        return send("deleteRouter", HtmlJsonReBean.class, "routerId", routerId);
    }

    /**
     * Arguments after the reply type are name, value pairs; an odd count would make send read past
     * the end of the array.
     */
    public HtmlJsonReBean updateRouterState(Integer routerId, Integer dataState, Integer oldDataState) {
        return send("updateRouterState", HtmlJsonReBean.class, "routerId", routerId, "dataState", dataState,
                "oldDataState", oldDataState);
    }

    public AmRouterReDomain getRouter(Integer routerId) {
        return send("getRouter", AmRouterReDomain.class, "routerId", routerId);
    }

    /**
     * Map.class gives a raw Map, hence the unchecked return; the filter map is sent under the one
     * name map.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> queryRouterPage(Map<String, Object> map) {
        return send("queryRouterPage", Map.class, "map", map);
    }
}
