/*
 * Decides which ValueHolder backs a provided value. resolveState keeps the current holder while it
 * still fits and otherwise builds a dynamic, computed or static holder from the ProvidedValue.
 * Subclasses supply createState, and derivedState builds a ProvidedValue that carries only a
 * compute function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Lazy;

public abstract class StateResolver<T> {
    public final LazyStore store;

    public StateResolver(Function0 init) {
        this.store = new LazyStore<>(init);
    }

    public ValueHolder<Object> getStore() {
        return this.store;
    }

    public final ProvidedValue<T> derivedState(Function1<? super TextInputEvent, ? extends T> justText) {
        // dynamic is false and no value is set, so for a non-null function resolveState turns this
        // into a ComputedHolder.
        return new ProvidedValue<>(this, null, false, null, justText, false);
    }

    public abstract ProvidedValue<T> createState(T t);

    // Reuses the current holder while it still matches the provided value, otherwise creates a new one
    public final ValueHolder<T> resolveState(ProvidedValue<T> provided, ValueHolder<T> current) {
        ValueHolder reusable;
        if (current instanceof DynamicHolder) {
            // A dynamic holder is kept only for a dynamic value, and its state is then overwritten
            // with the new value rather than the holder being replaced.
            if (!provided.dynamic) {
                reusable = null;
            } else {
                ((DynamicHolder) current).state.setValue(provided.getEffectiveValue());
                reusable = current;
            }
        } else if (current instanceof StaticHolder) {
            if ((provided.hasValue || provided.value != null) && !provided.dynamic) {
                T a = provided.getEffectiveValue();
                // Static holders are kept only when the values are equal, so a changed constant
                // yields a fresh holder.
                reusable = Objects2.areEqual(a, ((StaticHolder) current).value) ? current : null;
            } else {
                reusable = null;
            }
        } else if (current instanceof ComputedHolder) {
            // Compared by reference, so a new function instance with the same behavior still
            // forces a new ComputedHolder.
            reusable = provided.compute != ((ComputedHolder) current).compute ? null : current;
        } else {
            reusable = null;
        }
        if (reusable != null) {
            return reusable;
        }
        if (provided.dynamic) {
            T t = provided.value;
            EqualityChecker2<T> equalityChecker2 = provided.policy;
            // Falls back to Snapshot.defaultChecker when the provided value carries no policy.
            return new DynamicHolder(new Lazy(t, equalityChecker2 == null ? Snapshot.defaultChecker : equalityChecker2));
        }
        Function1<TextInputEvent, T> function1 = provided.compute;
        return function1 != null ? new ComputedHolder(function1) : new StaticHolder(provided.getEffectiveValue());
    }

    public StateResolver() {
        // throw null raises NullPointerException, so this constructor never completes; subclasses
        // have to use the one taking an initializer.
        throw null;
    }
}
