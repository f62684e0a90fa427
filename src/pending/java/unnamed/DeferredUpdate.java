/*
 * Runnable whose action depends on marker: 0 passes a UriItem's Uri to the receiver reached
 * through a UriDispatcher's callback, and any other value sets a Drawable as a MaterialButton's
 * icon. The broadcaster and state fields must hold the types the marker expects, or the casts
 * throw.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.material.button.MaterialButton;

public final class DeferredUpdate implements Runnable {

    public final int marker;

    public final Object broadcaster;

    public final Object state;

    public DeferredUpdate(int marker, Object broadcaster, Object state) {
        this.marker = marker;
        this.broadcaster = broadcaster;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (marker) {
            case 0:
                {
                    UriDispatcher broadcaster = (UriDispatcher) this.broadcaster;
                    UriItem item = (UriItem) state;
                    UriObserver.Callback listener = broadcaster.callback;
                    Uri uri = item.uri;
                    // The Uri goes to the receiver of the callback's outer object, not to the
                    // callback itself.
                    listener.outer.receiver.accept(uri);
                    return;
                }
            default:
                {
                    MaterialButton button = (MaterialButton) broadcaster;
                    Drawable drawable = (Drawable) state;
                    int[] states = MaterialButton.O;
                    button.setIcon(drawable);
                    return;
                }
        }
    }
}
