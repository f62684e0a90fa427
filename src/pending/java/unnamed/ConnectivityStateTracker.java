/*
 * Holds a volatile connection state and a list of listeners, and changes the state through
 * setState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConnectivityStateTracker {
    public static final class Listener {
    }

    public ArrayList<Listener> listeners;
    public volatile ConnectionState state;

    /**
     * Null is rejected. A repeat of the current state is ignored, and so is any change once
     * SHUTDOWN is reached, so SHUTDOWN is final.
     */
    public final void setState(ConnectionState newState) {
        Checks.checkNotNull("newState", newState);
        if (this.state == newState || this.state == ConnectionState.SHUTDOWN) {
            return;
        }
        this.state = newState;
        if (listeners.isEmpty()) {
            return;
        }
        // The tracker gets a fresh empty list before the saved listeners are walked, which
        // detaches them from later changes.
        ArrayList<Listener> savedListenerList = listeners;
        this.listeners = new ArrayList<>();
        Iterator<Listener> listenerIterator = savedListenerList.iterator();
        if (listenerIterator.hasNext()) {
            listenerIterator.next().getClass();
            throw null;
        }
    }
}
