/*
 * An immutable holder for an Android Context and two AppDispatcher references, one stored as the
 * general dispatcher and one for IO work.
 */
package unnamed;

import android.content.Context;

public final class ContextDeps {
    public final Context context;
    public final AppDispatcher dispatcher;
    public final AppDispatcher ioDispatcher;

    public ContextDeps(Context context, AppDispatcher dispatcher, AppDispatcher ioDispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.ioDispatcher = ioDispatcher;
    }
}
