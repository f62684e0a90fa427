/*
 * Immutable value pairing an event list with an extras byte array, compared by value: two requests
 * are equal when their lists are equal and their extras hold the same bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
    public final ArrayList events;
    public final byte[] extras;

    public BackendRequest(ArrayList events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendRequest) {
            BackendRequest backendRequest = (BackendRequest) obj;
            if (this.events.equals(backendRequest.events)) {
                byte[] extras = this.extras;
                byte[] otherExtras = backendRequest instanceof BackendRequest ? backendRequest.extras : backendRequest.extras;
                // Arrays.equals compares contents, so distinct arrays with the same bytes match,
                // and two null extras also match.
                if (Arrays.equals(extras, otherExtras)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the extras by content, so equal requests get equal hashes,
        // consistent with equals.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
