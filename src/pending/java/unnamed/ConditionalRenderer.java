/*
 * Function2 adapter that takes a Composer and a boxed int flag word, then either invokes the
 * stored composable lambda with the stored state, the composer and the constant 6, or calls the
 * composer's other branch. The choice comes from passing bit 0 of the flags and whether the low
 * two bits differ from 2 to the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalRenderer implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda block;
    public final LazyItemFactory state;

    public ConditionalRenderer(androidx.compose.runtime.internal.ComposableLambda composableLambda, LazyItemFactory state) {
        this.block = composableLambda;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        intObj = ((Number) intObj).intValue();
        // Example: flags 2 give arguments 0 and false; flags 3 give 1 and true.
        if (composer.o(((Integer) intObj).intValue() & 1, (((Integer) intObj).intValue() & 3) != 2)) {
            block.invoke(state, composer, 6);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
