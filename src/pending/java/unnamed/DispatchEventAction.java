/*
 * Zero-argument action that, when invoked, passes the stored event to the host's onEvent callback
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchEventAction implements Func0 {
    public final HostEvent event;
    public final EventHost host;

    public DispatchEventAction(EventHost host, HostEvent event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        HostEvent event = this.event;
        // The host's callback is read at invoke time, not at construction, so whatever callback
        // the host holds then receives the event.
        this.host.onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
