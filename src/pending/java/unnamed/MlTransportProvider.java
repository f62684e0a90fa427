/*
 * Supplies a transport on every get by calling the held factory's create with the ML SDK name,
 * proto encoding and the shared IndexMath2 instance.
 */
package unnamed;

public final class MlTransportProvider implements ValueProvider5 {
    public final TransportFactory transportFactory;

    public MlTransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        Encoding encoding = new Encoding("proto");
        IndexMath2 indexMath2 = IndexMath2.INSTANCE;
        return this.transportFactory.create("FIREBASE_ML_SDK", encoding, indexMath2);
    }
}
