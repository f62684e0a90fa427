/*
 * Holds one android.util.Size in a public final field, without checks.
 */
package unnamed;

import android.util.Size;

public final class SizeWrapper {
    public final Size size;

    public SizeWrapper(Size size) {
        this.size = size;
    }
}
