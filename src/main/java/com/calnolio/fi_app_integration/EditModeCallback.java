/*
 * Declares three boolean-returning requests: edit mode, commit and abort.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.base.superjava.EnhancedBySuperJava;

@EnhancedBySuperJava
public interface EditModeCallback {

    boolean requestEditMode();

    boolean requestCommit();

    boolean requestAbort();
}
