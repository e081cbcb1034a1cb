/*
 * Carries one pparam record, a name with its value plus an id and a state, as bean properties;
 * PinfoServiceRepository sends it to the backend as amPparamDomain, and AmPparamReDomain reads one
 * back.
 */
package com.altelio.laser.controller.facade.am.domain;

/**
 * A pparam record: a named value.
 */
public class AmPparamDomain {

    /**
     * Integer rather than int, so an id that was never given stays null instead of becoming 0.
     */
    private Integer pparamId;

    private String pparamName;

    private String pparamValue;

    private Integer dataState;

    public Integer getPparamId() {
        return pparamId;
    }

    public void setPparamId(Integer pparamId) {
        this.pparamId = pparamId;
    }

    public String getPparamName() {
        return pparamName;
    }

    public void setPparamName(String pparamName) {
        this.pparamName = pparamName;
    }

    public String getPparamValue() {
        return pparamValue;
    }

    public void setPparamValue(String pparamValue) {
        this.pparamValue = pparamValue;
    }

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
