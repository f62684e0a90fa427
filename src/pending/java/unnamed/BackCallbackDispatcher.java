/*
 * Passes an Android back-invocation dispatcher and an integer unchanged to the superclass
 * constructor.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackDispatcher extends k1c {

    public BackCallbackDispatcher(OnBackInvokedDispatcher dispatcher, int i) {
        super(dispatcher, i);
    }
}
