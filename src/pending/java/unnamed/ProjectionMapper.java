/*
 * Maps a BackendContext to ErrorReporter.b, called with the context's a field and the b field of
 * the captured KeyRecord.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProjectionMapper implements Function1 {
    public final KeyRecord source;

    public ProjectionMapper(KeyRecord keyRecord) {
        this.source = keyRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        return ErrorReporter.b(((BackendContext) obj).a, this.source.b);
    }
}
