/*
 * Callable that returns a new SnapshotHolder on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SnapshotFactory2 implements Callable {
    @Override
    public final Object call() {
        return new SnapshotHolder();
    }
}
