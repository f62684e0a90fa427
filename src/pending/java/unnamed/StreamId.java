/*
 * Wraps an int stream id as a value: two instances are equal exactly when their ids match,
 * hashCode uses the id alone, and toString formats the id with the prefix "Stream-" through
 * IdFormat.
 */
package unnamed;

public final class StreamId {
    public final int streamId;

    public StreamId(int id) {
        this.streamId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StreamId) {
            int otherStreamId = ((StreamId) other).streamId;
            if (this.streamId == otherStreamId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.streamId);
    }

    @Override
    public final String toString() {
        return formatName(this.streamId);
    }

    public static String formatName(int id) {
        return IdFormat.format(id, "Stream-");
    }
}
