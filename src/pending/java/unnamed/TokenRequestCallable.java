/*
 * Callable that runs a query with three strings against the owner's LocalStore. call first checks
 * that the host is active and that the store is initialized, then returns the result of
 * store.query.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TokenRequestCallable implements Callable {
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public TokenRequestCallable(Owner2 owner, String firstArg, String secondArg, String thirdArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        Owner2 owner = this.owner;
        // Both checks run before any store access, so the query is made only after they return.
        owner.host.ensureActive();
        LocalStore store = owner.host.store;
        Components.checkInitialized(store);
        return store.query(firstArg, secondArg, thirdArg);
    }
    /**
     * Declared after call but set in the constructor like the other fields, so it is in place
     * before call can run.
     */
    public final Owner2 owner;
}
