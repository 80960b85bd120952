/*
 * Groups the depreciation controllers under one configuration key; V1 goes first because
 * controllers must run 1.x, then each next major in order.
 */
package com.calnolio.fi_app_integration.example;

import com.calnolio.fi_app_integration.AbstractAssistantProvider;

/**
 * The assistant's provider, with the controller of each major version of its configuration.
 */
public final class DepreciationProvider extends AbstractAssistantProvider {

    public static final int CONFIGURATION_KEY = 4711;

    public DepreciationProvider() {
        super(CONFIGURATION_KEY, "Straight-line depreciation", new DepreciationController.V1(), new DepreciationController.V2());
    }
}
