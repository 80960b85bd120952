package com.calnolio.fi_app_integration;

import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.time.MonthOfYearInterval;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;
import com.calnolio.fi_app_ui.format.NumberFormatSetting;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AssistantConfiguration (editor) context interface.
 * <p>
 * Context information provided to an AssistantConfiguration component.
 */
@EnhancedBySuperJava
public interface AssistantConfigurationContext extends Beamable {

    /**
     * Returns the reference to the FI DataLevel of the selected DataLevel.
     *
     * @return reference to the selected DataLevel
     */
    @NotNull
    DataLevelRef getDataLevelRef();

    /**
     * Returns the reference to the FI Group of the selected Group.
     *
     * @return reference to the selected Group
     */
    @NotNull
    GroupRef getGroupRef();

    /**
     * Returns the alias of the selected remoteStage. Returns null if the current stage should be used.
     *
     * @return alias of the selected remoteStage or null for current stage
     */
    @Nullable
    String getRemoteStageAlias();

    /**
     * Returns the selected number format information.
     *
     * @return the selected number format information
     */
    @NotNull
    NumberFormatSetting getNumberFormatSetting();

    /**
     * Returns the {@link MonthOfYearInterval} period interval.
     *
     * @return {@link MonthOfYearInterval} period interval
     */
    @NotNull
    MonthOfYearInterval getPeriodInterval();
}
