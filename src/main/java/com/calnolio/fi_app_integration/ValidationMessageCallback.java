/*
 * Receives validation feedback, split into two kinds, hints and warnings, each passed as a
 * TranslatableString.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.locale.TranslatableString;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public interface ValidationMessageCallback {

    void addHintMessage(@NotNull final TranslatableString message);

    void addWarningMessage(@NotNull final TranslatableString message);
}
