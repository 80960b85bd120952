package com.calnolio.fi_app_integration;

import com.calnolio.base.superjava.EnhancedBySuperJava;

/**
 * STARTING also covers an app whose UI components have all become hidden, so it is not only the
 * first state.
 */
@EnhancedBySuperJava
public enum LifeCycleState {

    /**
     * The application is started, but it was not opened in a UI component yet
     * or all UI components are not visible anymore.
     */
    STARTING,

    /**
     * The application is active and is being worked on by a user.
     */
    ACTIVE,

    /**
     * The application is not active and running in the background
     */
    INACTIVE,

    /**
     * The application was stopped and closed
     */
    KILLED
}
