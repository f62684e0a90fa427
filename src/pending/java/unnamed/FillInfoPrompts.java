/*
 * Two composables for a fill-your-info prompt. FillInfoPrompt lays out one row with two boxes
 * sized through gee.a from space and s: the first holds the fill_your_info text in the accent
 * color, the second a fill_now button whose click runs onFillNow. PaddedSurface hands caller-given
 * card and content lambdas to dz1.b along with a 4.0F RoundedCornerShape, surface-colored card
 * colors and s71.a(1.0F, outline color). Both build per-argument change bits from i, call h.B()
 * instead of the body when the check fails, and attach an update object holding their arguments to
 * the scope from h.W().
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;

public final class FillInfoPrompts {
    // Row with two weighted boxes: the info text and the fill-now button
    public static final void FillInfoPrompt(float space, float s, Function0<Unit> onFillNow, Composer composer, int i) {
        ComposerImpl h = composer.h(-1567360334);
        Applier applier = h.a_4;
        int i2;
        // Bits 0x6 of i describe space. When they are zero, h.c(space) decides: 4 if it returns
        // true, else 2.
        if ((i & 6) == 0) {
            i2 = i | (h.c(space) ? 4 : 2);
        } else {
            i2 = i;
        }
        // s is handled the same way in bits 0x30, with 32 or 16. onFillNow always gets 256 or 128
        // from h.v.
        int i3 = ((i & 0x30) == 0 ? i2 | (h.c(s) ? 32 : 16) : i2) | (h.v(onFillNow) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bit of each argument slot. The value equals 146 (2 |
        // 16 | 128) only when bit 0 is clear and every slot holds 2, 16 or 128, for example i = 0
        // with all three unchanged; only then is false passed to h.o.
        if (h.o(i3 & 1, (i3 & 0x93) != 146)) {
            Modifier.a companion = Modifier.a.a;
            Modifier fillWidth = mdf.e(companion, 1.0F);
            Spacing.current(h).getClass();
            Spacing.current(h).getClass();
            Spacing.current(h).getClass();
            Spacing.current(h).getClass();
            Modifier padding = mac.m(fillWidth, 24.0F, 8.0F, 24.0F, 8.0F);
            Spacing.current(h).getClass();
            RowMeasurePolicy rowPolicy = dee.a(new Arrangement.i(16.0F, true, new nm()), Alignment.a.k, h, 48);
            // Each of the three nodes (row, first box, second box) is emitted the same way. Read
            // the hash from h.T and locals from h.P(), branch on h.S between h.w(factory) and
            // h.n(), then hand policy, locals, hash and modifier to wvb.a, cm7.a and rjf.e.
            int hash = Long.hashCode(h.T);
            CompositionLocalMap locals = h.P();
            Modifier rowModifier = ew2.c(h, padding);
            ComposeUiNode.a node = ComposeUiNode.So;
            node.getClass();
            // A null applier ends in pu2.c() and throw null, so the node is never opened.
            if (applier == null) {
                pu2.c();
                throw null;
            }
            h.z();
            boolean inserting = h.S;
            t53 factory = kh8.S;
            if (inserting) {
                h.w(factory);
            } else {
                h.n();
            }
            wvb.a(node, h, rowPolicy, h, locals);
            cm7.a(node, h, hash, h);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(h, setModifier, rowModifier);
            // The first box is sized from space and the second from s, so the two arguments shape
            // the boxes independently.
            Modifier firstBox = gee.a(companion, space);
            BiasAlignment topStart = Alignment.a.a;
            MeasurePolicy boxPolicy = g91.d(topStart, false);
            int hash1 = Long.hashCode(h.T);
            CompositionLocalMap locals1 = h.P();
            Modifier firstBoxModifier = ew2.c(h, firstBox);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            h.z();
            if (h.S) {
                h.w(factory);
            } else {
                h.n();
            }
            wvb.a(node, h, boxPolicy, h, locals1);
            cm7.a(node, h, hash1, h);
            rjf.e(h, setModifier, firstBoxModifier);
            BiasAlignment centerStart = Alignment.a.f;
            BoxScopeInstance boxScope = BoxScopeInstance.a_4;
            Modifier textModifier = boxScope.e(companion, centerStart);
            String title = xw7.h(h, R.string.fill_your_info);
            long accent = AppTheme.accentColor;
            TextStyle bodyStyle = ChipTextColors.bodyStyle;
            geh.b(title, textModifier, accent, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, h, 0, 0, 130040);
            // First of three h.U(true) calls, one for each h.z() opening. This one ends the first
            // box; the last two end the second box and then the row, and reordering them changes
            // the nesting.
            h.U(true);
            Modifier secondBox = gee.a(companion, s);
            int i4 = 0;
            MeasurePolicy boxPolicy2 = g91.d(topStart, false);
            int hash2 = Long.hashCode(h.T);
            CompositionLocalMap locals2 = h.P();
            Modifier secondBoxModifier = ew2.c(h, secondBox);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            h.z();
            if (h.S) {
                h.w(factory);
            } else {
                h.n();
            }
            wvb.a(node, h, boxPolicy2, h, locals2);
            cm7.a(node, h, hash2, h);
            rjf.e(h, setModifier, secondBoxModifier);
            Modifier buttonModifier = boxScope.e(companion, Alignment.a.d);
            long secondary = AppTheme.secondaryColor;
            pd1 colors = td1.a(accent, 0L, 0L, 0L, h, 14);
            TextStyle labelStyle = ChipTextColors.labelStyle;
            String label = xw7.h(h, R.string.fill_now);
            // True only when onFillNow's slot in i3 is exactly 256.
            int callbackChanged = (i3 & 0x380) == 256 ? 1 : i4;
            Object u = h.u();
            // Reuses the object stored in the composer slot unless the callback changed or the
            // slot holds Composer.a.a. A new CallbackLambda is stored with h.p, so an unchanged
            // onFillNow hands layoutContent the same instance each time.
            if (callbackChanged != 0 || u == Composer.a.a) {
                u = new CallbackLambda(2, onFillNow);
                h.p(u);
            }
            ContentLayout.layoutContent(buttonModifier, label, null, null, false, colors, secondary, labelStyle, 1, (Function0) u, h, 100663296, 28);
            h.U(true);
            h.U(true);
        } else {
            h.B();
        }
        // Registers FillInfoPromptUpdate with the same arguments and the caller's original i, not
        // i3, on the scope when h.W() returns one.
        ScopeUpdateScope scope = h.W();
        if (scope != null) {
            scope.d = new FillInfoPromptUpdate(space, s, onFillNow, i);
        }
    }

    public static final void PaddedSurface(Modifier modifier, Function0<Unit> card, Function0<Unit> content, Composer composer, int i) {
        // A null argument throws NullPointerException before anything is composed.
        modifier.getClass();
        card.getClass();
        content.getClass();
        ComposerImpl h = composer.h(1615122454);
        // Every slot is computed from the composer here: modifier through h.J gives 4 or 2, card
        // and content through h.v give 32 or 16 and 256 or 128, all ORed into i.
        int i2 = (h.J(modifier) ? 4 : 2) | i | (h.v(card) ? 32 : 16) | (h.v(content) ? 256 : 128);
        if (h.o(i2 & 1, (i2 & 0x93) != 146)) {
            Modifier fillWidth = mdf.e(modifier, 1.0F);
            ry1 cardColors = ty1.a(AppTheme.surfaceColor, h, 24576);
            RoundedCornerShape shape = y8c.a(h, 4.0F);
            Spacing.current(h).getClass();
            // card and content are not invoked directly. Both go into PaddedSurfaceContent,
            // wrapped by vn2.c, which is passed to dz1.b.
            dz1.b(fillWidth, shape, cardColors, null, s71.a(1.0F, AppTheme.outlineColor), vn2.c(501491940, true, new PaddedSurfaceContent(card, content), h), h, 196608, 8);
        } else {
            h.B();
        }
        ScopeUpdateScope scope = h.W();
        if (scope != null) {
            scope.d = new PaddedSurfaceUpdate(modifier, card, content, i);
        }
    }
}
