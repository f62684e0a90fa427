/*
 * Receives string messages through write and flush, and onComplete does nothing unless overridden.
 */
package unnamed;

public interface MessageSink2 {
    void write(String message);

    void flush();

    default void onComplete() {}
}
