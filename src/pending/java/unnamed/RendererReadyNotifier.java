/*
 * Holds one renderer-ready event (handle, width, height and ready flag) captured at construction,
 * and replays it onto each ResultListener the dispatcher passes to invoke; any other listener type
 * fails the cast.
 */
package unnamed;

public final class RendererReadyNotifier implements ListenerDispatcher.ProtocolRequester {
    public final ResultListener.EventInfo handle;
    public final int width;
    public final int height;
    public final boolean ready;

    public RendererReadyNotifier(ResultListener.EventInfo handle, int width, int height, boolean ready) {
        this.handle = handle;
        this.width = width;
        this.height = height;
        this.ready = ready;
    }

    @Override
    public final void invoke(Object obj) {
        ((ResultListener) obj).onRendererReadyChanged(this.handle, this.width, this.height, this.ready);
    }
}
