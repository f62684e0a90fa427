/*
 * Abstract contract that turns a typed input into an Intent and parses a returned Intent and
 * result code into a result. getSynchronousResult returns null unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class IntentContract<I, O> {

    public abstract Intent createIntent(Context context, I input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * Wraps a single Serializable value; the type parameter T is not enforced on the stored value.
     */
    public static final class SynchronousResult<T> {
        public final Serializable value;

        public SynchronousResult(Serializable value) {
            this.value = value;
        }
    }

    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }
}
