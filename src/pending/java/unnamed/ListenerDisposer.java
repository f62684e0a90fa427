/*
 * Disposing unregisters the captured listener from the monitor's listener registry; both
 * references are held just for that call.
 */
package unnamed;

public final class ListenerDisposer implements Disposable {
    public final InputMonitor monitor;
    public final InputMonitor.Listener listener;

    public ListenerDisposer(InputMonitor inputMonitor, InputMonitor.Listener listener) {
        this.monitor = inputMonitor;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        InputMonitor.Listener listener = this.listener;
        this.monitor.listeners.unregister(listener);
    }
}
