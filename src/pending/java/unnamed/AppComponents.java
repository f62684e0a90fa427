/*
 * Bundles the application, a dispatcher, an event source and a view-model store as public final
 * fields; the constructor takes five arguments and keeps these four.
 */
package unnamed;

import android.app.Application;

public final class AppComponents {
    public final Application application;
    public final a1e dispatcher;
    public final y0e<gx6> eventSource;
    public final rv5 viewModelStore;

    public AppComponents(
            y0e eventSource,
            rv5 viewModelStore,
            Application application,
            htg internalTaskIo,
            a1e dispatcher) {
        this.eventSource = eventSource;
        this.viewModelStore = viewModelStore;
        this.application = application;
        this.dispatcher = dispatcher;
    }
}
