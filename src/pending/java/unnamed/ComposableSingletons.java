/*
 * Creates three composable lambdas once, during class initialisation. Each wraps its own body
 * object under a fixed integer key, so every user shares the same three instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;

    static {
        Lambda1Body body1 = new Lambda1Body();
        lambda1 = new ComposableLambdaImpl(1001084230, body1, false);
        Lambda2Body body2 = new Lambda2Body(0);
        lambda2 = new ComposableLambdaImpl(100832392, body2, false);
        Lambda3Body body3 = new Lambda3Body(0, (byte) 0);
        lambda3 = new ComposableLambdaImpl(789562111, body3, false);
    }
}
