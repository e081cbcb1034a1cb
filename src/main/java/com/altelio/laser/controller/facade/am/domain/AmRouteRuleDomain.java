/*
 * Carries one route rule, with an id, a name, a direction and a state, as bean properties;
 * RouteRuleServiceRepository sends it as amRouteRuleDomain and reads one back as
 * AmRouteRuleReDomain.
 */
package com.altelio.laser.controller.facade.am.domain;

/**
 * A route rule: its name and direction.
 */
public class AmRouteRuleDomain {

    private Integer routeRuleId;

    private String routeRuleName;

    /**
     * AmConTest filters the route rule list on this field through a request parameter named
     * routerDire, not routeDire, so the two names must stay as they are.
     */
    private String routeDire;

    private Integer dataState;

    public Integer getRouteRuleId() {
        return routeRuleId;
    }

    public void setRouteRuleId(Integer routeRuleId) {
        this.routeRuleId = routeRuleId;
    }

    public String getRouteRuleName() {
        return routeRuleName;
    }

    public void setRouteRuleName(String routeRuleName) {
        this.routeRuleName = routeRuleName;
    }

    public String getRouteDire() {
        return routeDire;
    }

    public void setRouteDire(String routeDire) {
        this.routeDire = routeDire;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
