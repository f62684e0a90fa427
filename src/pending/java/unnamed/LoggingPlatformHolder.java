/*
 * Resolves one LoggingPlatform when the class initializes and keeps it in platform.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LoggingPlatformHolder {
    public static final LoggingPlatform platform;

    static {
        // DefaultLoggingPlatform.INSTANCE is tried first. NoClassDefFoundError is swallowed so
        // that the named alternatives are tried next.
        LoggingPlatform found = null;

        try {
            found = DefaultLoggingPlatform.INSTANCE;
        } catch (NoClassDefFoundError ignored) {
        }

        if (found == null) {
            StringBuilder errors = new StringBuilder();

            // The candidate names are tried in order, and the first one whose no-argument
            // constructor succeeds wins. CLASS_NAMES must hold at least three entries.
            for (int i = 0; i < 3; i++) {
                String className = LoggingPlatform.CLASS_NAMES[i];
                try {
                    found = (LoggingPlatform) Class.forName(className).getConstructor().newInstance();
                    break;
                } catch (Throwable e) {
                    Throwable cause = e;
                    errors.append('\n');
                    errors.append(className);
                    errors.append(": ");

                    if (cause instanceof InvocationTargetException) {
                        // The wrapper is unwrapped so the message shows the constructor's own
                        // exception, not InvocationTargetException.
                        cause = cause.getCause();
                    }

                    errors.append(cause);
                }
            }

            if (found == null) {
                // If every candidate fails, the message lists each name with its cause, one per
                // line. Because this happens during static initialization, the caller sees
                // ExceptionInInitializerError.
                String message = errors.insert(0, "No logging platforms found:").toString();
                throw new IllegalStateException(message);
            }
        }

        platform = found;
    }
}
