/*
 * Contract for producing a value from a boolean flag and a suspend lambda.
 */
package unnamed;

public interface ValueProvider {
    Object provide(boolean forInteractionId, kotlin.coroutines.jvm.internal.SuspendLambda suspendLambda);
}
