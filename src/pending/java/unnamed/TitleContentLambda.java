package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders its holder's a value through bxh.c, or skips with B() when the
 * composer says so.
 */
public final class TitleContentLambda implements Function2 {
    public final j7g.a holder;

    public TitleContentLambda(j7g.a holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        if (composer.o(n & 1, (n & 3) != 2)) {
            // holder must be a j7g.a.b; any other j7g.a subtype throws ClassCastException.
            bxh.c(((j7g.a.b) this.holder).a, null, composer, n6g.x);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
