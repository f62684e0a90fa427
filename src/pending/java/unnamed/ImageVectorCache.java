/*
 * Maps a theme plus configuration flags to image vector entries held through weak references, so
 * an entry can be garbage collected when nothing else holds it. Key2 and ImageVectorEntry are
 * value types whose equals and hashCode compare fields. As a result, two keys built from the same
 * theme and flags find the same map slot.
 */
package unnamed;

import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ImageVectorCache {
    /**
     * A lookup can find a key whose WeakReference get() returns null after collection, so callers
     * must check the referent and not just the key.
     */
    public final HashMap<Key2, WeakReference<ImageVectorEntry>> entries = new HashMap<>();

    public static final class Key2 {
        public final Resources.Theme theme;
        public final int configFlags;

        public Key2(Resources.Theme theme, int configFlags) {
            this.theme = theme;
            this.configFlags = configFlags;
        }

        public final boolean equals(Object other) {
            return this == other || ((other instanceof Key2) && Intrinsics.areEqual(theme, ((Key2) other).theme) && configFlags == ((Key2) other).configFlags);
        }

        public final int hashCode() {
            // The hash is 31 times the theme hash plus the flags; for example, a theme hash of 2
            // with flags 5 gives 67.
            return Integer.hashCode(configFlags) + (theme.hashCode() * 31);
        }

        public final String toString() {
            return "Key(theme=" + theme + configFlags + ')';
        }
    }

    public static final class ImageVectorEntry {
        public final ImageVector imageVector;
        public final int configFlags;

        public ImageVectorEntry(ImageVector imageVector, int configFlags) {
            this.imageVector = imageVector;
            this.configFlags = configFlags;
        }

        public final boolean equals(Object other) {
            // Two entries are equal only when both the vector and the flags match.
            return this == other || ((other instanceof ImageVectorEntry) && imageVector.equals(((ImageVectorEntry) other).imageVector) && configFlags == ((ImageVectorEntry) other).configFlags);
        }

        public final int hashCode() {
            // This uses the same 31-based formula as Key2, with the vector's hash in place of the
            // theme's.
            return Integer.hashCode(configFlags) + (imageVector.hashCode() * 31);
        }

        public final String toString() {
            return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ')';
        }
    }
}
