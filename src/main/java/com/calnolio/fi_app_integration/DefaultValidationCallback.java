/*
 * Collects validation hints and warnings in two separate lists, one filled by addHintMessage and
 * the other by addWarningMessage. The getters return those live lists rather than copies, so later
 * additions show up in lists already handed out.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.base.collection.list.WList;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.locale.TranslatableString;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
public final class DefaultValidationCallback implements ValidationMessageCallback {

    private final WList<TranslatableString> hintMessages = WList.of();
    private final WList<TranslatableString> warningMessages = WList.of();

    @Override
    public void addHintMessage(@NotNull final TranslatableString message) {
        hintMessages.inject(message);
    }

    @Override
    public void addWarningMessage(@NotNull final TranslatableString message) {
        warningMessages.inject(message);
    }

    public WList<TranslatableString> getHintMessages() {
        return hintMessages;
    }

    public WList<TranslatableString> getWarningMessages() {
        return warningMessages;
    }
}
