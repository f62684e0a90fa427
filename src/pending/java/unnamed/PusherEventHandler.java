/*
 * Consumer whose behavior is chosen by kind. Kind 0 treats arg as an EventRouter and each accepted
 * value as a PubSubEvent. A sign-in success event has its user id parsed out of nested JSON and
 * stored on the sign-in handler. Every event, sign-in or not, is then passed to the registered
 * channel named in its payload, if there is one. Any other kind passes the accepted value to arg,
 * called as a Kotlin Function1.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function1;

public final class PusherEventHandler implements Consumer {
    public final int kind;
    public final Object arg;

    public PusherEventHandler(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                {
                    EventRouter router = (EventRouter) arg;
                    PubSubEvent event = (PubSubEvent) o;
                    SigninHandler handler = router.signinHandler;
                    // Stores the user id after a successful sign-in, then forwards the event to its channel
                    signin: {
                        if (event.getEventName().equals("pusher:signin_success")) {
                            Logger logger = SigninHandler.LOGGER;
                            String userId;
                            try {
                                Class mapClass = Map.class;
                                JsonConverter json = SigninHandler.JSON;
                                // The event data is JSON whose user_data member is itself a JSON
                                // string, so it is parsed twice to reach id; user_data holding
                                // {"id":"42"} yields userId "42".
                                userId = handler.userId = (String) ((Map) json.fromJson(mapClass,
                                        (String) ((Map) json.fromJson(Map.class, event.getData())).get("user_data"))).get("id");
                            } catch (Exception e) {
                                // A parse failure is logged and skips the rest of the sign-in
                                // step, but the event still goes on to channel routing below.
                                logger.severe("Failed parsing user data after signin");
                                break signin;
                            }
                            // A null id has already been written to handler.userId at this point;
                            // only a non-null id leads to subscribing the user channel.
                            if (userId == null) {
                                logger.severe("User data doesn't contain an id");
                            } else {
                                handler.subscriber.subscribe(handler.userChannel);
                            }
                        }
                    }
                    ChannelRegistry registry = router.channelRegistry;
                    JsonTree payload = event.payload;
                    String channelName;
                    // An event with no channel member, or one naming a channel missing from the
                    // registry, is not forwarded anywhere.
                    if (payload.members.containsKey("channel")) {
                        channelName = payload.get("channel").getAsString();
                    } else {
                        channelName = null;
                    }
                    if (channelName != null) {
                        ChannelEntry channel = (ChannelEntry) registry.channels.get(channelName);
                        if (channel != null) {
                            channel.handleEvent(event);
                        }
                    }
                    return;
                }
            default:
                {
                    Function1 function = (Function1) arg;
                    // The function's return value is ignored.
                    function.invoke(o);
                    return;
                }
        }
    }
}
