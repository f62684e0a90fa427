/*
 * Interface for building a PlaybackSource from a PlaybackItem and a long durationUs value.
 */
package unnamed;

public interface MediaSourceFactory {

    PlaybackSource createMediaSource(PlaybackItem item, long durationUs);
}
