/*
 * Content lambda run with a k20 receiver. It builds a dld from the captured content and
 * shouldWrap, or reuses the one stored in the composer's slot, and passes it with shouldWrap to
 * j7e.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConditionalContentLambda implements Function3 {
    public final boolean shouldWrap;
    public final Function1 content;

    public ConditionalContentLambda(Function1 content, boolean shouldWrap) {
        this.shouldWrap = shouldWrap;
        this.content = content;
    }

    @Override
    public final Object invoke(Object v, Object c, Object flags) {
        k20 $this$AnimatedVisibility = (k20) v;
        Composer composer = (Composer) c;
        int $changed = (Integer) flags;
        $this$AnimatedVisibility.getClass();
        // composer.o receives the lowest changed bit and whether the 0x11 bits differ from 16. For
        // example, $changed 16 gives false as the second argument. When o returns false the body
        // is skipped through composer.B().
        if (composer.o($changed & 1, ($changed & 0x11) != 16)) {
            var contentCl = this.content;
            boolean contentChanged = composer.J(contentCl);
            var shouldWrapBool = this.shouldWrap;
            boolean shouldWrapChanged = composer.a(shouldWrapBool);
            Object lambda = composer.u();
            // The stored dld is rebuilt only when content or shouldWrap changed, or when the slot
            // still holds Composer.a.a. Otherwise j7e.a receives the same function object across
            // recompositions.
            if (shouldWrapChanged | contentChanged || lambda == Composer.a.a) {
                lambda = new dld(contentCl, shouldWrapBool);
                composer.p(lambda);
            }
            j7e.a(shouldWrapBool, (Function0) lambda, null, false, null, composer, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
