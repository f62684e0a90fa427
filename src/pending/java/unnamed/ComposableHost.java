/*
 * Host that receives composable content through setContent and can be deactivated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposableHost extends zz2 {
    void deactivate();

    void setContent(Function2<? super RuntimeComposer, ? super Integer, Unit> content);
}
