package com.altelio.laser.controller.facade.am.domain;

/**
 * A pparam record as the backend answers it.
 */
public class AmPparamReDomain extends AmPparamDomain {
}
