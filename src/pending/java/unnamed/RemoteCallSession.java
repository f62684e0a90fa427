/*
 * A t6h subclass that passes its vk5 features, boolean and int to the superclass. It implements b
 * by forwarding the client and completion to accept on the stored callback's a field.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallSession extends t6h {
    public final t6h.a callback;

    public RemoteCallSession(t6h.a builder, vk5[] features, boolean z, int i) {
        super(features, z, i);
        this.callback = builder;
    }

    @Override // unnamed.t6h
    public final void b(v40.b client, u6h completion) throws RemoteException {
        this.callback.a.accept(client, completion);
    }
}
