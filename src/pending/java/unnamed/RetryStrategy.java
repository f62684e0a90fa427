/*
 * Contract that turns an sr1 state into a RetryDecision, with a default delay of zero.
 * RetryDecision carries a delay, a retry flag and a complete-without-failure flag. It offers
 * shared instances for no retry, a retry after 500, and completion without failure.
 */
package unnamed;

public interface RetryStrategy {
    tr1.b DEFAULT = new tr1.b(6000L);
    // Interfaces have no static blocks, so this field runs the rest of the static setup.
    boolean STATIC_INIT = initStatics();

    static boolean initStatics() {
        new tr1(6000L);
        return true;
    }

    default long getDelay() {
        return 0L;
    }

    RetryDecision createPolicy(sr1 state);

    final class RetryDecision {
        public static final RetryDecision NO_RETRY = new RetryDecision(0L, false, false);
        public static final RetryDecision FAST_RETRY = new RetryDecision(500L, true, false);
        public static final RetryDecision COMPLETE_WITHOUT_FAILURE;
        public final boolean shouldRetry;
        public final long delayMillis;
        public final boolean completeWithoutFailure;

        static {
            new RetryDecision(100L, true, false);
            COMPLETE_WITHOUT_FAILURE = new RetryDecision(0L, false, true);
        }

        /**
         * The arguments are delay, shouldRetry and completeWithoutFailure, in that order. When
         * completeWithoutFailure is true, gt1.a is given the condition that shouldRetry is false.
         */
        public RetryDecision(long j, boolean z, boolean z2) {
            this.shouldRetry = z;
            this.delayMillis = j;
            if (z2) {
                gt1.a("shouldRetry must be false when completeWithoutFailure is set to true", !z);
            }
            this.completeWithoutFailure = z2;
        }
    }
}
