/*
 * String keys for group-level entries, looked up in the Settings of AssistantScriptConfig through
 * value, valueOrDefault and validateNotNullValue.
 */
package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.superjava.EnhancedBySuperJava;

@EnhancedBySuperJava
public final class GroupSettings {

    /**
     * Private, so the class is never instantiated and serves only as a holder for the key
     * constants.
     */
    private GroupSettings() {}

    /**
     * Lookups match on the string value, not the constant name. Renaming a constant leaves lookups
     * unchanged, while changing a string changes which stored entry is found.
     */
    public static final String PROFIT_AND_LOSS = "profitAndLoss";
    public static final String BALANCE_SHEET = "balanceSheet";
    public static final String DEFAULT_PARTNER = "defaultPartner";
    public static final String DEFAULT_TRANSACTION_TYPE = "defaultTransactionType";
    public static final String CONSOLIDATION_SCOPE_ADDITION_TRANSACTION_TYPE = "consolidationScopeAdditionTransactionType";
    public static final String CONSOLIDATION_SCOPE_DISPOSAL_TRANSACTION_TYPE = "consolidationScopeDisposalTransactionType";
    /**
     * The constant name ends in _REF, but the key is the string shown, which is the text matched
     * in Settings.
     */
    public static final String CURRENCY_DIFFERENCES_TRANSACTION_TYPE_REF = "currencyDifferenceTransactionType";
    /**
     * One of the two keys that validateGroupSettings requires to be present.
     */
    public static final String HISTORICAL_COSTS_ADDITION_TRANSACTION_TYPE = "historicalCostsAdditionTransactionType";
    public static final String HISTORICAL_COSTS_DISPOSAL_TRANSACTION_TYPE = "historicalCostsDisposalTransactionType";
    public static final String HISTORICAL_COSTS_RECLASSIFICATION_TRANSACTION_TYPE = "historicalCostsReclassificationTransactionType";
    public static final String HISTORICAL_COSTS_CONSOLIDATION_SCOPE_ADDITION_TRANSACTION_TYPE = "historicalCostsConsolidationScopeAdditionTransactionType";
    public static final String HISTORICAL_COSTS_CONSOLIDATION_SCOPE_DISPOSAL_TRANSACTION_TYPE = "historicalCostsConsolidationScopeDisposalTransactionType";
    public static final String ACCUMULATED_DEPRECIATION_CONSOLIDATION_SCOPE_ADDITION_TRANSACTION_TYPE = "accumulatedDepreciationConsolidationScopeAdditionTransactionType";
    public static final String ACCUMULATED_DEPRECIATION_CONSOLIDATION_SCOPE_DISPOSAL_TRANSACTION_TYPE = "accumulatedDepreciationConsolidationScopeDisposalTransactionType";
    public static final String ACCUMULATED_DEPRECIATION_ADDITION_TRANSACTION_TYPE = "accumulatedDepreciationAdditionTransactionType";
    public static final String ACCUMULATED_DEPRECIATION_RECLASSIFICATION_TRANSACTION_TYPE = "accumulatedDepreciationReclassificationTransactionType";
    public static final String EQUITY_RESULT_TRANSACTION_TYPE = "equityResultTransactionType";
    public static final String EQUITY_INCREASE_TRANSACTION_TYPE = "equityIncreaseTransactionType";
    public static final String EQUITY_REDUCTION_TRANSACTION_TYPE = "equityReductionTransactionType";
    /**
     * The constant uses CONS_AREA, but the stored key spells out ConsolidationScope. This is the
     * second key required by validateGroupSettings.
     */
    public static final String EQUITY_CONS_AREA_ADDITION_TRANSACTION_TYPE = "equityConsolidationScopeAdditionTransactionType";
    public static final String EQUITY_CONS_AREA_DISPOSAL_TRANSACTION_TYPE = "equityConsolidationScopeDisposalTransactionType";
}
