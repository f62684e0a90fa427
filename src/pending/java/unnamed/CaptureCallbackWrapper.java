/*
 * Relays each qg7.a callback to listener, ignoring the reader it receives and always passing the
 * readerProxy given at construction.
 */
package unnamed;

public final class CaptureCallbackWrapper implements qg7.a {
    public final androidx.camera.core.g readerProxy;
    public final qg7.a listener;

    public CaptureCallbackWrapper(androidx.camera.core.g readerProxy, qg7.a listener) {
        this.readerProxy = readerProxy;
        this.listener = listener;
    }

    @Override
    public final void a(qg7 reader) {
        androidx.camera.core.g wrapped = this.readerProxy;
        this.listener.a(wrapped);
    }
}
