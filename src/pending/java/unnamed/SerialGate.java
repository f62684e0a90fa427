/*
 * Pairs a mutator lock with an atomic slot for the current owner's job. runExclusive wraps the
 * caller's block, together with this gate, and runs it through ScopeRunner with the caller's
 * continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SerialGate {
    public final MutatorScope lock = new MutatorScope();
    /**
     * Null means no owner currently holds the gate.
     */
    public final AtomicReference<OwnerRef> currentOwner = new AtomicReference<>(null);

    /**
     * Wraps a Job so that an owner can be stored in currentOwner.
     */
    public static final class OwnerRef {
        public final Job job;

        public OwnerRef(Job job) {
            this.job = job;
        }
    }

    public static Object runExclusive(SerialGate serialGate, Function1 function1, Continuation continuation) {
        return ScopeRunner.runInScope(new RunExclusiveBlock(serialGate, function1, null), continuation);
    }
}
