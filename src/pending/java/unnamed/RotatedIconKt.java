/*
 * Composable that draws a card sized 270 with 4 corner rounding and a fixed ARGB surface color,
 * filled by shared content. It runs inside a restart group, so after endRestartGroup a restarter
 * holding the same flags is installed to rerun it.
 */
package unnamed;

import java.nio.charset.Charset;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;

public final class RotatedIconKt {
    public static final void drawRotatedIcon(Composer composer, int i) {
        // Opens a restart group under this constant key; both branches below reach
        // endRestartGroup, which closes it.
        ComposerImpl composerImpl = composer.startRestartGroup(1227172626);
        byte[] encoded = {91, -5, 122, -62, 52, 111, -86, 37, 11, 55, 125, 23, -23, -93, -8, 112, 31, -69, 78, -47, -5, -108,
                45, -62, 12, 38, -120, -95, -86, 96, 85, -86, -61, -116, -11, 51, -77, 24, 35, -115, 12, 93, 84, -83,
                -100, 108, -82, -45, -94, -27, 64, 3, 51, 47, -124, 117, -11, 96, 48, 52, -93, -96, 50, 18, -13, -18,
                10, -63, -107, 14, 68, -30, -88, 87, 70, 58, -29, 124, 79, -75, -81, -11, -66, -74, -81, -55, 103, 99,
                -1, -31, -71, 18, 33, -105, -127, -95, -89, -123, -75, -24, -79, 81, 28, 16, -83, 94, 51, 16, -72, 107,
                -86, 50};
        byte[] mask = {24, -45, 41, -78, 91, 29, -34, 109, 100, 90, 24, 91, -128, -48, -116, 57, 107, -34, 35, -99, -108,
                -11, 73, -85, 98, 65, -34, -56, -49, 23, 124, -104, -9, -52, -60, 3, -127, 42, 111, -69, 32, 111, 98,
                -19, -83, 93, -97, -32, -18, -47, 118, 47, 1, 24, -60, 68, -57, 80, 9, 120, -107, -116, 0, 32, -77, -41,
                63, -9, -39, 63, 118, -43, -98, 109, 21, 74, -116, 14, 59, -3, -64, -104, -37, -6, -58, -70, 19, 42,
                -117, -124, -44, 94, 78, -10, -27, -56, -55, -30, -29, -127, -44, 38, 50, 123, -39, 125, 66, 99, -53, 7,
                -37, 75};
        // Decodes the embedded string in place; the result is only interned.
        for (int index = 0; index < encoded.length; index++) {
            encoded[index] = (byte) (encoded[index] ^ mask[index]);
        }
        new String(encoded, Charset.forName("UTF-8")).intern();
        // Whether the body runs depends on bit 1 of i and on whether i is nonzero; when it does
        // not run, the group's earlier content is kept by skipping to its end.
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            CollectionUtils.requireLocal(composerImpl).getClass();
            Modifier modifier = SizeModifiers.fill(SizeModifiers.size(Modifier.Empty.INSTANCE, 270.0f));
            // Surface colors come from one ARGB constant converted by fromArgb.
            SurfaceColors colors = SurfaceColorDefaults.colors(ColorValues.fromArgb(4279900959L), composerImpl, 24582);
            // Card content is the shared RotatedIconContent.CONTENT, with the modifier and rounded
            // shape built above.
            CardSurface.render(modifier, ShapeFactory.rounded(composerImpl, 4.0f), colors, null, null, RotatedIconContent.CONTENT, composerImpl, 196608, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its update block is set to a restarter created with the same
        // i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RotatedIconRestarter(i);
        }
    }
}
