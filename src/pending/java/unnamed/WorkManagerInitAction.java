/*
 * Produces one of two values chosen by caseIndex. Index 0 runs a TimeoutBlock with a 1000 ms limit
 * and wraps its outcome; any other index builds a failure message from the Exception held in
 * input.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkManagerInitAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object input;

    public WorkManagerInitAction(int caseIndex, Object input) {
        super(0);
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Object defaultResult = ResultWrapper.DEFAULT;
                WorkerConfig config = ((InitParams) this.input).config;
                Object outcome = TimeoutUtils.runWithTimeout(1000L, new TimeoutBlock(0));
                // A WrappedError outcome is replaced by FallbackSentinel.FALLBACK; any other
                // outcome is cast to FallbackSentinel before wrapping.
                return new ResultWrapper((FallbackSentinel) (outcome instanceof ResultCheck.WrappedError ? FallbackSentinel.FALLBACK : outcome));
            default:
                return "Call to initialize WorkManager failed: " + ((Exception) this.input);
        }
    }
}
