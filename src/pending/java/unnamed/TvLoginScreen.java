/*
 * Compose content for QR code sign-in. TvLoginContent lays out a row holding QrCodeImage and a
 * column with two text lines followed by four numbered steps. QrCodeImage reads isLoading and
 * qrCode from QrLoginUiState and shows either the bitmap or rwd.a. buildAnnotatedText formats one
 * string resource with another as its argument and colors that argument, and StepRow pairs each
 * such text with a two-digit number in a badge. Each function builds a dirty mask, calls
 * composer.B() instead of its body when composer.o rejects it, and stores an object holding its
 * original arguments in the scope returned by composer.W().
 */
package unnamed;

import android.graphics.Bitmap;

import com.misazo.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.functions.Function2;

public final class TvLoginScreen {
    /**
     * Draws a box sized through ul0.a with 230.0, using ur.a with 8.0 and av0.c with Color.c, and
     * puts either the bitmap or rwd.a inside it.
     */
    public static final void QrCodeImage(QrLoginUiState qrLoginUiState, Composer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.h(-2077622001);
        // Only qrLoginUiState is checked: bit value 4 when composer.v returns true, else 2, ORed
        // with changed. (dirty & 3) != 2 is then false only when bit 0 is clear and bit 1 is set.
        int dirty = (composer.v(qrLoginUiState) ? 4 : 2) | changed;
        if (!composer.o(dirty & 1, (dirty & 3) != 2)) {
            composer.B();
        } else {
            Modifier background = av0.c(ur.a(8.0F, composer, ul0.a(composer, Modifier.a.a, 230.0F)), Color.c, 2);
            MeasurePolicy boxPolicy = p91.d(Alignment.a.e, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier materialized = fz2.c(composer, background);
            if (composer.a_4 == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            // Here the node properties go through c2j.c directly in the order policy, local map,
            // boxed key hash, then c2j.b, then modifier.
            c2j.c(composer, ComposeUiNode.a.e, boxPolicy);
            c2j.c(composer, ComposeUiNode.a.d, localMap);
            Integer keyHashValue = keyHash;
            c2j.c(composer, ComposeUiNode.a.f, keyHashValue);
            c2j.b(composer);
            c2j.c(composer, ComposeUiNode.a.c, materialized);
            // qrCode is read into a local once, so the null test and the fs wrapper use the same
            // reference.
            Bitmap qrCode = qrLoginUiState.qrCode;
            // Show the QR code once it is loaded, a progress indicator until then
            if (!qrLoginUiState.isLoading && qrCode != null) {
                composer.K(583117110);
                gm7.b(new fs(qrCode), null, null, null, composer, 48, 252);
                composer.U(false);
            } else {
                composer.K(583046957);
                rwd.a(null, Color.a_4, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.U(false);
            }
            composer.U(true);
        }
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            // sy2 receives the original changed value, the constant 3 and the state.
            scope.d = new sy2(changed, 3, qrLoginUiState);
        }
    }

    /**
     * Emits a row spaced by Arrangement.i with 32.0. The row holds QrCodeImage and a column
     * containing a title, a tv_login_sign_in_qr line, wdp.b calls with vvf.g 2.0 between them, and
     * a steps column spaced by 8.0.
     */
    public static final void TvLoginContent(QrLoginUiState qrLoginUiState, Composer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.h(-2017957226);
        Applier applier = composer.a_4;
        int dirty = changed | (composer.v(qrLoginUiState) ? 4 : 2);
        if (!composer.o(dirty & 1, (dirty & 3) != 2)) {
            composer.B();
        } else {
            se2.e(composer).getClass();
            RowMeasurePolicy rowPolicy = zue.a(new Arrangement.i(32.0F, true, new ih()), Alignment.a.k, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier.a modifier = Modifier.a.a;
            Modifier materialized = fz2.c(composer, modifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            boolean inserting = composer.S;
            bf6 factory = lp8.T;
            if (inserting) {
                composer.w(factory);
            } else {
                composer.n();
            }
            Function2 setMeasurePolicy = ComposeUiNode.a.e;
            c2j.c(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.a.d;
            c2j.c(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.a.f;
            c2j.c(composer, setKeyHash, keyHashValue);
            c2j.b(composer);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composer, setModifier, materialized);
            // dirty & 14 | 8 keeps the state's check bits and adds 8; for example, dirty 4 passes
            // 12 and dirty 2 passes 10.
            QrCodeImage(qrLoginUiState, composer, dirty & 14 | 8);
            Arrangement.l columnArrangement = Arrangement.c;
            BiasAlignment.a startAlignment = Alignment.a.m;
            ColumnMeasurePolicy columnPolicy = dh2.a(columnArrangement, startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocalMap = composer.P();
            Modifier columnMaterialized = fz2.c(composer, modifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.n();
            }
            c2j.c(composer, setMeasurePolicy, columnPolicy);
            c2j.c(composer, setLocalMap, columnLocalMap);
            // gb3.b takes the key hash and its setter, in place of the explicit Integer boxing
            // used for the row above.
            gb3.b(columnKeyHash, composer, setKeyHash, composer);
            c2j.c(composer, setModifier, columnMaterialized);
            dbi.b(v27.i(composer, 2132018780), null, Color.c, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, xlb.f, composer, 0, 0, 131066);
            se2.e(composer).getClass();
            wdp.b(composer, vvf.g(modifier, 2.0F));
            dbi.b(v27.i(composer, R.string.tv_login_sign_in_qr), null, Color.e, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, xlb.i, composer, 0, 0, 131066);
            se2.e(composer).getClass();
            wdp.b(composer, vvf.g(modifier, 2.0F));
            se2.e(composer).getClass();
            ColumnMeasurePolicy stepsPolicy = dh2.a(new Arrangement.i(8.0F, true, new ih()), startAlignment, composer, 0);
            int stepsKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap stepsLocalMap = composer.P();
            Modifier stepsMaterialized = fz2.c(composer, modifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.n();
            }
            c2j.c(composer, setMeasurePolicy, stepsPolicy);
            c2j.c(composer, setLocalMap, stepsLocalMap);
            gb3.b(stepsKeyHash, composer, setKeyHash, composer);
            c2j.c(composer, setModifier, stepsMaterialized);
            // Steps are numbered 1 to 4. Each step pairs a format id with the next id as its
            // argument, and changed 6 presets bits 1-2 for step.
            StepRow(1, buildAnnotatedText(2132018772, composer, 2132018773), composer, 6);
            StepRow(2, buildAnnotatedText(2132018774, composer, 2132018775), composer, 6);
            StepRow(3, buildAnnotatedText(2132018776, composer, 2132018777), composer, 6);
            StepRow(4, buildAnnotatedText(2132018778, composer, 2132018779), composer, 6);
            // Three nodes are open at this point (the row, the text column and the steps column),
            // and ff0.b is called with three true values.
            ff0.b(composer, true, true, true);
        }
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            // enh receives the state and the original changed value.
            scope.d = new enh(qrLoginUiState, changed);
        }
    }

    /**
     * Returns the formatted text with at most one span, which covers the argument's first match
     * found by zhg.H and is colored Color.a_4 through SpanStyle.
     */
    public static final AnnotatedString buildAnnotatedText(int formatRes, Composer composer, int argumentRes) {
        Object[] formatArgs = new Object[1];
        String formatted = v27.i(composer, argumentRes);
        formatArgs[0] = formatted;
        String fullText = v27.h(formatRes, formatArgs, composer);
        int index = 0;
        // zhg.H is searched from index 0 with false. A negative result skips the span, and the
        // plain text is returned.
        int startIndex = zhg.H(fullText, formatted, 0, false, 6);
        StringBuilder builder = new StringBuilder(16);
        new ArrayList<>();
        ArrayList spanStyles = new ArrayList<>();
        new ArrayList<>();
        builder.append(fullText);
        // Highlight the inserted argument inside the formatted text
        if (startIndex >= 0) {
            SpanStyle highlightStyle = new SpanStyle(Color.a_4, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            // The end index is exclusive. For example, an argument "Settings" found at 5 gives the
            // range 5 to 13.
            int endIndex = formatted.length() + startIndex;
            spanStyles.add(new AnnotatedString.b.a(highlightStyle, startIndex, endIndex, 8));
        }
        String annotatedString = builder.toString();
        ArrayList ranges = new ArrayList<>(spanStyles.size());
        int size = spanStyles.size();
        // Each pending span, of which there are zero or one, is converted with the builder's final
        // length before it is passed to AnnotatedString.
        for (; index < size; index++) {
            ranges.add(((AnnotatedString.b.a) spanStyles.get(index)).a(builder.length()));
        }
        return new AnnotatedString(annotatedString, (List) ranges);
    }

    /**
     * Emits a row spaced by Arrangement.i with 8.0. It holds a 28.0 badge box of Color.a_4, shaped
     * via qb2.d with eue.a and containing the padded step number, followed by the step text.
     */
    public static final void StepRow(int step, AnnotatedString text, Composer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.h(-1069946263);
        Applier applier = composer.a_4;
        // Only text is checked, giving 32 or 16. The step's bits come from changed exactly as the
        // caller passed them.
        int dirty = changed | (composer.J(text) ? 32 : 16);
        // With the caller's 6, unchanged text gives 22, and 22 & 19 = 18, so the second argument
        // is false. Changed text gives 38, and 38 & 19 = 2.
        if (composer.o(dirty & 1, (dirty & 19) != 18)) {
            se2.e(composer).getClass();
            RowMeasurePolicy rowPolicy = zue.a(new Arrangement.i(8.0F, true, new ih()), Alignment.a.k, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier.a modifier = Modifier.a.a;
            Modifier materialized = fz2.c(composer, modifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            boolean inserting = composer.S;
            bf6 factory = lp8.T;
            if (inserting) {
                composer.w(factory);
            } else {
                composer.n();
            }
            Function2 setMeasurePolicy = ComposeUiNode.a.e;
            c2j.c(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.a.d;
            c2j.c(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.a.f;
            c2j.c(composer, setKeyHash, keyHashValue);
            c2j.b(composer);
            Function2 setModifier = ComposeUiNode.a.c;
            gnh.b(composer, materialized, setModifier, composer);
            Modifier badgeModifier = av0.c(qb2.d(vvf.m(modifier, 28.0F), eue.a), Color.a_4, 2);
            MeasurePolicy boxPolicy = p91.d(Alignment.a.e, false);
            int boxKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocalMap = composer.P();
            Modifier boxMaterialized = fz2.c(composer, badgeModifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.n();
            }
            c2j.c(composer, setMeasurePolicy, boxPolicy);
            c2j.c(composer, setLocalMap, boxLocalMap);
            gb3.b(boxKeyHash, composer, setKeyHash, composer);
            c2j.c(composer, setModifier, boxMaterialized);
            // %02d pads to at least two digits: 1 becomes "01", 12 stays "12" and 123 stays "123".
            String number = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(step)}, 1));
            long numberColor = Color.s;
            TextStyle numberStyle = xlb.h;
            dbi.b(number, null, numberColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 131066);
            composer.U(true);
            // The text style is a TextStyle.b copy of the number style with xlb.d.a_4.b
            // substituted. dirty >> 3 & 14 moves text's 32/16 bits down to 4/2.
            dbi.c(text, null, Color.c, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    TextStyle.b(numberStyle, 0L, 0L, null, null, 0L, null, xlb.d.a_4.b, null, null, 16646143), composer, dirty >> 3 & 14, 0,
                    262138);
            composer.U(true);
        } else {
            composer.B();
        }
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            // fnh receives the step, the text and the original changed value.
            scope.d = new fnh(step, text, changed);
        }
    }
}
