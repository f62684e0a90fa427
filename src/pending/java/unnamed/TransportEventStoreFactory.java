/*
 * Creates a new EventDatabaseHelper on each get call, built from the provider's current Context,
 * the schema version constant and the events database name.
 */
package unnamed;

import android.content.Context;

public final class TransportEventStoreFactory implements TypedObserver {
    public final InstanceProvider<Context> contextProvider;

    public TransportEventStoreFactory(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.TypedObserver
    public final Object get() {
        Context c = this.contextProvider.get();
        int i = EventDatabaseHelper.SCHEMA_VERSION;
        return new EventDatabaseHelper(i, c, "com.google.android.datatransport.events");
    }
}
