/*
 * A composable content lambda that shows one heading joining the localized search-result prefix, a
 * space and the stored query, drawn with a fixed color, style and font weight.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

public final class SearchResultRenderer implements Function3 {
    public final String query;

    public SearchResultRenderer(String str) {
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ej8 scope = (ej8) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // A null scope throws NullPointerException before anything is drawn.
        scope.getClass();
        if (!composer.o(changed & 1, (changed & 17) != 16)) {
            composer.B();
        } else {
            // Worked example: for query abc the heading is the localized prefix followed by "
            // abc".
            String string = ps5.a(xw7.h(composer, R.string.tv_search_result_for), " ", this.query);
            long textColor = z6b.e;
            TextStyle textStyle = t8b.h;
            g56 fontWeight = g56.g;
            b6c.b(composer).getClass();
            b6c.b(composer).getClass();
            geh.b(string, mac.n(Modifier.a.a, 0.0f, 8.0f, 0.0f, 8.0f, 5), textColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131000);
        }
        return Unit.a;
    }
}
