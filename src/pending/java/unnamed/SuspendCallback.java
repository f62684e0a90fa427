/*
 * Single-method callback that receives a q5i event together with a SuspendLambda continuation.
 */
package unnamed;

public interface SuspendCallback {
    Object handle(q5i event, kotlin.coroutines.jvm.internal.SuspendLambda continuation);
}
