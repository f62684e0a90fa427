/*
 * Holds an immutable playback speed and pitch pair, both checked positive at construction, with
 * speed precomputed times 1000 and value-based equality, hashing and formatting.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    /**
     * scaledUsPerMs is speed times 1000, rounded; for example, speed 1.5 gives 1500.
     */
    public final int scaledUsPerMs;
    public final float speed;

    static {
        Constants.get(0);
        Constants.get(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // Both comparisons are false for zero, negative values and NaN.
        Checks.checkArgument(speed > 0.0f);
        Checks.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        this.scaledUsPerMs = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaybackParameters.class == obj.getClass()) {
            PlaybackParameters other = (PlaybackParameters) obj;
            // Floats are compared exactly, with no tolerance.
            return this.speed == other.speed && this.pitch == other.pitch;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 527 seed is 17 * 31; raw bits agree with equals because equal positive floats share
        // a bit pattern.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        String text = Constants.text;
        // Locale.US fixes a dot separator, so speed 1.5 prints as 1.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
