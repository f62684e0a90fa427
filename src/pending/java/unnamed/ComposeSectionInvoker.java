/*
 * Two-argument function that keeps a modifier, two strings, a TextStyle and an int, then calls
 * NotFoundPlaceholder with them and the given Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeSectionInvoker implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final int flags;
    public final String subtitle;
    public final TextStyle icon;

    /**
     * Of the two int parameters, only flags2 is kept, as the field flags.
     */
    public ComposeSectionInvoker(Modifier modifier, String title, String subtitle, TextStyle icon, int flags1, int flags2) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int version = (Integer) p2;

        // This local flags hides the field; the call passes both, local first, so the field must
        // stay written as this.flags.
        int flags = zzm.b(1);
        NotFoundPlaceholderKt.NotFoundPlaceholder(modifier, title, subtitle, icon, composer, flags, this.flags);
        return Unit.a;
    }
}
