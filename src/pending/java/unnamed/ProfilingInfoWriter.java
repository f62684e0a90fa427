/*
 * Consumer that persists one integer for a session: it wraps the value in a ProfilingInfoEntry and
 * a ProfilingManagerInfo, encodes that to JSON, and writes it to the session's
 * profiling-manager-info file.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoWriter implements Consumer {
    public final ProfilingManager manager;
    
    public final String sessionId;
    
    public ProfilingInfoWriter(final ProfilingManager manager, final String sessionId) {
        this.manager = manager;
        this.sessionId = sessionId;
    }
    
    @Override
    public final void accept(final Object o) {
        String sessionId = this.sessionId;
        // Input must be an Integer; a null throws NullPointerException when unboxed below.
        Integer integer = (Integer) o;
        SessionMetadataStore store = manager.metadataStore;
        int intValue = integer;
        ProfilingInfoEntry entry = new ProfilingInfoEntry(intValue);
        ProfilingManagerInfo info = new ProfilingManagerInfo(entry);
        try {
            String s = JsonCodec.INSTANCE.encode(info);
            SessionMetadataStore.writeTextFile(store.fileStore.getSessionFile(sessionId, "profiling-manager-info"), s);
        } catch (IOException e) {
            // Write failures are logged with the session id and then swallowed, so accept never
            // throws IOException.
            Log.w("FirebaseCrashlytics", "Could not persist Profiling Manager info " + sessionId, e);
        }
    }
}
