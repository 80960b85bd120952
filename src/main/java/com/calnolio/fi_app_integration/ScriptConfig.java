package com.calnolio.fi_app_integration;

import com.calnolio.base.string.Name;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.time.MonthOfYearInterval;
import com.calnolio.fi_api.common.MasterCapableRef;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;

/**
 * Configuration for assistant script execution
 */
@EnhancedBySuperJava
public interface ScriptConfig {

    /**
     * @return Reference to the group
     */
    GroupRef groupRef();

    /**
     * @return Reference to the data level
     */
    DataLevelRef dataLevelRef();

    /**
     * @return Time period interval
     */
    MonthOfYearInterval periodInterval();

    /**
     * @return Reference to the master capable object
     */
    MasterCapableRef masterCapableRef();

    /**
     * @return Name of the assistant node being executed
     */
    Name assistantNodeName();
}
