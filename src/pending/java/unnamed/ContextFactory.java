/*
 * Provider that, on each get call, casts the value held by a ConstantSupplier to a Context and
 * wraps it in a new ContextComponent.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements ValueProvider {
    public final ConstantSupplier contextProvider;

    public ContextFactory(ConstantSupplier provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        final Context context = (Context) this.contextProvider.value;
        return new ContextComponent(context);
    }
}
