/*
 * Tests how AssistantScriptConfig reads values through a chain of Settings, where an assistant's
 * settings fall back to the group's, and how validateGroupSettings reports a missing group key.
 */
package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.string.Name;
import com.calnolio.base.time.MonthOfYearInterval;
import com.calnolio.fi_api.common.MasterCapableRef;
import com.calnolio.fi_api.datalevel.DataLevelRef;
import com.calnolio.fi_api.group.GroupRef;

import java.time.YearMonth;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AssistantScriptConfigTest {

    private static AssistantScriptConfig config(Settings settings) {
        return new AssistantScriptConfig(settings, GroupRef.of(1), DataLevelRef.of(2),
                MonthOfYearInterval.of(YearMonth.of(2026, 1), YearMonth.of(2026, 12)), MasterCapableRef.of(3), Name.of("node"));
    }

    @Test
    void validateGroupSettingsNeedsBothKeysInTheScopeChain() {
        Settings group = new Settings("group");
        group.inject(GroupSettings.HISTORICAL_COSTS_ADDITION_TRANSACTION_TYPE, "HC+");
        // The second argument makes group the parent that lookups fall back to.
        Settings assistant = new Settings("assistant", group);
        AssistantScriptConfig config = config(assistant);

        // Only the historical-costs key is present, so validation fails. The message starts with
        // the node name from the supplier, names the missing key, and ends with each settings name
        // in the chain followed by its indented entries.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> config.validateGroupSettings(() -> "node A"));
        assertTrue(missing.getMessage().startsWith("node A: value 'equityConsolidationScopeAdditionTransactionType' not present"), missing.getMessage());
        assertTrue(missing.getMessage().endsWith("assistant\ngroup\n  historicalCostsAdditionTransactionType: HC+\n"), missing.getMessage());

        // A key set on the assistant itself counts too, since both keys only need to be somewhere
        // in the chain.
        assistant.inject(GroupSettings.EQUITY_CONS_AREA_ADDITION_TRANSACTION_TYPE, "EQ+");
        assertDoesNotThrow(() -> config.validateGroupSettings(() -> "node A"));
    }

    @Test
    void valuesComeFromTheSettingsChain() {
        Settings group = new Settings("group");
        group.inject(GroupSettings.PROFIT_AND_LOSS, "PL");
        AssistantScriptConfig config = config(new Settings("assistant", group));
        assertEquals("PL", config.value(GroupSettings.PROFIT_AND_LOSS));
        assertEquals("PL", config.valueOrDefault(GroupSettings.PROFIT_AND_LOSS, () -> "other"));
        // The default supplier is used only when no settings in the chain hold the key.
        assertEquals("BS", config.valueOrDefault(GroupSettings.BALANCE_SHEET, () -> "BS"));
    }
}
