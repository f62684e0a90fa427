/*
 * Value wrapper around a frame number. Equality and hash depend only on that number, and the text
 * form comes from describe.
 */
package unnamed;

public final class FrameId {
    public final long frameNumber;

    public FrameId(long frameNumber) {
        this.frameNumber = frameNumber;
    }

    /**
     * Builds the text from the prefix "Frame-" and the number via TextFormat.appendLong.
     */
    public static String describe(long frameNumber) {
        return TextFormat.appendLong("Frame-", frameNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FrameId) && this.frameNumber == ((FrameId) obj).frameNumber;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal frame numbers give equal hashes.
        return Long.hashCode(this.frameNumber);
    }

    @Override
    public final String toString() {
        return describe(this.frameNumber);
    }
}
