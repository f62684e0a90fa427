/*
 * Snapshot that only permits reads: writes throw, nesting is rejected, and apply commits the
 * parent that the constructor prepared. withReadObserver builds a sibling with the same id,
 * invalid set and parent, whose observer merges the new one with the current mapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;

public final class ReadOnlySnapshot extends Snapshot {
    public final Function1<Object, Unit> mapper;
    public final Snapshot parent;
    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Function1<Object, Unit> readObserver, Snapshot parent) {
        super(id, invalid);
        this.mapper = readObserver;
        this.parent = parent;
        // Pairs with the parent.commit() call in apply.
        parent.prepare();
    }

    @Override
    public final void apply() {
        // Once disposed, apply neither commits the parent nor runs the base apply.
        if (!this.disposed) {
            if (this.snapshotId != this.parent.getId()) {
                reuse();
            }
            this.parent.commit();
            super.apply();
        }
    }

    @Override
    public final Function1 getMapper() {
        return this.mapper;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1<Object, Unit> getWriteObserver() {
        // There is no write observer, because write() refuses every modification.
        return null;
    }

    // Nesting under a read-only snapshot is not supported.
    @Override
    public final void prepare() {
        GifDrawableEncoder.throwUnsupported();
        throw null;
    }

    @Override
    public final void commit() {
        GifDrawableEncoder.throwUnsupported();
        throw null;
    }

    @Override
    public final void onDisposed() {}

    @Override
    public final void write(StateObject state) {
        IgnoringHandler ignoredHandler = SnapshotKt.ignoredHandler;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Snapshot withReadObserver(Function1 readObserver) {
        return new ReadOnlySnapshot(this.snapshotId, this.invalid, SnapshotKt.mergeReadObservers(readObserver, this.mapper, true), this.parent);
    }
}
