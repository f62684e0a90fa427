/*
 * Compose content for a terms row: a checkbox bound to enabled, next to a column with the terms
 * text and a clickable privacy link. The row and the column are each emitted as layout nodes by
 * the same steps: create or reuse the node, then set measure policy, locals, key and modifier.
 * Both callbacks are wrapped once and cached in the composer's slots, so recompositions reuse the
 * wrapper unless the callback changes. When the composer reports nothing to do, the whole body is
 * skipped through composer.B().
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class TermsRowContent implements Function3 {

    public final boolean enabled;
    public final Function1 onTermsLinkClick;
    public final boolean showOptionalLabel;
    public final TermsItem termsText;
    public final Function0 onPrivacyClick;

    public TermsRowContent(boolean enabled, Function1 onTermsLinkClick, boolean showOptionalLabel, TermsItem termsText, Function0 onPrivacyClick) {
        this.enabled = enabled;
        this.onTermsLinkClick = onTermsLinkClick;
        this.showOptionalLabel = showOptionalLabel;
        this.termsText = termsText;
        this.onPrivacyClick = onPrivacyClick;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        String label = this.termsText.text;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // The first argument is not read. The row is emitted only when composer.o accepts the
        // changed bits; otherwise the else branch skips.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            se2.e(composer);
            Modifier.a companion = Modifier.a.a;
            // Row holding the checkbox and the text column.
            Modifier modifier = uoc.l(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            RowMeasurePolicy measurePolicy = zue.a(Arrangement.a, Alignment.a.k, composer, 48);
            int hashCode = Long.hashCode(composer.k());
            CompositionLocalMap locals = composer.m();
            Modifier materializedModifier = fz2.c(composer, modifier);
            // A node can only be emitted when composer.j() is non-null; otherwise mx2.b() runs and
            // `throw null` raises a NullPointerException.
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            boolean inserting = composer.f();
            bf6 nodeFactory = lp8.T;
            // While inserting, a new node is created from nodeFactory; otherwise the existing node
            // is reused through composer.n().
            if (inserting) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            Function2 setMeasurePolicy = ComposeUiNode.a.e;
            c2j.c(composer, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.a.d;
            c2j.c(composer, setLocals, locals);
            Integer key = hashCode;
            Function2 setKey = ComposeUiNode.a.f;
            c2j.c(composer, setKey, key);
            c2j.b(composer);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composer, setModifier, materializedModifier);
            Modifier checkboxModifier = e4c.c(companion, 0.8f, 0.8f);
            Function1 onClickLambda = onTermsLinkClick;
            // The CheckedChangeCallback wrapper is rebuilt only when onTermsLinkClick has changed
            // or the slot is still empty, and is then stored back with composer.p.
            boolean callbackChanged = composer.J(onClickLambda);
            Object result = composer.u();
            Object empty = Composer.a.a;
            if (callbackChanged || result == empty) {
                result = new CheckedChangeCallback(2, onClickLambda);
                composer.p(result);
            }
            Function1 onCheckedChange = (Function1) result;
            // The checkbox's checked state is the enabled flag, and its change callback is the
            // cached wrapper around onTermsLinkClick.
            j52.a(this.enabled, onCheckedChange, checkboxModifier, false, null, composer, 384, 56);
            // Column with the terms text and the privacy link.
            Modifier spaceModifier = vr2.a(composer, companion, 0.0f, 8.0f, 1);
            ColumnMeasurePolicy columnPolicy = dh2.a(Arrangement.c, Alignment.a.m, composer, 0);
            int hashCode2 = Long.hashCode(composer.k());
            CompositionLocalMap locals2 = composer.m();
            Modifier materializedModifier2 = fz2.c(composer, spaceModifier);
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            c2j.c(composer, setMeasurePolicy, columnPolicy);
            c2j.c(composer, setLocals, locals2);
            c2j.c(composer, setKey, hashCode2);
            c2j.b(composer);
            c2j.c(composer, setModifier, materializedModifier2);
            // Both branches open and close a group with their own key, so the slot layout stays
            // aligned when showOptionalLabel flips between recompositions.
            if (showOptionalLabel) {
                composer.K(1895284876);
                // Appends the localized optional string after a space. For example, a
                // termsText.text of "Terms" becomes "Terms" + " " + that string.
                label = label + " " + v27.i(composer, com.misazo.player.R.string.terms_condition_optional);
                composer.D();
            } else {
                composer.K(1895396166);
                composer.D();
            }
            dbi.b(label, null, AppColors.textPrimary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyText, composer, 0, 0, 131066);
            Function0 value = onPrivacyClick;
            boolean clickChanged = composer.J(value);
            Object result2 = composer.u();
            // Same caching as the checkbox callback: a new PrivacyClickCallback is made only when
            // onPrivacyClick changes or no value is stored yet.
            if (clickChanged || result2 == empty) {
                result2 = new PrivacyClickCallback(value);
                composer.p(result2);
            }
            // The cached callback becomes the click handler of the modifier, which only the
            // privacy link text uses.
            Modifier privacyModifier = ma2.c(companion, false, null, null, (Function0) result2, 15);
            String privacyLabel = v27.i(composer, 2132017613);
            long color2 = AppColors.textLink;
            TextStyle linkStyle = AppTypography.linkText;
            dbi.b(privacyLabel, privacyModifier, color2, null, 0L, null, 0L, p6i.c, null, 0L, 0, false, 0, 0, linkStyle, composer, 805306368, 0, 130552);
            // The first call closes the column and the second closes the row; they must match the
            // two node openings in reverse order.
            composer.q();
            composer.q();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
