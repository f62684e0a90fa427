/*
 * Loads the native androidx.graphics.path library once, on class initialization.
 */
package unnamed;

public abstract class PathLibraryLoader {
    static {
        System.loadLibrary("androidx.graphics.path");
    }
}
