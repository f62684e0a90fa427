/*
 * Holds one process-wide composable lambda, created in the static initializer with a fixed key and
 * SharedStateContent as its body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SharedStateHolder {
    public static final ComposableLambdaImpl constant;

    static {
        SharedStateContent body = new SharedStateContent();
        constant = new ComposableLambdaImpl(-808908412, body, false);
    }
}
