package unnamed;

/**
 * Supplies a value by submitting a new SessionTask, built from the component and the provider, to
 * the component's executor and returning what submit returns.
 */
public final class SessionSupplier implements ValueProvider5 {

    public final SessionSource provider;
    public final SessionComponent component;

    public SessionSupplier(SessionSource provider, SessionComponent component) {
        this.provider = provider;
        this.component = component;
    }

    @Override
    public final Object get() {
        return this.component.executor.submit(
                new SessionTask(this.component, this.provider)
        );

    }
}
