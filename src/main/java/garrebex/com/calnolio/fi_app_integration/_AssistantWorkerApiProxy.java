package garrebex.com.calnolio.fi_app_integration;

import com.calnolio.actor.async.AbortablePromise;
import com.calnolio.actor.underthehood.AbstractActorApiProxy;
import com.calnolio.actor.underthehood.ClassId;
import com.calnolio.actor.underthehood.reader.ReturnValueReader;
import com.calnolio.actor.underthehood.writer.ArgsWriter;
import com.calnolio.actor.worker.WorkerConfiguration;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.fi_app_integration.AssistantWorkerApi;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;
import com.calnolio.fi_app_integration.dto.AssistantScriptConfig;

import java.io.IOException;

@GeneratedBySuperJava
public final class _AssistantWorkerApiProxy extends AbstractActorApiProxy implements AssistantWorkerApi {

    public _AssistantWorkerApiProxy(WorkerConfiguration worker) {
        // This class id pair matches the prefix of the call id used by execute, so the two must
        // change together.
        super(ClassId.of(779, 6233), worker);
    }

    @Override
    public AbortablePromise<AssistantExecutionResult> execute(AssistantScriptConfig config, String gridId) {
        return this.callWorker("779,6233/1",
                args -> _AssistantWorkerApiProxy.writeExecuteArgs(config, gridId, args),
                _AssistantWorkerApiProxy::readExecuteResult);
    }

    /**
     * The config is written before gridId, and the receiving side must read the arguments in this
     * same order.
     */
    private static void writeExecuteArgs(AssistantScriptConfig config, String gridId, ArgsWriter args) throws IOException {
        args.writeBeamable(config);
        args.writeString(gridId);
    }

    private static AssistantExecutionResult readExecuteResult(ReturnValueReader result) throws IOException {
        return result.readBeamable(AssistantExecutionResult.class);
    }
}
