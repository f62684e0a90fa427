/*
 * HTTP logging sink that passes each message to j(4, message, null) on
 * okhttp3.internal.platform.c.a_4, with no throwable attached.
 */
package unnamed;

public final class PlatformLoggerAdapter implements HttpLogging.Logger {
    @Override
    public final void log(String message) {
        okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_4;
        okhttp3.internal.platform.c.a_4.j(4, message, null);
    }
}
