/*
 * Builds two result cards from shared pieces. ScoreCard and FormConditionCard each emit a column
 * holding an IconBadge, a TitleText, a DescriptionText and a bottom action, drawn over a gradient
 * from drawableBackground. Every node is emitted in the same sequence: z(), then w(lp8.T) when the
 * group is inserting or n() when it is reused. After that come is8.a for the layout policy and
 * locals, n3i.a for the key hash and c2j.c for the modifier, and U(true) closes the node later.
 * Each composable ends by storing a restart lambda in the scope returned by W().
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.misazo.player.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;

public final class ResultCards {
    public static final void DescriptionText(String text, Composer composer, int changed) {
        ComposerImpl group = composer.h(-1357535800);
        int dirty = changed | (group.J(text) ? 4 : 2);
        // The body runs unless the force bit is clear and the text slot reads 2, which means
        // J(text) was false and changed carried no other mark. dirty & 0xe passes text's slot on
        // to dbi.b.
        if (group.o(dirty & 1, (dirty & 3) != 2)) {
            dbi.b(text, null, ThemeColors.textSecondary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeTextStyles.bodyStyle, group, dirty & 0xe, 0, 131066);
        } else {
            group.B();
        }
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            scope.d = new dxh(text, changed);
        }
    }

    public static final void TitleText(String text, Composer composer, int changed) {
        ComposerImpl group = composer.h(386707460);
        int dirty = changed | (group.J(text) ? 4 : 2);
        // Same skip rule as DescriptionText; only the color and titleStyle differ.
        if (group.o(dirty & 1, (dirty & 3) != 2)) {
            dbi.b(text, null, ThemeColors.textPrimary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeTextStyles.titleStyle, group, dirty & 0xe, 0, 131066);
        } else {
            group.B();
        }
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            scope.d = new zgh(changed, 1, text);
        }
    }

    /**
     * icon fills slot bits 1 to 3 and iconTintColor fills bits 4 to 6, even though the parameters
     * come in the other order.
     */
    public static final void IconBadge(long iconTintColor, Composer composer, int icon, int changed) {
        ComposerImpl group = composer.h(-991701254);
        int dirty = (group.d(icon) ? 4 : 2) | changed | (group.e(iconTintColor) ? 32 : 16);
        // 0x13 covers the force bit and the low bit of each slot. With icon unchanged (2) and tint
        // unchanged (16) it equals 18, and the group is skipped.
        if (group.o(dirty & 1, (dirty & 0x13) != 18)) {
            float badgeSize = gic.b(group, 2131165442);
            Modifier.a companion = Modifier.a.a;
            // The badge box is badgeSize square, filled with iconTintColor in the eue.a shape. The
            // icon inside is sized by a second dimension resource.
            Modifier badgeModifier = av0.b(vvf.m(companion, badgeSize), iconTintColor, eue.a);
            MeasurePolicy boxPolicy = p91.d(Alignment.a.e, false);
            int keyHash = Long.hashCode(group.T);
            CompositionLocalMap locals = group.P();
            Modifier materialized = fz2.c(group, badgeModifier);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            // Emitting nodes needs the applier a_4. Without it, mx2.b() runs and the method ends
            // by throwing.
            if (group.a_4 == null) {
                mx2.b();
                throw null;
            }
            group.z();
            if (group.S) {
                group.w(lp8.T);
            } else {
                group.n();
            }
            // Policy and locals are applied before the key hash and the modifier, the same order
            // used for every node here.
            is8.a(node, group, boxPolicy, group, rxc_of(locals));
            n3i.a(node, group, keyHash, group);
            c2j.c(group, ComposeUiNode.a.c, materialized);
            gm7.a(usc.a(icon, group, dirty & 0xe), null, vvf.m(companion, gic.b(group, 2131165415)), null, null, 0.0F, null, group, 56, 120);
            group.U(true);
        } else {
            group.B();
        }
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            scope.d = new exh(icon, iconTintColor, changed);
        }
    }

    private static CompositionLocalMap rxc_of(CompositionLocalMap locals) {
        return locals;
    }

    /**
     * There are no parameters, so changed is the only dirty input. Any nonzero value asks o to run
     * the body.
     */
    public static final void ScoreCard(Composer composer, int changed) {
        ComposerImpl group = composer.h(-2103133473);
        Applier applier = group.a_4;
        if (group.o(changed & 1, changed != 0)) {
            Modifier.a companion = Modifier.a.a;
            // A full-width card with the schedule gradient drawn behind it, then passed through
            // uoc.h with dimension 2131165415.
            Modifier cardModifier = uoc.h(drawableBackground(vvf.d(companion, 1), group, R.drawable.bg_gradient_schedule_card), gic.b(group, 2131165415));
            ColumnMeasurePolicy columnPolicy = dh2.a(Arrangement.c, Alignment.a.m, group, 0);
            int keyHash = Long.hashCode(group.T);
            CompositionLocalMap locals = group.P();
            Modifier materialized = fz2.c(group, cardModifier);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            if (applier == null) {
                mx2.b();
                throw null;
            }
            group.z();
            boolean inserting = group.S;
            bf6 nodeFactory = lp8.T;
            if (inserting) {
                group.w(nodeFactory);
            } else {
                group.n();
            }
            is8.a(node, group, columnPolicy, group, locals);
            n3i.a(node, group, keyHash, group);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(group, setModifier, materialized);
            // Children receive 0 as their flags, so each one decides from its own probes whether
            // to skip.
            IconBadge(vf2.a(group, R.color.grayTertiaryHover), group, R.drawable.icon_calendar, 0);
            by8.b(R.dimen.dimen_6, group, companion, group);
            TitleText(v27.i(group, R.string.table_result_score_title), group, 0);
            by8.b(2131165420, group, companion, group);
            DescriptionText(v27.i(group, R.string.table_result_score_description), group, 0);
            // wdp.b with zp8(1.0F, true) sits between the description and the action row.
            wdp.b(group, new LayoutWeightElement(1.0F, true));
            // Row with the action label and an arrow icon
            RowMeasurePolicy rowPolicy = zue.a(Arrangement.a, Alignment.a.k, group, 48);
            int rowKeyHash = Long.hashCode(group.T);
            CompositionLocalMap rowLocals = group.P();
            Modifier rowModifier = fz2.c(group, companion);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            group.z();
            if (group.S) {
                group.w(nodeFactory);
            } else {
                group.n();
            }
            is8.a(node, group, rowPolicy, group, rowLocals);
            n3i.a(node, group, rowKeyHash, group);
            c2j.c(group, setModifier, rowModifier);
            dbi.b(v27.i(group, R.string.table_result_score_button), null, ThemeColors.textPrimary, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ThemeTextStyles.buttonStyle, group, 0, 0, 131066);
            s3h.a(2131165441, group, companion, group);
            gm7.a(usc.a(R.drawable.ic_arrow_right, group, 0), null, vvf.m(companion, gic.b(group, 2131165415)), null, null, 0.0F,
                    null, group, 56, 120);
            // The first U(true) closes the row and the second closes the card column. Each matches
            // one z() above.
            group.U(true);
            group.U(true);
        } else {
            group.B();
        }
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            scope.d = new cxh();
        }
    }

    public static final void FormConditionCard(Composer composer, int changed) {
        ComposerImpl group = composer.h(-622396089);
        Applier applier = group.a_4;
        if (group.o(changed & 1, changed != 0)) {
            // The orange tint is read once and shared by the badge and the button box.
            long iconTintColor = vf2.a(group, R.color.orangeColor);
            Modifier.a companion = Modifier.a.a;
            Modifier cardModifier = uoc.h(drawableBackground(vvf.d(companion, 1), group, R.drawable.bg_gradient_user_form_card), gic.b(group, 2131165415));
            ColumnMeasurePolicy columnPolicy = dh2.a(Arrangement.c, Alignment.a.m, group, 0);
            int keyHash = Long.hashCode(group.T);
            CompositionLocalMap locals = group.P();
            Modifier materialized = fz2.c(group, cardModifier);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            if (applier == null) {
                mx2.b();
                throw null;
            }
            group.z();
            boolean inserting = group.S;
            bf6 nodeFactory = lp8.T;
            if (inserting) {
                group.w(nodeFactory);
            } else {
                group.n();
            }
            is8.a(node, group, columnPolicy, group, locals);
            n3i.a(node, group, keyHash, group);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(group, setModifier, materialized);
            IconBadge(iconTintColor, group, R.drawable.icon_document, 0);
            by8.b(2131165461, group, companion, group);
            TitleText(v27.i(group, R.string.fill_form_condition_title), group, 0);
            by8.b(2131165420, group, companion, group);
            DescriptionText(v27.i(group, R.string.fill_form_condition_description), group, 0);
            by8.b(2131165461, group, companion, group);
            // Full-width button box tinted with the icon color
            Modifier buttonModifier = av0.b(vvf.g(vvf.f(companion, 1), gic.b(group, R.dimen.dimen_28)), iconTintColor, eue.a(gic.b(group, 2131165421)));
            MeasurePolicy boxPolicy = p91.d(Alignment.a.e, false);
            int boxKeyHash = Long.hashCode(group.T);
            CompositionLocalMap boxLocals = group.P();
            Modifier boxModifier = fz2.c(group, buttonModifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            group.z();
            if (group.S) {
                group.w(nodeFactory);
            } else {
                group.n();
            }
            is8.a(node, group, boxPolicy, group, boxLocals);
            n3i.a(node, group, boxKeyHash, group);
            c2j.c(group, setModifier, boxModifier);
            dbi.b(v27.i(group, R.string.fill_form_condition_button), null, ThemeColors.textPrimary, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ThemeTextStyles.titleStyle, group, 0, 0, 131066);
            // Closes the button box, then the card column.
            group.U(true);
            group.U(true);
        } else {
            group.B();
        }
        ScopeUpdateScope scope = group.W();
        if (scope != null) {
            scope.d = new dfa(changed);
        }
    }

    /**
     * Draws a drawable resource behind modifier, caching both the Drawable and its lb5 drawer
     * across passes.
     */
    public static final Modifier drawableBackground(Modifier modifier, Composer composer, int drawableRes) {
        Context context = (Context) composer.G(qp.b);
        boolean resChanged = composer.d(drawableRes);
        Object cachedDrawable = composer.u();
        Composer.a.a empty = Composer.a.a;
        // getDrawable is called again only when drawableRes changed or nothing was stored yet.
        // Otherwise later passes reuse the loaded Drawable.
        if (resChanged || cachedDrawable == empty) {
            cachedDrawable = context.getDrawable(drawableRes);
            composer.p(cachedDrawable);
        }
        Drawable drawable = (Drawable) cachedDrawable;
        boolean drawableChanged = composer.v(drawable);
        Object drawer = composer.u();
        // The drawer is keyed on the Drawable itself. It is rebuilt when a new Drawable was loaded
        // or the slot is empty.
        if (drawableChanged || drawer == empty) {
            drawer = new lb5(1, drawable);
            composer.p(drawer);
        }
        return eu4.a(modifier, (Function1) drawer);
    }
}
