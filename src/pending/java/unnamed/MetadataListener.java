/*
 * Callback that takes a player event listener and passes it the media metadata currently held by
 * the player that owns the wrapped component listener.
 */
package unnamed;

public final class MetadataListener implements ChunkScheduler.AccountCallback {
    public final androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener owner;

    public MetadataListener(androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener componentListener) {
        this.owner = componentListener;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerEvents.Listener) obj).onMediaMetadataChanged(this.owner.this$0.mediaMetadata);
    }
}
