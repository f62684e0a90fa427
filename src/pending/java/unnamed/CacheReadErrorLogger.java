/*
 * Logs the message of a cache read Throwable through CacheLog.
 */
package unnamed;

public final class CacheReadErrorLogger implements EventConsumer {

    @Override
    public final void accept(Object error) {
        CacheLog.log("Cache read error: " + ((Throwable) error).getMessage());
    }

}
