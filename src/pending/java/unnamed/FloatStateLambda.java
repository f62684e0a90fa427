/*
 * Three-argument lambda that calls K with a fixed key and then D on the Composer, and returns the
 * same float state each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda implementation for Float state provider.
 */
public final class FloatStateLambda extends Lambda implements
        Function3 {
    public final nv5<Float> floatState;

    public FloatStateLambda(nv5<Float> floatState) {
        super(3);
        this.floatState = floatState;
    }

    @Override
    public final Object invoke(Object obj,
                            Object obj2, Object obj3) {
        doi.b scope = (doi.b) obj;
        ((Composer) obj2).K(955869654);
        ((Composer) obj2).D();
        // Returns the stored state object itself, not its current value.
        return this.floatState;
    }
}
