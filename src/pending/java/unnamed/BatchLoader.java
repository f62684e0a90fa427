/*
 * Defines a loader contract in which fetchBatch returns a future for a list of indices at a given
 * generation and version. A session of type r23 can be bound and read back, and a state value can
 * be set. NO_OP implements every abstract method as doing nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;

public interface BatchLoader {

    void applyUpdate(kif.b state);
    void clearAll();
    default void onEvent(nl7.h event) {
    }
    r23 currentSession();
    void reset();
    void setState(int state);
    ListenableFuture fetchBatch(ArrayList indices, int generation, int version);
    void bindSession(r23 session);
    /**
     * The index argument is unused; the future comes from uh6.c over a go1 that holds this loader.
     */
    default ListenableFuture prepareFuture(int index) {
        return uh6.c(new go1(this));
    }

    // Implementation that ignores every call.
    BatchLoader NO_OP = new BatchLoader() {

        @Override
        public final void applyUpdate(kif.b state) {
        }

        @Override
        public final void clearAll() {
        }

        @Override
        public final void bindSession(r23 session) {
        }

        @Override
        public final r23 currentSession() {
            return null;
        }

        @Override
        public final ListenableFuture fetchBatch(ArrayList indices, int generation, int version) {
            return uh6.c(Collections.EMPTY_LIST);
        }

        @Override
        public final void reset() {
        }

        @Override
        public final void setState(int state) {
        }
    };
}
