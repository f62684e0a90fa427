/*
 * Captures every Slider argument and, when invoked with a composer, calls SliderComposables.Slider
 * again with the same captured values. Before they reach Slider, the stored flags get their lowest
 * bit set and pass through ChangedFlags.update.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class RecomposeLambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final ComposableLambdaImpl trackContent;
    public final RangeValue value;
    public final ValueRange valueRange;
    public final MutableState valueState;
    public final CoroutineScope valueUpdate;

    public RecomposeLambda(RangeValue rangeValue, ValueRange range, CoroutineScope coroutineScope, boolean enabled, MutableState mutableState, ComposableLambdaImpl composeLambdaContent, int flags) {
        this.value = rangeValue;
        this.valueRange = range;
        this.valueUpdate = coroutineScope;
        this.enabled = enabled;
        this.valueState = mutableState;
        this.trackContent = composeLambdaContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        SliderComposables.Slider(this.value, this.valueRange, this.valueUpdate, this.enabled, this.valueState, this.trackContent, runtimeComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
