/*
 * When produced, loads the active transport contexts from the owner's event store and asks the
 * owner's work scheduler to schedule each one with 1. It returns null.
 */
package unnamed;

public final class ListenerNotifier implements ValueResolver.ValueProducer {
    public final ContextScheduler owner;

    public ListenerNotifier(ContextScheduler contextScheduler) {
        this.owner = contextScheduler;
    }

    @Override
    public final Object produce() {
        ContextScheduler contextScheduler = this.owner;
        for (TransportContext transportContext : contextScheduler.eventStore.loadActiveContexts()) {
            contextScheduler.workScheduler.schedule(transportContext, 1);
        }
        return null;
    }
}
