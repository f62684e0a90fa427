/*
 * A two-argument Compose callback that draws SpinnerAnimations.Spinner with the captured modifier
 * and index. The composer comes from the first argument. The second argument is only cast-checked
 * as an Integer, and the first constructor argument is dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public final Modifier modifier;

    public final int index;

    public ContentLambda6(int i, int index, Modifier modifier) {
        this.modifier = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = zzm.b(1);
        SpinnerAnimations.Spinner(this.modifier, composer, changed, this.index);
        return Unit.a;
    }
}
