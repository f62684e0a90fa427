/*
 * Holds whatever p5e.b returns for IncorrectJpegMetadataQuirk.class, fixed at construction.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

public final class mb8 {
    public final IncorrectJpegMetadataQuirk a;

    public mb8(p5e quirks) {
        this.a = quirks.b(IncorrectJpegMetadataQuirk.class);
    }
}
