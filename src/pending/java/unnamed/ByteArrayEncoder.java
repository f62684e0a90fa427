/*
 * Transformer that casts its input to a byte array, hands it with a new jt3 target and the flag
 * true to the held a63 encoder, and always returns null.
 */
package unnamed;

public final class ByteArrayEncoder implements Transformer {
    public final ads_mobile_sdk.a63 encoder;

    public ByteArrayEncoder(ads_mobile_sdk.a63 encoder) {
        this.encoder = encoder;
    }

    @Override
    public final Object apply(Object obj) {
        byte[] bytes = (byte[]) obj;
        ads_mobile_sdk.jt3 target = new ads_mobile_sdk.jt3();
        encoder.a(target, bytes, true);
        return null;
    }
}
