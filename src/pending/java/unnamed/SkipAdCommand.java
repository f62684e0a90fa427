/*
 * Builds a SKIP_AD JSON message holding a fresh request id and the current media session id, and
 * sends it over the client's message channel. It then registers the command's event logger with
 * the request tracker under that same id.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class SkipAdCommand extends BaseCommand {
    public final RemoteMediaClient client;

    public SkipAdCommand(RemoteMediaClient remoteMediaClient) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
    }

    @Override
    public final void execute() throws CommandException {
        MessageChannel messageChannel = this.client.c;
        EventLogger callback = getEventLogger();
        JsonPayload jsonObject = new JsonPayload();
        // A single id is drawn per call and used both in the message and for the tracker
        // registration.
        long l = messageChannel.nextRequestId();
        try {
            jsonObject.put("requestId", l);
            jsonObject.put("type", "SKIP_AD");
            jsonObject.put("mediaSessionId", messageChannel.getMediaSessionId());
        } catch (JsonException e) {
            LogTag logTag = messageChannel.logger;
            Locale locale = Locale.ROOT;
            String message = StringUtils.concat("Error creating SkipAd message: ", e.getMessage());
            Log.w(logTag.tag, logTag.format(message, new Object[0]));
        }
        messageChannel.sendMessage(jsonObject.toString(), l);
        messageChannel.requestTracker.register(l, callback);
    }
}
