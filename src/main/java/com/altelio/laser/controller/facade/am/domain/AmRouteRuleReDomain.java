package com.altelio.laser.controller.facade.am.domain;

/**
 * A route rule as the backend answers it.
 */
public class AmRouteRuleReDomain extends AmRouteRuleDomain {
}
