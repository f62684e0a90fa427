/*
 * Pairs two byte arrays in public final fields; the constructor stores them as passed, without
 * copying.
 */
package unnamed;

public final class BytePair {

    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
