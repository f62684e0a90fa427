/*
 * Composable body that shows label followed by a second text segment. It builds two (text, Color)
 * pairs and hands them to nob.b together with xlb.m.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class ClearIconLabel implements Function2 {
    public final String label;
    public final String detail;

    public ClearIconLabel(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Obfuscated string is decoded here; the result is not used
        byte[] emptyBytes = {};
        bl2.d(emptyBytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(emptyBytes, charset).intern();
        // When composer.o returns false, the B() branch is taken and no segments are built.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            Pair[] segments = new Pair[2];
            String label = this.label;
            // zhg.Q computes rest from fno.b(label, detail) and label. The second segment is
            // therefore derived from both strings and is not simply detail.
            String rest = zhg.Q(fno.b(label, detail), label);
            long labelColor = Color.e;
            Color labelTint = new Color(labelColor);
            segments[0] = new Pair<>(label, labelTint);
            long restColor = Color.c;
            Color restTint = new Color(restColor);
            segments[1] = new Pair<>(rest, restTint);
            // The array order sets the draw order: label is drawn with Color.e, then rest with
            // Color.c. The 0, 0, 0 and 12 arguments are fixed.
            nob.b(segments, xlb.m, 0, 0, composer, 0, 12);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
