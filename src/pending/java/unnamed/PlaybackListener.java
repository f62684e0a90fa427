/*
 * Playback callbacks for binding, release, error reporting and seeking; start and stop hooks
 * default to doing nothing.
 */
package unnamed;

public interface PlaybackListener {
    void bind(Owner owner, PlayerSettings.Options options);

    void release();

    void onError(ErrorInfo error)
            throws MalformedDataException;

    void seek(int timeIntervalMs, long externalTimeBaseTimabaseUs);

    /** @noinspection EmptyMethod*/
    default void onStart() {}

    /** @noinspection EmptyMethod*/
    default void onStop() {}
}
