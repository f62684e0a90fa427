/*
 * Wraps a two-argument Kotlin function by passing it to FunctionHolder unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaWrapper extends FunctionHolder {

    public LambdaWrapper(Function2 lambda) {
        super(lambda);
    }
}
