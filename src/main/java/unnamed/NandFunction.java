/*
 * Kotlin two-argument function that unboxes both Booleans and returns true unless both are true; a
 * null or non-Boolean argument throws.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NandFunction implements Function2 {
    @Override
    public final Object invoke(Object boxedLeft, Object boxedRight) {
        boolean left = (Boolean) boxedLeft;
        boolean right = (Boolean) boxedRight;
        return !left || !right;
    }
}
