package com.altelio.laser.controller.facade.am.domain;

/**
 * A router as the backend answers it.
 */
public class AmRouterReDomain extends AmRouterDomain {
}
