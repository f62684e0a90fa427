/*
 * WebView value callback that discards the received value. It only casts the value to Void and
 * null-checks owner through getClass.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class ValueCallbackAdapter implements ValueCallback {
    public final WebDisplayManager owner;

    public ValueCallbackAdapter(WebDisplayManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object p0) {
        Void value = (Void) p0;
        owner.getClass();
    }
}
