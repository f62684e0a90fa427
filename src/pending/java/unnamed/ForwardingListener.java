/*
 * Listener that ignores the changed map. It passes only the boolean to the ChangeReceiver held as
 * the holder's target, with null as the first argument.
 */
package unnamed;

import java.util.Map;

public final class ForwardingListener implements MapSource.Listener {
    public final Holder delegate;

    public ForwardingListener(Holder holder) {
        this.delegate = holder;
    }

    @Override
    public final void onChanged(Map map, boolean z) {
        ((ChangeReceiver) this.delegate.target).update(null, z);
    }
}
