/*
 * Holds seven collaborators that a UI context needs: edit-mode callback, edit-mode flag, locale,
 * dimension support, preferences store, life-cycle state and model locale formatter. It hands them
 * out through the AppContext getters. No defaults are created and nothing is copied. Each getter
 * returns the exact reference given to the constructor, so every caller shares the same reactive
 * holders.
 */
package com.calnolio.fi_app_integration;

import com.calnolio.base.collection.solo.RBoolean;
import com.calnolio.base.collection.solo.RObject;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.Open;
import com.calnolio.document.locale.Locale;
import com.calnolio.fi_app_ui.ModelLocaleFormatter;
import com.calnolio.fi_app_ui.dimensionsupport.DimensionSupportFacade;

import org.jetbrains.annotations.NotNull;

@EnhancedBySuperJava
@Open
public class DefaultAppContext implements AppContext {

    @NotNull
    private final EditModeCallback editModeCallback;

    @NotNull
    private final RBoolean inEditMode;

    @NotNull
    private final RObject<@NotNull Locale> currentLocale;

    @NotNull
    private final DimensionSupportFacade dimensionSupportFacade;

    @NotNull
    private final PreferencesStore preferencesStore;

    @NotNull
    private final RObject<LifeCycleState> lifeCycleState;

    @NotNull
    private final RObject<ModelLocaleFormatter> modelLocaleFormatter;

    public DefaultAppContext(
        @NotNull final EditModeCallback editModeCallback,
        @NotNull final RBoolean inEditMode,
        @NotNull final RObject<@NotNull Locale> currentLocale,
        @NotNull final DimensionSupportFacade dimensionSupportFacade,
        @NotNull final PreferencesStore preferencesStore,
        @NotNull final RObject<LifeCycleState> lifeCycleState,
        @NotNull final RObject<ModelLocaleFormatter> modelLocaleFormatter) {
        this.editModeCallback = editModeCallback;
        this.inEditMode = inEditMode;
        this.currentLocale = currentLocale;
        this.dimensionSupportFacade = dimensionSupportFacade;
        this.preferencesStore = preferencesStore;
        this.lifeCycleState = lifeCycleState;
        this.modelLocaleFormatter = modelLocaleFormatter;
    }

    /**
     * Returning the stored instance means requests from any caller go to the single callback
     * supplied at construction.
     */
    @Override
    @NotNull
    public EditModeCallback editModeCallback() {
        return editModeCallback;
    }

    @Override
    @NotNull
    public RBoolean inEditMode() {
        return inEditMode;
    }

    /**
     * The returned RObject is the constructor's holder itself. Anyone observing it sees locale
     * updates made through that holder.
     */
    @Override
    @NotNull
    public RObject<@NotNull Locale> currentLocale() {
        return currentLocale;
    }

    @Override
    @NotNull
    public RObject<ModelLocaleFormatter> modelLocaleFormatter() {
        return modelLocaleFormatter;
    }


    @Override
    @NotNull
    public DimensionSupportFacade dimensionSupportFacade() {
        return dimensionSupportFacade;
    }

    @Override
    @NotNull
    public PreferencesStore preferencesStore() {
        return preferencesStore;
    }

    @Override
    @NotNull
    public RObject<@NotNull LifeCycleState> lifeCycleState() {
        return lifeCycleState;
    }
}
