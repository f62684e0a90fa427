/*
 * Asks a remote media session to switch its active tracks to the given ids. execute builds an
 * EDIT_TRACKS_INFO JSON message, sends it on the session's media channel and registers this
 * command's callback under the same request id.
 */
package unnamed;

import java.util.Objects;

public final class EditTracksRequest extends MediaCommand {
    public final long[] trackIds;
    public final RemoteMediaClient session;

    public EditTracksRequest(RemoteMediaClient remoteMediaClient, long[] ids) {
        super(remoteMediaClient, false);
        this.trackIds = ids;
        Objects.requireNonNull(remoteMediaClient);
        this.session = remoteMediaClient;
    }

    @Override
    public final void execute() throws CommandException {
        MediaControlChannel channel = this.session.channel;
        CommandCallback callback = getCallback();
        long[] ids = this.trackIds;
        Objects.requireNonNull(channel);
        JsonObject request = new JsonObject();
        long requestId = channel.nextRequestId();
        try {
            request.put("requestId", requestId);
            request.put("type", "EDIT_TRACKS_INFO");
            request.put("mediaSessionId", channel.mediaSessionId());
            JsonArrayReader activeTrackIds = new JsonArrayReader();
            // Ids are copied in order; an empty array yields an empty activeTrackIds list.
            for (int i = 0; i < ids.length; i++) {
                activeTrackIds.put(i, ids[i]);
            }
            request.put("activeTrackIds", activeTrackIds);
        } catch (JsonFormatException ignored) {
        }
        channel.sendMessage(request.toString(), requestId);
        // Registering under requestId lets the reply to this particular message reach the
        // callback.
        channel.tracker.track(requestId, callback);
    }
}
