/*
 * Picks the logging platform once, at class initialization. It uses the built-in platform if that
 * class is present and its value is non-null; otherwise it tries the first three platform class
 * names in order and keeps the first that loads and builds with a no-argument constructor. If all
 * three fail, class initialization fails with an IllegalStateException listing each class and its
 * error.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LogPlatformLoader {
    public static final LoggingPlatform platform;

    static {
        LoggingPlatform found = null;
        try {
            found = BuiltInPlatform.platform;
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            // no built-in platform; fall back to the known class names
        }
        if (found == null) {
            StringBuilder builder = new StringBuilder();
            int n = 0;
            while (true) {
                if (n >= 3) {
                    // For example, when all three fail, the message is the header followed by
                    // three lines of the form class name, colon, cause.
                    throw new IllegalStateException(builder.insert(0, "No logging platforms found:").toString());
                }
                String className = LoggingPlatform.platformClassNames[n];
                try {
                    // Any failure, from a missing class to a throwing constructor, moves on to the
                    // next name.
                    found = (LoggingPlatform)Class.forName(className).getConstructor(new Class[0]).newInstance(new Object[0]);
                    break;
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable;
                    builder.append('\n');
                    builder.append(className);
                    builder.append(": ");
                    // Reflection wraps exceptions thrown by the constructor, so the real cause is
                    // unwrapped for the message.
                    if (cause instanceof InvocationTargetException) {
                        cause = cause.getCause();
                    }
                    builder.append(cause);
                    ++n;
                }
            }
        }
        platform = found;
    }
}
