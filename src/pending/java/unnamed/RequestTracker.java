/*
 * Keeps requests in one of two layouts, chosen by the constructor and recorded in kind. The
 * no-argument form (kind 1) holds requests in a weak-keyed set, so an entry disappears once its
 * request is otherwise unreachable, and holds pending requests in a HashSet. removeRequest and the
 * detailed toString work on those two sets. The two-argument form (kind 0) stores a kh9 and an
 * o6d, and isFlagged reads the o6d's entry list.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    /**
     * Either 0 or 1, fixed by the constructor; it decides how toString formats and which types the
     * methods can cast the fields to.
     */
    public final int kind;
    public final Object requests;
    public boolean isPaused;
    public final Object pendingRequests;

    public final boolean isFlagged(final long n) {
        // Requires the two-argument form: pendingRequests must be an o6d, otherwise this cast
        // throws ClassCastException.
        List<p6d> entries = ((o6d) this.pendingRequests).a;
        final int size = entries.size();
        p6d entry = null;
        // Linear scan that stops at the first entry whose a matches n under lr2.b; if nothing
        // matches, the method returns false.
        for (int i = 0; i < size; ++i) {
            final p6d pendingEntry = entries.get(i);
            if (lr2.b(pendingEntry.a, n)) {
                entry = pendingEntry;
                break;
            }
        }
        if (entry != null) {
            return entry.h;
        }
        return false;
    }

    public final boolean removeRequest(final nke request) {
        boolean b = true;
        // A null request counts as already removed: the method returns true without touching
        // either set.
        if (request == null) {
            return true;
        }
        final boolean remove = ((Set<nke>)this.requests).remove(request);
        // pendingRequests.remove runs on every call because it is the left operand, so the request
        // leaves both sets. clear() runs only if the request was in at least one set; a request in
        // neither returns false and is not cleared.
        if (!((Set<nke>)this.pendingRequests).remove(request) && !remove) {
            b = false;
        }
        if (b) {
            request.clear();
        }
        return b;
    }

    @Override
    public final String toString() {
        final int kind = this.kind;
        // Only kind 1 adds the request count and the pause flag; kind 0 and any other value return
        // Object's toString.
        if (kind == 0) {
            return super.toString();
        }
        if (kind != 1) {
            return super.toString();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{numRequests=");
        sb.append(((Set)this.requests).size());
        sb.append(", isPaused=");
        return MessageFormatter.format(sb, this.isPaused, "}");
    }

    public RequestTracker(final kh9 requests, final o6d pendingRequests) {
        this.kind = 0;
        this.requests = requests;
        this.pendingRequests = pendingRequests;
    }

    public RequestTracker() {
        this.kind = 1;
        this.requests = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
        this.pendingRequests = new HashSet<nke>();
    }
}
