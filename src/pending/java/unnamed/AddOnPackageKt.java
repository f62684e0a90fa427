/*
 * A composable that draws a banner as a bordered, padded horizontal row. The row holds an icon, a
 * title label, a second string-resource label and the caller's text. The caller's change flags are
 * merged into a dirty mask so the whole body can be skipped when neither text nor modifier has
 * changed. Afterwards the function registers a restart object so later recomposition can call it
 * again with the same arguments. Child content is emitted between the node setup and the closing
 * call, and those two must stay paired.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Color;

public final class AddOnPackageKt {
    public static final void addOnPackageBanner(Modifier modifier, String text, Composer composer, int changed) {
        // Throws NullPointerException for a null text before any composition work starts.
        text.getClass();
        ComposerImpl startedComposer = composer.h(-1105756720);
        int dirty;
        // When the two text bits of changed (mask 6) are zero, the composer's comparison of text
        // supplies 4 if it changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (startedComposer.J(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // When the modifier bits (mask 48) are zero, the same comparison for modifier supplies 32
        // or 16.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.J(modifier) ? 32 : 16;
        }
        // Skip the body when the inputs are unchanged
        if (startedComposer.o(dirty & 1, (dirty & 19) != 18)) {
            // The caller's modifier is wrapped in several layers sized from dimension resources,
            // including dimen_28 and dimen_1, plus a fixed color value.
            Modifier bordered = wu0.d(j71.a(mdf.g(mdf.p(modifier, u0d.b(startedComposer, 2131165436)), u0d.b(startedComposer, R.dimen.dimen_28)),
                    u0d.b(startedComposer, R.dimen.dimen_1), ern.d(4289572269L), ide.a(u0d.b(startedComposer, 2131165458))), z6b.d,
                    ide.a(u0d.b(startedComposer, 2131165458)));
            float verticalPadding = u0d.b(startedComposer, 2131165420);
            Modifier padded = mac.k(bordered, u0d.b(startedComposer, 2131165458), verticalPadding);
            BiasAlignment.b verticalAlignment = Alignment.a.k;
            RowMeasurePolicy measurePolicy = dee.a(Arrangement.a, verticalAlignment, startedComposer, 48);
            // The key hash, the local map and the materialized modifier are gathered before the
            // node starts so they can be applied to it afterwards.
            int compositeKeyHash = Long.hashCode(startedComposer.T);
            CompositionLocalMap localMap = startedComposer.P();
            Modifier materialized = ew2.c(startedComposer, padded);
            ComposeUiNode.a nodeFactory = ComposeUiNode.So;
            nodeFactory.getClass();
            if (startedComposer.a_4 == null) {
                pu2.c();
                throw null;
            }
            startedComposer.z();
            if (startedComposer.S) {
                startedComposer.w(kh8.S);
            } else {
                startedComposer.n();
            }
            // These calls set the measure policy, locals, key hash and modifier on the row node,
            // and they must come after the node has been started.
            ivb.a(nodeFactory, startedComposer, measurePolicy, startedComposer, localMap);
            h0n.b(nodeFactory, startedComposer, compositeKeyHash, startedComposer);
            rjf.e(startedComposer, ComposeUiNode.a.c, materialized);
            // Row content: icon, title, label and the given text
            Painter icon = sec.a(R.drawable.ic_addon_package, startedComposer, 0);
            String title = xw7.h(startedComposer, R.string.add_on_package);
            long tint = Color.h;
            float iconSize = u0d.b(startedComposer, 2131165415);
            Modifier.a companion = Modifier.a.a;
            xc7.a(icon, title, mdf.l(companion, iconSize), tint, startedComposer, 3080, 0);
            rjf.a(startedComposer, mdf.p(companion, u0d.b(startedComposer, 2131165458)));
            String remainLabel = xw7.h(startedComposer, R.string.add_on_remain_new);
            long labelColor = z6b.m;
            TextStyle textStyle = t8b.m;
            feh.b(remainLabel, null, labelColor, 0L, 0L, 0L, 0, false, 0, 0, null, textStyle, startedComposer, 0, 0, 65530);
            rjf.a(startedComposer, mdf.p(companion, u0d.b(startedComposer, 2131165458)));
            // dirty & 14 passes on only the text's change bits, so this inner text call can skip
            // when text is unchanged.
            feh.b(text, null, z6b.e, 0L, 0L, 0L, 0, false, 0, 0, null, textStyle, startedComposer, dirty & 14, 0, 65530);
            // Closes the row node opened above; every child must be emitted before this call.
            startedComposer.U(true);
        } else {
            startedComposer.B();
        }
        // Runs on both the skip path and the draw path; when a scope is returned, an object
        // holding changed, text and modifier is stored on it.
        ScopeUpdateScope scope = startedComposer.W();
        if (scope != null) {
            scope.d = new ph2(changed, 1, text, modifier);
        }
    }
}
