/*
 * On a true result, copies the stored request and stamps it with the reporter's client name, used
 * for both the primary and secondary name, and with its version code when one is set. It then
 * wraps the request in a TransportEvent whose priority follows priorityMode, logs it, and sends it
 * to the event sink when one is set. A false result does nothing.
 */
package unnamed;

public final class AnalyticsCallback implements SuccessCallback {

    public final AnalyticsReporter descriptor;
    public final RequestMessage request;
    public final int payloadSize;

    public AnalyticsCallback(AnalyticsReporter descriptor, RequestMessage request, int payloadSize) {
        this.descriptor = descriptor;
        this.request = request;
        this.payloadSize = payloadSize;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast and unboxed as Boolean, so a null or non-Boolean result throws here.
        if ((Boolean) result) {
            ProtoBuilder builder = RequestMessage.newBuilder(request);
            String primaryName = descriptor.clientName;
            builder.copyOnWrite();
            ((RequestMessage) builder.instance).setPrimaryName(primaryName);
            String secondaryName = descriptor.clientName;
            builder.copyOnWrite();
            ((RequestMessage) builder.instance).setSecondaryName(secondaryName);
            Long l = descriptor.versionCode;
            if (l != null) {
                // The long version code is narrowed to int, which drops its upper 32 bits.
                int i = (int) l.longValue();
                builder.copyOnWrite();
                ((RequestMessage) builder.instance).setVersionCode(i);
            }
            RequestMessage request = (RequestMessage) builder.build();
            int mode = descriptor.priorityMode;
            if (mode == 0) {
                throw null;
            }
            TransportEvent payload;
            // Mode 2 maps to DEFAULT priority, and mode 1 or any other nonzero mode maps to
            // VERY_LOW.
            switch (mode - 1) {
                case 0:
                    // The event's first argument is payloadSize minus one, e.g. a payloadSize of 5
                    // gives 4.
                    payload = new TransportEvent<>(payloadSize - 1, request, EventPriority.VERY_LOW, null);
                    break;
                case 1:
                    payload = new TransportEvent<>(payloadSize - 1, request, EventPriority.DEFAULT, null);
                    break;
                default:
                    payload = new TransportEvent<>(payloadSize - 1, request, EventPriority.VERY_LOW, null);
                    break;
            }
            AnalyticsReporter.LOG.debug("analytics event: %s", payload);
            EventSink sink = descriptor.eventSink;
            if (sink != null) {
                sink.send(payload);
            }
        }
    }
}
