/*
 * Function reference that passes each string it receives to the bound TVSearchViewModel's
 * onSearchQueryChanged and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class StringCallbackReference extends FunctionReference implements Function1 {
    /**
     * The arguments go unchanged to FunctionReference; the bound object becomes the receiver that
     * invoke casts.
     */
    public StringCallbackReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        ((TVSearchViewModel) this.receiver).onSearchQueryChanged(p0);
        return Unit.INSTANCE;
    }
}
