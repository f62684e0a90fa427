/*
 * Function2 adapter for a composable call. invoke casts its first argument to Composer, requires
 * the second to be a non-null Integer, and forwards the stored route key and text style to
 * ProductActions.dispatch with a changed value from hbe.a(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductActionLambda implements Function2 {
    public final String routeKey;
    public final TextStyle navHandler;

    public ProductActionLambda(int arity, TextStyle navHandler, String routeKey) {
        this.routeKey = routeKey;
        this.navHandler = navHandler;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changed = hbe.a(1);
        ProductActions.dispatch(this.routeKey, navHandler, composer, changed);
        return Unit.a;
    }
}
