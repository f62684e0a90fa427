/*
 * Builds a rounded shape through eue.a from the given radius. The getClass() call on
 * se2.e(composer) fails with NullPointerException if that value is null.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class CornerShapes {
    public static RoundedCornerShape rounded(ComposerImpl composer, float radius) {
        se2.e(composer).getClass();
        return eue.a(radius);
    }
}
