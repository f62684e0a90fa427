/*
 * Sends loggable events to a delivery transport chosen by the sender settings. The constructor
 * initializes the delivery runtime and builds one transport factory for the default destination.
 * It then wraps providers for a JSON sender and a default sender in Lazy holders, creating the
 * JSON one only when the destination's supported encodings include "json". log reads
 * settings.mode() to pick a sender, encodes the event with that mode, and sends it at a priority
 * taken from the event's encodingMode.
 */
package unnamed;

import android.content.Context;
import kotlin.Lazy;

public final class AnalyticsEventSender implements EventSink {

    public final SenderSettings settings;

    public Lazy jsonSender;
    public final Lazy defaultSender;

    public AnalyticsEventSender(Context context, SenderSettings senderSettings) {
        this.settings = senderSettings;
        DeliveryDestination transportConfig = DeliveryDestination.DEFAULT;
        // initialize has to run before getInstance, which the next line calls.
        DeliveryRuntime.initialize(context);
        final DeliveryFactory transport = DeliveryRuntime.getInstance().newFactory(transportConfig);

        if (DeliveryDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
            jsonSender = new Lazy<>(new FirebaseMlTransportProvider(transport));
        }

        defaultSender = new Lazy<>(new DefaultTransportProvider(transport));
    }

    @Override
    public final void log(LoggableEvent event) {
        EventPriority priority;
        TransportEvent transportEvent;
        EventTransport transport;
        int id;
        SenderSettings settings = this.settings;

        // Mode 0 uses the JSON sender; if that sender was never created, the event is dropped
        // without any error. Any other mode uses the default sender.
        if (settings.mode() == 0) {
            if (jsonSender != null) {
                transport = (EventTransport) jsonSender.get();
                id = settings.mode();
                // The event must be a LogMessageEncoder or the cast throws. A nonzero encodingMode
                // sends at DEFAULT priority and zero sends at VERY_LOW.
                if (((LogMessageEncoder) event).encodingMode != 0) {
                    byte[] encode = ((LogMessageEncoder) event).encode(id);
                    priority = EventPriority.DEFAULT;
                    byte[] payload = encode;
                    transportEvent = new TransportEvent<>(null, payload, priority, null);
                } else {
                    byte[] encode = ((LogMessageEncoder) event).encode(id);
                    priority = EventPriority.VERY_LOW;
                    byte[] payload = encode;
                    transportEvent = new TransportEvent<>(null, payload, priority, null);
                }
                transport.send(transportEvent);
            }
        } else {
            transport = (EventTransport) defaultSender.get();
            id = settings.mode();
            if (((LogMessageEncoder) event).encodingMode != 0) {
                byte[] encode = ((LogMessageEncoder) event).encode(id);
                priority = EventPriority.DEFAULT;
                byte[] payload = encode;
                transportEvent = new TransportEvent<>(null, payload, priority, null);
            } else {
                byte[] encode = ((LogMessageEncoder) event).encode(id);
                priority = EventPriority.VERY_LOW;
                byte[] payload = encode;
                transportEvent = new TransportEvent<>(null, payload, priority, null);
            }
            transport.send(transportEvent);
        }
    }
}
