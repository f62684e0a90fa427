/*
 * Checked exception that carries only a message, passed straight to Exception's constructor.
 */
package unnamed;

public final class StreamException2 extends java.lang.Exception {

    public StreamException2(String str) {
        super(str);
    }
    
}
