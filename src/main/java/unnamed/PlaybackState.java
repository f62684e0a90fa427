/*
 * Mutable holder for a media id with its playback position, duration and buffered progress.
 */
package unnamed;

public final class PlaybackState {
    public String mediaId;
    public int position;
    public int duration;

    public int bufferedPosition;

    public int bufferedDuration;
}
