/*
 * Placeholder trace with one shared ROOT, named "<skip trace>" and given a random id at class
 * load. It reports r6p.e as its status.
 */
package unnamed;

import java.util.UUID;

public final class RootTrace extends o3p {
    public static final RootTrace ROOT;

    static {
        UUID uuId = UUID.randomUUID();
        ROOT = new RootTrace("<skip trace>", uuId, s2p.e(uuId), r6p.e, h4p.c());
    }

    public RootTrace(String nodeName, UUID traceId, String traceIdNanos, v6p statusCode, o7p mode) {
        super(nodeName, traceId, traceIdNanos, statusCode, mode);
    }
    @Override
    public final v6p g() {
        return r6p.e;
    }
    /**
     * Any attempt to start a child throws IllegalStateException, whatever the arguments.
     */
    @Override
    public final v7p r0(String str, v6p status, o7p mode) {
        throw new IllegalStateException("Can't create child trace for no trace!");
    }
}
