/*
 * Four-argument function that casts its arguments to a CoroutineContext, Context, ViewConfig and
 * ViewCallbacks and builds a new FactoryView from them; an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class ViewFactory implements Function4 {

    @Override
    public final Object invoke(Object requestArg, Object contextArg, Object configArg, Object callbacksArg) {
        CoroutineContext request = (CoroutineContext) requestArg;
        Context context = (Context) contextArg;
        ViewConfig config = (ViewConfig) configArg;
        ViewCallbacks callbacks = (ViewCallbacks) callbacksArg;
        return new FactoryView(request, context, config, callbacks);
    }
}
