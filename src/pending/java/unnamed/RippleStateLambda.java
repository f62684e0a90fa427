/*
 * Lambda that calls the rk3.a composable again with the captured state, modifier, animation spec,
 * update callback and content, using the composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Lambda;

public final class RippleStateLambda extends Lambda implements Function2 {
    public final noi state;
    public final Modifier modifier;
    public final nv5<Float> animationSpec;
    public final Function1<Object, Object> onUpdate;
    public final ComposableLambdaImpl content;
    public final int changed;

    public RippleStateLambda(noi state, Modifier modifier, nv5 animationSpec, Function1 onUpdate, ComposableLambdaImpl content, int changed) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.onUpdate = onUpdate;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // changed | 1 sets the lowest bit before hbe.a processes it. For example, 6 becomes 7, and
        // an odd value stays as it is. The flags come from the captured value, not from the second
        // argument.
        int flags = hbe.a(changed | 1);
        rk3.a(state, modifier, animationSpec, onUpdate, content, composer, flags);
        return Unit.a;
    }
}
