/*
 * Media request that asks the session's control channel for the queue's item ids. It builds a
 * message holding a fresh request id, the request type and the media session id, then sends it.
 * Finally it registers the request id with the item-ids tracker together with this task's result
 * holder.
 */
package unnamed;

import java.util.Objects;

public final class QueueItemIdsRequest extends MediaRequestTask {
    public final PlaybackSession mediaSession;

    public QueueItemIdsRequest(PlaybackSession session) {
        // A null session throws NullPointerException before the superclass constructor runs.
        super(Objects.requireNonNull(session), true);
        this.mediaSession = session;
    }

    @Override
    public final void execute() throws MediaChannelException {
        MediaControlChannel remoteMediaPlayers = mediaSession.controlChannel;
        RequestResult result = getResultHolder();
        remoteMediaPlayers.getClass();
        ConfigSource ConfigSource = new ConfigSource();
        // This single id goes into both the payload and the tracker, which is what pairs the reply
        // with this task's result.
        long requestId = remoteMediaPlayers.nextRequestId();

        try {
            ConfigSource.put("requestId", requestId);
            ConfigSource.put("type", "QUEUE_GET_ITEM_IDS");
            ConfigSource.put("mediaSessionId", remoteMediaPlayers.getMediaSessionId());
        } catch (CollectionException e) {
        }
        String jsonPayload = ConfigSource.toString();
        remoteMediaPlayers.sendMessage(jsonPayload, requestId);
        // The request is registered with the tracker only after sendMessage has returned.
        remoteMediaPlayers.queueItemIdsTracker.track(requestId, result);

    }
}
