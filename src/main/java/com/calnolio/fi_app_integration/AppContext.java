package com.calnolio.fi_app_integration;

import com.calnolio.base.collection.solo.RBoolean;
import com.calnolio.base.collection.solo.RObject;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.locale.Locale;
import com.calnolio.fi_app_ui.ModelLocaleFormatter;
import com.calnolio.fi_app_ui.dimensionsupport.DimensionSupportFacade;

import org.jetbrains.annotations.NotNull;

/**
 * Context information about the running application and its environment.
 * <p>
 * Allows components to access data and services provided by the surrounding application.
 */
@EnhancedBySuperJava
public interface AppContext {

    /**
     * Callback for configuration component editors.
     *
     * @return callback
     */
    @NotNull
    EditModeCallback editModeCallback();

    /**
     * In edit mode flag.
     *
     * @return flag
     */
    @NotNull
    RBoolean inEditMode();

    /**
     * The present locale for which translations are requested.
     * <p>
     * Use `translate_{locale}` when setting a text.
     *
     * @return present locale
     */
    @NotNull
    RObject<@NotNull Locale> currentLocale();

    /**
     * Formatter for locale specific numbers and dates.
     *
     * @return model locale formatter
     */
    @NotNull
    RObject<ModelLocaleFormatter> modelLocaleFormatter();

    /**
     * Dimension support facade to access all dimensionSupport methods to determine some features
     *
     * @return dimensionSupport facade
     */
    @NotNull
    DimensionSupportFacade dimensionSupportFacade();

    /**
     * Interface to store and retrieve preferences for the Assistant.
     *
     * @return preference store
     */
    @NotNull
    PreferencesStore preferencesStore();

    /**
     * Retrieve the current lifecycle state.
     *
     * @return lifecycle state
     */
    @NotNull
    RObject<@NotNull LifeCycleState> lifeCycleState();

}
