/*
 * Detects once, at class load, whether code runs on a real Android runtime: isAndroidRuntime is
 * true only when libcore.io.Memory loads by name and the Robolectric class does not.
 */
package unnamed;

public final class AndroidRuntimeCheck {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> cls = null;
        Class<?> cls2 = null;
        try {
            cls2 = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
        }
        memoryClass = cls2;
        try {
            cls = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th2) {
        }
        if (cls != null) {
            robolectricPresent = true;
        } else {
            robolectricPresent = false;
        }
    }

    public static boolean isAndroidRuntime() {
        return (memoryClass == null || robolectricPresent) ? false : true;
    }
}
