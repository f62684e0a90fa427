/*
 * Each call returns a new InitialState built with argument 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InitialStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new InitialState(0);
    }
}
