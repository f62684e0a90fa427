package unnamed;

public final class LifecycleObserverFactory implements yf6 {
    public final b49 owner;
    public final yf6 onEvent;
    public final wf6 onDispose;

    public LifecycleObserverFactory(b49 owner, yf6 onEvent, wf6 onDispose) {
        this.owner = owner;
        this.onEvent = onEvent;
        this.onDispose = onDispose;
    }

    @Override
    public final Object invoke(Object disposableEffectScope) {
        kl4 scope = (kl4) disposableEffectScope;
        i7 observer = new i7(onEvent);
        b49 lifecycleOwner = owner;
        lifecycleOwner.getLifecycle().a(observer);
        return new j7(onDispose, lifecycleOwner, observer);
    }
}
