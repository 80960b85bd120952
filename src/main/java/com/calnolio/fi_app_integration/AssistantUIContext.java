package com.calnolio.fi_app_integration;

import com.calnolio.base.collection.solo.RBoolean;
import com.calnolio.base.collection.solo.RObject;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.locale.Locale;
import com.calnolio.fi_app_ui.ModelLocaleFormatter;
import com.calnolio.fi_app_ui.UIContext;
import com.calnolio.fi_app_ui.dimensionsupport.DimensionSupportFacade;

import org.jetbrains.annotations.NotNull;

/**
 * FI Assistant-specific UIContext.
 * <p>
 * This class composes an existing {@link AppContext}
 * with an {@link AssistantConfigurationContext} that holds Assistant-specific configuration.
 * <p>
 * This allows Assistant UI components to receive all the context they need (editModeCallback,
 * dimensionSupportFacade, modelLocaleFormatter, etc.) through a single UIContext parameter.
 */
@EnhancedBySuperJava
public final class AssistantUIContext implements UIContext {

    @NotNull
    private final AssistantConfigurationContext configurationContext;

    @NotNull
    private final AppContext appContext;

    /**
     * Creates a new AssistantUIContext by composing an existing AppContext with an AssistantConfigurationContext.
     *
     * @param configurationContext The Assistant configuration context
     * @param appContext The base AppContext
     */
    public AssistantUIContext(
            @NotNull AssistantConfigurationContext configurationContext,
            @NotNull AppContext appContext) {
        this.configurationContext = configurationContext;
        this.appContext = appContext;
    }

    /**
     * Exposes the wrapped context itself, so callers can reach members this class does not
     * forward, such as preferencesStore and lifeCycleState.
     */
    public AppContext appContext() {
        return appContext;
    }

    /**
     * Returns the Assistant configuration context.
     *
     * @return The AssistantConfigurationContext holding Assistant-specific configuration
     */
    public AssistantConfigurationContext configurationContext() {
        return configurationContext;
    }

    /**
     * This and the following accessors ask appContext on every call and keep no copy, so they
     * always return that context's current objects.
     */
    public EditModeCallback editModeCallBack() {
        return appContext.editModeCallback();
    }

    public RBoolean inEditMode() {
        return appContext.inEditMode();
    }

    @NotNull
    public RObject<Locale> currentLocale() {
        return appContext.currentLocale();
    }

    @NotNull
    public RObject<ModelLocaleFormatter> modelLocaleFormatter() {
        return appContext.modelLocaleFormatter();
    }

    @NotNull
    public DimensionSupportFacade dimensionSupportFacade() {
        return appContext.dimensionSupportFacade();
    }
}
