/*
 * Immutable value holding a resumed result together with an optional cancel handler, an
 * onCancellation callback, an idempotentResume object and a cancellation cause. The bit-mask
 * constructor and the static copy let callers leave fields at their defaults or carry them over.
 * Because every field is final, copy builds a new instance instead of changing one. equals,
 * hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

public final class CompletedContinuation<R> {
    public final R result;
    public final yt1 cancelHandler;
    public final Function3<Throwable, R, CoroutineContext, Unit> onCancellation;

    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Defaults constructor: bit 2 of i replaces cancelHandler with null, bit 4 does the same for
     * onCancellation and bit 16 for cancelCause, and idempotentResume is always null here. For
     * example, i = 6 nulls the handler and the callback but keeps cancelCause.
     */
    public CompletedContinuation(Object result, yt1 cancelHandler, Function3 onCancellation, Throwable cancelCause, int i) {
        this((R) result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, null, (i & 16) != 0 ? null : cancelCause);
    }

    /**
     * result, onCancellation and idempotentResume always come from the source. Bit 2 of i keeps
     * the source's cancelHandler instead of the argument, and bit 16 does the same for
     * cancelCause. With i = 2 the caller's cancelCause replaces the old one while the handler is
     * kept.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, yt1 cancelHandler, Throwable cancelCause, int i) {
        Object result = completedContinuation.result;
        if ((i & 2) != 0) {
            cancelHandler = completedContinuation.cancelHandler;
        }
        Function3 onCancellation = completedContinuation.onCancellation;
        Object idempotentResume = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            cancelCause = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Each of the five fields must pass the jw7.b check for the two objects to count as equal.
        if (!jw7.b(this.result, completedContinuation.result) ||
            !jw7.b(this.cancelHandler, completedContinuation.cancelHandler) ||
            !jw7.b(this.onCancellation, completedContinuation.onCancellation) ||
            !jw7.b(this.idempotentResume, completedContinuation.idempotentResume) ||
            !jw7.b(this.cancelCause, completedContinuation.cancelCause)
        ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Folds the same five fields as equals in declaration order, multiplying the running total
        // by 31 before adding the next; a null field counts as 0, so an all-null instance hashes
        // to 0.
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;
        yt1 cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function3 onCancellation = this.onCancellation;
        int hashCode3 = (hashCode2 + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int hashCode4 = (hashCode3 + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        return hashCode4 + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedContinuation(result=");
        sb.append(this.result);
        sb.append(", cancelHandler=");
        sb.append(this.cancelHandler);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(", idempotentResume=");
        sb.append(this.idempotentResume);
        sb.append(", cancelCause=");
        sb.append(this.cancelCause);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Main constructor: stores each argument as given; the cast only narrows the generic type of
     * onCancellation.
     */
    public CompletedContinuation(R result, yt1 cancelHandler, Function3<? super Throwable, ? super R, ? super CoroutineContext, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = (Function3<Throwable, R, CoroutineContext, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
