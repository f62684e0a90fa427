/*
 * When the session is attached, renders a change for a key through the holder's observer. The
 * resulting handle is then stored in the holder, a shared ref and the session. A detached session
 * is left untouched. In both cases a new Result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProviderSetup implements Function1 {

    public final SessionState session;
    public final Holder holder;
    public final Change change;
    public final Key key;

    public ProviderSetup(
            final SessionState session,
            final Holder holder,
            final Change change,
            final Key key
    ) {
        this.session = session;
        this.holder = holder;
        this.change = change;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object arg) {
        Input input = (Input) arg;
        SessionState session = this.session;
        if (session.isAttached()) {
            Store store = session.context;
            Scope scope = session.scope;
            Callback2 callback = session.callback;
            // The ref is handed to the wrapper while still empty and is filled with the handle
            // only after onRender returns. Anything that reads it during rendering sees null.
            ObjectRef ref = new ObjectRef();
            Wrapper wrapper = new Wrapper(store, scope, ref, 1);
            Holder owner = holder;
            StateObserver observer = owner.observer;
            Change change = this.change;
            Key key = this.key;
            observer.onRender(change, key, wrapper, callback);
            Handle handle = new Handle(owner, observer);
            // One handle object ends up in the holder, the wrapper's ref and the session.
            owner.current.set(handle);
            ref.value = handle;
            session.handle = handle;
        }
        return new Result();
    }
}
