/*
 * Base for a value that notifies listeners when it changes. setValue stores the new value under
 * the lock. It then passes ze2.s0 of the listener set, together with this object, to the callback
 * executor as a ListenerNotifier. Subclasses supply fetchValue, startObserving and stopObserving.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;

public abstract class ObservableValue<T> {
    public T value;
    public final Object lock;
    public final Context context;
    public final TaskExecutors executorProvider;
    public final LinkedHashSet<ValueListener<T>> listeners;

    public ObservableValue(Context context, TaskExecutors executorProvider) {
        this.executorProvider = executorProvider;
        // Keeps the application context. The getClass call throws if that context is null.
        context = context.getApplicationContext();
        context.getClass();
        this.context = context;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public final void setValue(T newValue) {
        synchronized(this.lock) {
            // The first value always applies, and after that, equal values are skipped. A null
            // newValue replaces a non-null value and triggers notification, because equals(null)
            // is false.
            if (this.value == null || !this.value.equals(newValue)) {
                this.value = newValue;
                List snapshot = ze2.s0(this.listeners);
                this.executorProvider.callbackExecutor.execute(new ListenerNotifier(snapshot, this));
                Unit done = Unit.INSTANCE;
            }
        }

    }

    public abstract T fetchValue();

    public abstract void stopObserving();

    public abstract void startObserving();
}
