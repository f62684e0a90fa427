/*
 * Provider that, on each get, asks the transport source for the transport named FIREBASE_ML_SDK
 * with a JSON encoding format and a new AdsUtils. Nothing is cached, so every call builds new
 * objects.
 */
package unnamed;

public final class FirebaseMlTransportProvider implements ValueProvider5 {
    public final TransportSource transport;

    public FirebaseMlTransportProvider(TransportSource transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        EncodingFormat format = new EncodingFormat("json");
        AdsUtils adsUtils = new AdsUtils();
        TransportSource transport = this.transport;
        return transport.getTransport("FIREBASE_ML_SDK", format, adsUtils);
    }
}
