/*
 * A Function0 that always throws IllegalStateException when invoked, so any caller that reaches it
 * fails at once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnsupportedKoinScopeFunction implements Function0 {

    @Override
    public final Object invoke() {
        throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
    }
}
