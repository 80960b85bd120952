package garrebex.com.calnolio.fi_app_integration;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.underthehood.AbstractActorApiProxy;
import com.calnolio.actor.underthehood.reader.ReturnValueReader;
import com.calnolio.actor.underthehood.writer.ArgsWriter;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.fi_app_integration.AssistantActorAPI;
import com.calnolio.fi_app_integration.dto.AssistantExecutionResult;

import java.io.IOException;

@GeneratedBySuperJava
public final class _AssistantActorAPIProxy extends AbstractActorApiProxy implements AssistantActorAPI {

    public _AssistantActorAPIProxy(ActorAddress actorAddress) {
        super(actorAddress);
    }

    @Override
    public Promise<AssistantExecutionResult> execute() {
        // The id joins vendor 779 and class 5039 from the interface's ActorApiId with the Command
        // number after the slash.
        return this.call("779,5039/1",
                _AssistantActorAPIProxy::writeExecuteArgs,
                _AssistantActorAPIProxy::readExecuteResult);
    }

    /**
     * Empty because execute takes no arguments.
     */
    private static void writeExecuteArgs(ArgsWriter args) throws IOException {
    }

    private static AssistantExecutionResult readExecuteResult(ReturnValueReader result) throws IOException {
        return result.readBeamable(AssistantExecutionResult.class);
    }
}
