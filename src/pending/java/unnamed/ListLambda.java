/*
 * Stores the five arguments of one tf9.a call and runs that call again with the Composer that
 * invoke receives.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final Modifier $items;
    public final List $lambdaList;
    public final List $keyMapping;
    public final Function1 $factory;
    public final Function2 $content;

    // The passed flags are not kept; invoke uses a fixed value.
    public ListLambda(Modifier items, List lambdaList, List keyMapping, Function1 factory, Function2 content, int changed) {
        this.$items = items;
        this.$lambdaList = lambdaList;
        this.$keyMapping = keyMapping;
        this.$factory = factory;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags value is fixed and does not depend on the caller's flags.
        tf9.a(this.$items, this.$lambdaList, this.$keyMapping, this.$factory, this.$content, composer, zzm.b(28081));
        return Unit.a;
    }
}
