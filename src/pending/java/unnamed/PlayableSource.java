/*
 * Contract for a seekable source reporting position, duration and readiness, with a listener typed
 * by source.
 */
package unnamed;

public interface PlayableSource {
    boolean accepts(androidx.media3.exoplayer.g input);

    long getPosition();

    boolean isReady();

    long getDuration();

    void seekTo(long position);

    interface Listener<T extends PlayableSource> {
        void onChanged(T source);
    }
}
