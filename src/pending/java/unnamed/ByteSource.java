/*
 * Byte-array source whose behaviour all comes from ByteSourceBase.
 */
package unnamed;

public final class ByteSource extends ByteSourceBase {
    public ByteSource(byte[] src) {
        super(src);
    }
}
