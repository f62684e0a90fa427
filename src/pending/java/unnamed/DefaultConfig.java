/*
 * Holds one shared ComposableLambda, built around a ComposableBody created with argument zero.
 */
package unnamed;

public final class DefaultConfig {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT = new androidx.compose.runtime.internal.ComposableLambda(1096704888, new ComposableBody(0), false);
}
