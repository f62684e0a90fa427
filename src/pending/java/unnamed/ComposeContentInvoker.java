/*
 * Captures a fixed set of arguments and, when invoked with a Composer and an Integer, calls gm7.a
 * again with those same arguments plus that composer. Before the call, the stored changedBits is
 * ORed with 1 and passed through hbe.a, while defaultBits is passed on unchanged. The Integer is
 * unboxed but its value is not used, so a null second argument throws NullPointerException. The
 * result is always Unit.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeContentInvoker implements Function2 {
    public final Painter host;
    public final String label;
    public final Modifier modifier;
    public final Alignment owner;
    public final ca3 options;
    public final float elevation;
    public final ff2 contentBuilder;
    public final int changedBits;
    public final int defaultBits;

    public ComposeContentInvoker(
            Painter host,
            String label,
            Modifier modifier,
            Alignment owner,
            ca3 options,
            float elevation,
            ff2 contentBuilder,
            int changedBits,
            int defaultBits) {
        this.host = host;
        this.label = label;
        this.modifier = modifier;
        this.owner = owner;
        this.options = options;
        this.elevation = elevation;
        this.contentBuilder = contentBuilder;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Example: changedBits 4 becomes 5 after the OR, and 5 stays 5, before hbe.a is applied.
        int changed = hbe.a(this.changedBits | 1);
        gm7.a(
                this.host,
                this.label,
                this.modifier,
                this.owner,
                this.options,
                this.elevation,
                this.contentBuilder,
                composer,
                changed,
                this.defaultBits);
        return Unit.a;
    }
}
