/*
 * Equality checker that treats two values as equal only if they are the same instance. It also
 * holds a float hashing helper and a composable that remembers a RememberedConfig.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

public final class ReferentialEqualityPolicy implements EqualityChecker2 {
    public static final ReferentialEqualityPolicy INSTANCE = new ReferentialEqualityPolicy();

    public final int policyId;

    public ReferentialEqualityPolicy() {
        this.policyId = 0;
    }

    public static int hashOf(int start, float value) {
        // Delegates to FloatHashUtils with 31 as the multiplier.
        return FloatHashUtils.hash(start, value, 31);
    }

    public static final RememberedConfig rememberState(boolean enabled, boolean reverse, Function0 callback, Composer composer, int i) {
        DensityInfo density = (DensityInfo) composer.consume(DensityLocals.LOCAL_DENSITY);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalMap.LOCAL_LAYOUT_DIRECTION);
        // Each argument has a bit field in i. For callback, bits 0x100 make the flag true at once,
        // while bits 0 give 0x180 > 256 and so ask composer.changed. The flags are joined with
        // non-short-circuit |, so every changed call runs on every pass.
        boolean invalid = ((i & 0x380 ^ 0x180) > 256 && composer.changed(callback) || (i & 0x180) == 256)
                | ((i & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (i & 6) == 4)
                | composer.changedInt(layoutDirection.ordinal()) | composer.changed(density)
                | ((i & 0x70 ^ 0x30) > 32 && composer.changedBoolean(reverse) || (i & 0x30) == 32);

        Object result = composer.rememberedValue();

        // A new config is built and stored on the first composition, when the slot is EMPTY, or
        // when any input changed. Otherwise the stored one is reused.
        if (invalid || result == Composer.Companion.EMPTY) {
            result = new RememberedConfig(callback, enabled, layoutDirection, reverse, density);

            composer.updateRememberedValue(result);
        }

        return (RememberedConfig) result;
    }

    @Override
    public boolean areEqual(Object first, Object second) {
        // Two distinct objects with equal contents count as different.
        return first == second;
    }

    @Override
    public String toString() {
        // The only constructor sets policyId to 0, so the named branch is the one that runs.
        switch (this.policyId) {
            default:
                return super.toString();
            case 0:
                return "ReferentialEqualityPolicy";
        }
    }
}
