/*
 * Callback that takes a key and its data, both as byte arrays.
 */
package unnamed;

public interface ByteArrayPairConsumer {
    void accept(byte[] key, byte[] data);
}
