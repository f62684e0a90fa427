package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that runs owner.a.W() on each call and then returns the store query made with the
 * captured app id, package name and event name.
 */
public final class ClientQueryCallable implements Callable {
    public final String appId;
    public final String packageName;
    public final String eventName;
    public final tcn owner;

    public ClientQueryCallable(tcn owner, String appId, String packageName, String eventName) {
        this.appId = appId;
        this.packageName = packageName;
        this.eventName = eventName;
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        tcn owner = this.owner;
        // W() runs before the store is read, on whichever thread calls call().
        owner.a.W();
        dkl store = owner.a.c;
        bbo.U(store);
        String packageName = this.packageName;
        String eventName = this.eventName;
        return store.e0(this.appId, packageName, eventName);
    }
}
