/*
 * Task that reflectively calls a static method with arrayPtr.target and the enabled flag read at
 * construction, then stores the returned long in the holder's SignalMessage while holding the
 * holder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongMethodInvoker extends Task {
    public final boolean optionEnabled;

    public LongMethodInvoker(TaskParams taskParams, PlaceholderSpec spec, int i) {
        super(taskParams, "", "", spec, i, 61);
        this.optionEnabled = taskParams.options.enabled;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null return throws NullPointerException on unboxing, and reflection exceptions
        // propagate to the caller.
        long longValue = ((Long) this.method.invoke(null, this.arrayPtr.target, Boolean.valueOf(this.optionEnabled))).longValue();
        synchronized (this.holder) {
            this.holder.prepare();
            ((SignalMessage) this.holder.message).setValue(longValue);
        }
    }
}
