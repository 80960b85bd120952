package garrebex.com.calnolio.fi_app_integration;

import com.calnolio.actor.ActorAddress;
import com.calnolio.actor.async.Promise;
import com.calnolio.actor.underthehood.AbstractActorApiProxy;
import com.calnolio.actor.underthehood.writer.ArgsWriter;
import com.calnolio.base.superjava.GeneratedBySuperJava;
import com.calnolio.fi_app_integration.ProcessLoggerActorAPI;
import com.calnolio.log.records.StackTrace;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

@GeneratedBySuperJava
public final class _ProcessLoggerActorAPIProxy extends AbstractActorApiProxy implements ProcessLoggerActorAPI {

    public _ProcessLoggerActorAPIProxy(ActorAddress actorAddress) {
        super(actorAddress);
    }

    @Override
    public @NotNull Promise<Void> logInfo(String message) {
        // Passes null as the result reader since no return value is decoded. All four call ids
        // share one prefix and differ only in the command number, 1 to 4.
        return this.call("779,5040/1",
                args -> _ProcessLoggerActorAPIProxy.writeLogInfoArgs(message, args),
                null);
    }

    private static void writeLogInfoArgs(String message, ArgsWriter args) throws IOException {
        args.writeString(message);
    }

    @Override
    public @NotNull Promise<Void> logWarning(String message) {
        return this.call("779,5040/2",
                args -> _ProcessLoggerActorAPIProxy.writeLogWarningArgs(message, args),
                null);
    }

    private static void writeLogWarningArgs(String message, ArgsWriter args) throws IOException {
        args.writeString(message);
    }

    @Override
    public @NotNull Promise<Void> logError(String message) {
        return this.call("779,5040/3",
                args -> _ProcessLoggerActorAPIProxy.writeLogErrorArgs(message, args),
                null);
    }

    private static void writeLogErrorArgs(String message, ArgsWriter args) throws IOException {
        args.writeString(message);
    }

    @Override
    public @NotNull Promise<Void> logError(String message, StackTrace trace) {
        // The two logError overloads have separate commands, 3 without a trace and 4 with one,
        // because their argument lists differ.
        return this.call("779,5040/4",
                args -> _ProcessLoggerActorAPIProxy.writeLogErrorWithTraceArgs(message, trace, args),
                null);
    }

    /**
     * The message goes first, then the trace as a beamable; the reading side must follow this
     * order.
     */
    private static void writeLogErrorWithTraceArgs(String message, StackTrace trace, ArgsWriter args) throws IOException {
        args.writeString(message);
        args.writeBeamable(trace);
    }
}
