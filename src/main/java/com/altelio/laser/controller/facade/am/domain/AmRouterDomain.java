/*
 * Carries one router, with an id, a name and a state, as bean properties; RouterServiceRepository
 * sends it as amRouterDomain and reads one back as AmRouterReDomain.
 */
package com.altelio.laser.controller.facade.am.domain;

/**
 * A router.
 */
public class AmRouterDomain {

    private Integer routerId;

    private String routerName;

    private Integer dataState;

    public Integer getRouterId() {
        return routerId;
    }

    public void setRouterId(Integer routerId) {
        this.routerId = routerId;
    }

    public String getRouterName() {
        return routerName;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
