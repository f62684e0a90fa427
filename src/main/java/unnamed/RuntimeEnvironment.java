/*
 * Detects once, at class load, whether the code runs on a real Android device. It looks up
 * libcore.io.Memory and the Robolectric class by reflection, and isAndroid is true only when the
 * first is found and the second is not.
 */
package unnamed;

public final class RuntimeEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> clazz;
        Class<?> robolectricClazz;

        clazz = null;
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
        }
        memoryClass = clazz;
        robolectricClazz = null;
        try {
            robolectricClazz = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t2) {
        }
        robolectricPresent = robolectricClazz != null;
    }

    public static boolean isAndroid() {
        return memoryClass != null && !robolectricPresent;
    }
}
