/*
 * Provider that takes a Context from the wrapped provider on each get(). It pairs that Context
 * with l4f.d and the fixed datatransport events name, so every call builds a new l4f.
 */
package unnamed;

import android.content.Context;

public final class EventsContextProvider implements pl5 {

    public final y0e<Context> contextProvider;

    public EventsContextProvider(y0e contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        int version = l4f.d;
        return new l4f(version, context, "com.google.android.datatransport.events");
    }
}
