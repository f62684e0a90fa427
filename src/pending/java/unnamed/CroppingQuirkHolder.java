/*
 * Looks up the ExtraCroppingQuirk once per construction by calling b on the result of lc4.a(), and
 * keeps it in a final field.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

public final class CroppingQuirkHolder {
    public final ExtraCroppingQuirk extraCroppingQuirk;

    public CroppingQuirkHolder() {
        super();
        xpd quirks = lc4.a;

        final ExtraCroppingQuirk extraCroppingQuirk = lc4.a().b(ExtraCroppingQuirk.class);
        this.extraCroppingQuirk = extraCroppingQuirk;
    }
}
