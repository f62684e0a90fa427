/*
 * Two composables: a fixed placeholder logo drawn through a color-matrix filter, and a filter chip
 * that shows a circular image or remove icon followed by a label. Each checks its changed bits and
 * skips to h.B() when the check fails. Otherwise it emits layout nodes through the same sequence
 * of h.z(), h.w or h.n, and the wvb, cm7 and rjf setters. It finally puts a restart object holding
 * its arguments on the scope from h.W().
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

import com.misazo.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;

public final class FilterComponents {

    public static final void PlaceholderLogo(Composer composer, int changed) {
        ComposerImpl h = composer.h(-586676599);
        if (h.o(changed & 1, changed != 0)) {
            Object obj = h.u();
            // The filter is built only when h.u() returns Composer.a.a; the new ke2 keeps the
            // matrix in field b and is passed to h.p, otherwise the returned object is cast to ee2
            // and reused.
            if (obj == Composer.a.a) {
                float[] matrix = irn.b();
                irn.d(matrix);
                ke2 matrixFilter = new ke2(new ColorMatrixColorFilter(matrix));
                matrixFilter.b = matrix;
                h.p(matrixFilter);
                obj = matrixFilter;
            }
            ee2 colorFilter = (ee2) obj;
            Modifier.a m = Modifier.a.a;
            Modifier modifier2 = mac.j(mdf.d(m, 1), u0d.b(h, R.dimen.dimen_6));
            MeasurePolicy measurePolicy = g91.d(Alignment.a.e, false);
            int hashCode = Long.hashCode(h.T);
            CompositionLocalMap localMap = h.P();
            Modifier materialize = ew2.c(h, modifier2);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            nodeCompanion.getClass();
            // A null h.a_4 makes pu2.c() run and, if it returns, throw null raises
            // NullPointerException before any node is emitted.
            if (h.a_4 == null) {
                pu2.c();
                throw null;
            }
            h.z();
            if (h.S) {
                h.w(kh8.S);
            } else {
                h.n();
            }
            wvb.a(nodeCompanion, h, measurePolicy, h, localMap);
            cm7.a(nodeCompanion, h, hashCode, h);
            rjf.e(h, ComposeUiNode.a.c, materialize);
            // colorFilter is passed as the seventh argument, so the matrix built above applies to
            // the placeholder drawable.
            sf7.a(sec.a(R.drawable.img_monomax_placeholder_logo, h, 0), null, mdf.d(m, 1), null, null, 0.0f, colorFilter, h,
                    1573304, 56);
            h.U(true);
        } else {
            h.B();
        }
        // A null scope from h.W() gets no restart object; a non-null one gets
        // PlaceholderLogoRestart in field d.
        ScopeUpdateScope restartScope = h.W();
        if (restartScope != null) {
            restartScope.d = new PlaceholderLogoRestart();
        }
    }

    public static final void FilterChip(String imageUrl, String label, boolean removable, boolean selected, boolean focused,
            Composer composer, int changed) {
        // getClass() on a null imageUrl or label throws NullPointerException before anything is
        // composed.
        imageUrl.getClass();
        label.getClass();
        ComposerImpl h = composer.h(-1071347852);
        // The applier is read once here, and both null checks below test this same value.
        Applier applier = h.a_4;
        // Each argument adds one of two bits: imageUrl 4 or 2, label 32 or 16, removable 256 or
        // 128, selected 2048 or 1024, focused 16384 or 8192, the larger when its h.J or h.a check
        // returns true.
        int j = changed | (h.J(imageUrl) ? 4 : 2);
        int d = j | (h.J(label) ? 32 : 16) | (h.a(removable) ? 256 : 128) | (h.a(selected) ? 2048 : 1024)
                | (h.a(focused) ? 16384 : 8192);
        // 9363 covers bit 0 and the five smaller bits; the body is skipped only when d & 9363
        // equals 9362, e.g. every check returned false (2+16+128+1024+8192 = 9362) and bit 0 of
        // changed is clear.
        if (h.o(d & 1, (d & 9363) != 9362)) {
            int i2;
            // Selected wins over focused, so a chip that is both gets the selected stroke
            // background.
            if (selected) {
                i2 = R.drawable.bg_circle_stroke_selected;
            } else if (focused) {
                i2 = R.drawable.bg_circle_stroke_focus;
            } else {
                i2 = R.drawable.bg_circle_stroke_normal;
            }
            h.K(1226876965);
            // When uzf.J(label) is true the clear_filter string resource is shown instead of
            // label.
            String stringResource = uzf.J(label) ? xw7.h(h, R.string.clear_filter) : label;
            h.U(false);
            Modifier.a m = Modifier.a.a;
            Modifier modifier = mdf.e(m, 1.0f);
            BiasAlignment.a verticalAlignment = Alignment.a.n;
            ColumnMeasurePolicy rowPolicy = zf2.a(Arrangement.c, verticalAlignment, h, 48);
            int l = Long.hashCode(h.T);
            CompositionLocalMap localMap = h.P();
            Modifier materialize = ew2.c(h, modifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            nodeCompanion.getClass();
            if (applier == null) {
                pu2.c();
                throw null;
            }
            h.z();
            boolean inserting = h.S;
            t53 nodeFactory = kh8.S;
            if (inserting) {
                h.w(nodeFactory);
            } else {
                h.n();
            }
            wvb.a(nodeCompanion, h, rowPolicy, h, localMap);
            cm7.a(nodeCompanion, h, l, h);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(h, setModifier, materialize);

            Modifier modifier2 = mdf.l(m, u0d.b(h, R.dimen.dimen_12));
            h.K(921868107);
            Context context = (Context) h.G(zp.b);
            boolean d2 = h.d(i2);
            Object obj = h.u();
            Composer.a.a empty = Composer.a.a;
            // getDrawable runs again when h.d(i2) returns true or h.u() gives Composer.a.a, so
            // switching between the three backgrounds reloads it; the result, null included, goes
            // to h.p.
            if (d2 || obj == empty) {
                obj = context.getDrawable(i2);
                h.p(obj);
            }
            Drawable drawable = (Drawable) obj;
            // A null drawable leaves modifier2 without a background; both branches call h.U(false)
            // to match the h.K at the start of this block.
            if (drawable == null) {
                h.U(false);
            } else {
                boolean v = h.v(drawable);
                Object obj2 = h.u();
                if (v || obj2 == empty) {
                    obj2 = new DrawableBackground(drawable);
                    h.p(obj2);
                }
                modifier2 = zq4.c(modifier2, (Function1) obj2);
                h.U(false);
            }

            // The sized and possibly backgrounded modifier is clipped with ide.a and hosts a
            // centered box for the icon or image.
            Modifier clipped = aon.c(modifier2, ide.a);
            BiasAlignment center = Alignment.a.e;
            MeasurePolicy measurePolicy = g91.d(center, false);
            int hashCode = Long.hashCode(h.T);
            CompositionLocalMap localMap2 = h.P();
            Modifier materialize2 = ew2.c(h, clipped);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            h.z();
            if (h.S) {
                h.w(nodeFactory);
            } else {
                h.n();
            }
            wvb.a(nodeCompanion, h, measurePolicy, h, localMap2);
            cm7.a(nodeCompanion, h, hashCode, h);
            rjf.e(h, setModifier, materialize2);

            // Removable chips show the fixed remove icon at dimen_56 instead of loading imageUrl.
            if (removable) {
                h.K(653527068);
                sf7.a(sec.a(R.drawable.baseline_remove_filter_80, h, 0), null, mdf.l(m, u0d.b(h, R.dimen.dimen_56)), null,
                        null, 0.0f, null, h, 56, 120);
                h.U(false);
            } else {
                // This branch opens one h.K and two h.t groups, which is why three h.U(false)
                // calls follow the image call.
                h.K(653820080);
                Modifier modifier3 = mdf.l(m, u0d.b(h, R.dimen.dimen_56));
                h.t(-1555574782);
                zf7 zf = dg7.a(u39.a, h);
                h.t(-1545157471);
                tf0 tf = new tf0(imageUrl, x55.a, zf);
                nud b = nai.b;
                FilterImageSlot imageSlot = new FilterImageSlot();
                androidx.compose.runtime.internal.ComposableLambda un = new androidx.compose.runtime.internal.ComposableLambda(750771424, imageSlot, true);
                m1g.a(tf, modifier3, nf0.u, null, center, b73.a.a, un, h, 1572912, 0);
                h.U(false);
                h.U(false);
                h.U(false);
            }
            // This h.U(true) ends the centered box; the one after the text ends the outer node.
            h.U(true);

            long c2 = z6b.c;
            TextStyle textStyle = t8b.n;
            // The text is the outer node's second child, placed after the image box.
            geh.b(stringResource, mac.n(m, 0.0f, u0d.b(h, R.dimen.dimen_6), 0.0f, 0.0f, 13), c2, 0L, null, null, 0L, null,
                    new TextAlign(3), 0L, 2, false, 2, 0, textStyle, h, 0, 24960, 109560);
            h.U(true);
        } else {
            h.B();
        }

        ScopeUpdateScope restartScope = h.W();
        if (restartScope != null) {
            // The restart object gets the original changed value, not the combined d.
            restartScope.d = new FilterChipRestart(imageUrl, label, removable, selected, focused, changed);
        }
    }
}
