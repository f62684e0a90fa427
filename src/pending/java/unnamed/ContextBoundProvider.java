/*
 * Supplies a new ContextService on every get call, built from the captured Context and freshly
 * created default ServiceConfig.Options.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements Supplier3 {
    public final Context context;

    public ContextBoundProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context;
        ServiceConfig.Options options = new ServiceConfig.Options();
        context = this.context;
        return new ContextService(context, options);
    }
}
