package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import kotlin.Unit;

public interface RuntimeComposer {
    boolean isInserting();

    boolean isDirty();

    Object nextSlot();

    void updateValue(Object value);

    void storeValue(Object value);

    void recordEvent(RecordedEffect effect);

    void skipBlock();

    boolean changedReference(Object obj);

    default boolean changedObject(final Object changed) {
        return changedReference(changed);
    }

    default boolean changedBoolean(final boolean changed) {
        return changedBoolean(changed);
    }

    default boolean changedFloat(final float changed) {
        return changedFloat(changed);
    }

    default boolean changedInt(final int changed) {
        return changedInt(changed);
    }

    default boolean changedLong(final long changed) {
        return changedLong(changed);
    }

    void beginBlock();

    void endBlock();

    void flushPending();

    void scheduleTask(ValueSupplier4<Unit> task);

    void reset();

    <V, T> void applyEffect(V value, Function2<? super T, ? super V, Unit> action);

    void sealGroup();

    <T> void recordSideEffect(ValueSupplier4<? extends T> effect);

    void setGroupValue(int key, Object value);

    void setMarker(int marker);

    void setKeyOffset(int systemKey);

    boolean changedAt(int index, boolean valueSet);

    default int hashKey() {
        return Long.hashCode(getCurrentKey());
    }

    final class ComposerConstants {
        public static final EmptyMarker empty = new EmptyMarker();
    }

    long getCurrentKey();

    ComposerImpl createSubScope(int index);

    RecomposeHandle getApplier();

    void setSkipping(boolean skip);

    ComposerImpl.ScopeHandle getScopeHandle();

    SlotSnapshot getSlots();

    Applier<?> getCurrentSlot();

    CoroutineContext3 getCompositionLocals();

    <T> T resolveValue(LocalKey token);

    void clearCache();

    void commitUpdates();
}
