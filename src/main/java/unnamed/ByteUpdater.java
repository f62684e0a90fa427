/*
 * Callback that processes a byte buffer with the help of a byte table.
 */
package unnamed;

public interface ByteUpdater {
    void process(final byte[] table, final byte[] buf);
}
