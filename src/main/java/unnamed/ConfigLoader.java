/*
 * Contract for loading a config by id, customer id and resend flag, continuing through the given
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ConfigLoader {
    Object loadConfig(ContinuationImpl continuation, String id, String customerId, boolean isResend);
}
