/*
 * Carries an audio session id and passes it to the PlayerEvents.Listener given to invoke.
 */
package unnamed;

public final class AudioSessionIdEvent implements ChunkScheduler.AccountCallback {
    public final int audioSessionId;

    public AudioSessionIdEvent(int i) {
        this.audioSessionId = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.audioSessionId;
        // Any other argument type throws ClassCastException here.
        PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
        listener.onAudioSessionIdChanged(i);
    }
}
