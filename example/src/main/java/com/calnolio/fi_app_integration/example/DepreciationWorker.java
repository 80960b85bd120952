/*
 * Does the depreciation run. It reads the months from the script config and the amount from the
 * input text, logs to the process logger, and returns one report whose metadata is the monthly
 * share, plus a warning when the months exceed 48.
 */
package com.calnolio.fi_app_integration.example;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.AbortablePromise;
import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.map.IMap;
import com.calnolio.document.locale.TranslatableString;
import com.calnolio.fi_app_integration.AssistantWorkerApi;
import com.calnolio.fi_app_integration.ProcessLoggerActorAPI;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;
import com.calnolio.fi_app_integration.dto.AssistantScriptConfig;
import com.calnolio.fi_report.Report;
import com.calnolio.fi_report.ReportMetaData;

/**
 * Spreads the amount given as input over the configured months.
 */
final class DepreciationWorker implements AssistantWorkerApi {

    static final ActorAddress LOGGER = ActorAddress.of("processLogger");

    @Override
    public AbortablePromise<AssistantExecutionResult> execute(AssistantScriptConfig scriptConfig, String inputData) {
        // Each log call is joined before going on, so the info line is written before any warning
        // and the result waits for both.
        ProcessLoggerActorAPI log = ProcessLoggerActorAPI.of(LOGGER);
        int months = scriptConfig.value("months");
        // Double.parseDouble throws NumberFormatException for text that is not a number, which
        // ends the run; Main passes "12000".
        double amount = Double.parseDouble(inputData);
        log.logInfo("depreciating " + amount + " over " + months + " months, " + scriptConfig.periodInterval()).toCompletableFuture().join();
        IList<TranslatableString> warnings = IList.of();
        if (months > 48) {
            warnings = IList.of(TranslatableString.of("A useful life over 48 months needs an approval."));
            log.logWarning(warnings.get(0).toString()).toCompletableFuture().join();
        }
        Report report = Report.of(scriptConfig.assistantNodeName() + " of group " + scriptConfig.groupRef());
        // Plain double division: 12000 over 60 months gives "200.00 a month", and 0 months would
        // give Infinity rather than an exception. The decimal separator follows the default
        // locale.
        String monthly = String.format("%.2f a month", amount / months);
        return AbortablePromise.resolved(AssistantExecutionResult.of(IMap.of(report, ReportMetaData.of(monthly)),
                IList.of(TranslatableString.of("Straight-line method")), warnings));
    }
}
