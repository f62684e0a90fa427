/*
 * Base for a value that is loaded and observed for a set of listeners; subclasses supply
 * startListening, stopListening and loadValue. dispatchValue stores a new value under lock and,
 * when no value is stored yet or the new one is not equal to the stored one, hands a list of the
 * current listeners and this holder to the TaskRunner's executor. Only the application context of
 * the given context is kept.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;

public abstract class ObservedValueHolder<T> {
    public final TaskRunner taskRunner;
    public final Context appContext;
    public final Object lock;
    public final LinkedHashSet<ValueListener<T>> listeners;
    public T currentValue;

    public ObservedValueHolder(Context context, TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
        Context applicationContext = context.getApplicationContext();
        // getClass on the application context throws NullPointerException if it is null, so the
        // holder fails at construction rather than on first use.
        applicationContext.getClass();
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public abstract void startListening();

    public abstract void stopListening();

    public abstract T loadValue();

    public final void dispatchValue(T newValue) {
        synchronized(this.lock){
            // An equal value is dropped without notifying anyone; the first value is always stored
            // and dispatched, even if it is null.
            if(this.currentValue == null || !this.currentValue.equals(newValue)){
                this.currentValue = newValue;
                // The executor receives a list built from listeners rather than the set itself.
                List listenersList = CollectionUtils3.toList(listeners);
                this.taskRunner.executor.execute(new LambdaRunnable(1, listenersList, this));
                Unit unit = Unit.INSTANCE;
                return;
            }
        }
    }
}
