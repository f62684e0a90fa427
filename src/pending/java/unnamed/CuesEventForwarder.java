/*
 * Holds one CueBatch and, when invoked with a listener, hands that batch to its onCues; an
 * argument that is not a PlayerEvents.Listener fails the cast.
 */
package unnamed;

public final class CuesEventForwarder implements ChunkScheduler.AccountCallback {
    public final CueBatch cues;

    public CuesEventForwarder(CueBatch cues) {
        this.cues = cues;
    }

    @Override
    public final void invoke(Object obj) {
        CueBatch cues = this.cues;
        ((PlayerEvents.Listener) obj).onCues(cues);
    }
}
