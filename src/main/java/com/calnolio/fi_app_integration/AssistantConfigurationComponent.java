package com.calnolio.fi_app_integration;

import com.calnolio.actor.async.Promise;
import com.calnolio.base.collection.list.IByteList;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.element.component.Component;

import org.jetbrains.annotations.NotNull;

/**
 * AssistantConfiguration (editor) component.
 * <p>
 * Used for two purposes:
 *
 * <ol>
 *     <li>
 *         To create the configuration component
 *         for viewing and editing (in edit mode) the configuration data.
 *
 *         To provide validation and (after validation) storage features
 *         for handling the configuration data.
 *     </li>
 *
 *     <li>
 *         To create the execution component
 *         for viewing the configuration data during the execution process.
 *     </li>
 * </ol>
 */
@EnhancedBySuperJava
public interface AssistantConfigurationComponent {

    /**
     * Initializes the other methods of the component with the passed configuration data.
     * <p>
     * {@link #saveData(ValidationMessageCallback)} will use these initialization settings and update them with the current settings of the component,
     * synchronizing these with the current values of the component.
     *
     * @param initializationData previous data or initial data without settings
     * @return promise indicating if the data was loaded successfully
     */
    Promise<Void> loadData(@NotNull IByteList initializationData);

    /**
     * Specifies whether the underlying data has changed since {@link #loadData(IByteList)}
     * or {@link #saveData(ValidationMessageCallback)} have been called successfully.
     * This is independent of the validation, because it just checks the underlying data.
     */
    boolean hasChanged();

    /**
     * Validates the current data for persistence and normally returns the current data
     * {@link #loadData(IByteList)} settings were used as initial settings for this component,
     * but with all current settings of the component. In case of fatal validation errors (not warnings),
     * a failed promise is returned instead.
     *
     * @param validationMessageCallback callback for adding messages to the results report
     * @return promise with data for persistence
     */
    @NotNull
    Promise<IByteList> saveData(@NotNull ValidationMessageCallback validationMessageCallback);

    /**
     * Performs a pre-save validation and fails, if fatal validation errors occur.
     * Returns otherwise.
     *
     * @param validationMessageCallback callback for adding messages to the results report
     * @return promise indicating if pre-save successful
     */
    @NotNull
    Promise<Void> validateData(@NotNull ValidationMessageCallback validationMessageCallback);

    /**
     * This method should return a UI component instance,
     * in which other components or texts can be grouped.
     *
     * @param appContext context information about the running application and its environment
     * @return UI component containing all UI components and texts of the AssistantConfigurationComponent
     */
    @NotNull
    Component createUIComponent(@NotNull AppContext appContext);
}
