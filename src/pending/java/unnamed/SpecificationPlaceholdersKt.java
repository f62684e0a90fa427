/*
 * Builds placeholder layouts from composer calls. LoadingSpinner passes fi8.a spacing, padding
 * values and a single PlaceholderSpinnerLambda kept in a slot. PlaceholderBox is a small column
 * with a 20-size element and a t8b.o line. PlaceholderCard nests columns and rows holding an
 * aspect-ratio element, two PlaceholderBox calls, several lines, the dividerModifier element and a
 * footer. Every node follows the same sequence: capture hash, local map and materialized modifier,
 * check the applier, open with z, choose w or n, apply the setters, then add children and close
 * with U(true).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import kotlin.jvm.functions.Function2;

public final class SpecificationPlaceholdersKt {
    /**
     * The second argument to o is changed != 0: changed 0 gives false, and any other value gives
     * true.
     */
    public static final void LoadingSpinner(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1755850638);
        if (composerImpl.o(changed & 1, changed != 0)) {
            b6c.b(composerImpl).getClass();
            // A new Arrangement.i with 24.0F, true and a new nm is built on each pass through the
            // body.
            Arrangement.i itemSpacing = new Arrangement.i(24.0F, true, new nm());
            b6c.b(composerImpl).getClass();
            PaddingValuesImpl contentPadding = mac.b(0.0F, 0.0F, 0.0F, 16.0F, 7);
            // No key is tested here, unlike the lambdas in NetworkCheckScreen:
            // PlaceholderSpinnerLambda(0) is built only when u returns the Composer.a.a sentinel.
            Object content = composerImpl.u();
            if (content == Composer.a.a) {
                content = new PlaceholderSpinnerLambda(0);
                composerImpl.p(content);
            }
            // Only contentPadding, itemSpacing and the content lambda are supplied; the other
            // positions are null or false.
            fi8.a(null, null, contentPadding, itemSpacing, null, null, false, null, (Function1) content, composerImpl, 805306368, 491);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope updateScope = composerImpl.W();
        if (updateScope != null) {
            // SpinnerUpdate receives changed plus an extra 0 argument.
            updateScope.d = new SpinnerUpdate(changed, 0);
        }
    }

    /**
     * Uses the same changed != 0 test as LoadingSpinner.
     */
    public static final void PlaceholderBox(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1133694195);
        if (composerImpl.o(changed & 1, changed != 0)) {
            b6c.b(composerImpl).getClass();
            Modifier.a modifier = Modifier.a.a;
            Modifier sizedModifier = mdf.q(modifier, Float.NaN, 64.0F);
            b6c.b(composerImpl).getClass();
            Modifier boxModifier = mdf.r(mac.n(sizedModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14));
            ColumnMeasurePolicy columnPolicy = zf2.a(Arrangement.h, Alignment.a.n, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier boxMaterialized = ew2.c(composerImpl, boxModifier);
            ComposeUiNode.a uiNode = ComposeUiNode.So;
            uiNode.getClass();
            // Reads a_4 directly instead of a local; this method opens only one node, so there is
            // nothing to cache.
            if (composerImpl.a_4 == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(kh8.S);
            } else {
                composerImpl.n();
            }
            // ivb.a and h0n.b receive the column policy, local map and hash here, in the same
            // sequence used for each node in PlaceholderCard.
            ivb.a(uiNode, composerImpl, columnPolicy, composerImpl, localMap);
            h0n.b(uiNode, composerImpl, hashCode, composerImpl);
            dv5.a(composerImpl, boxMaterialized, ComposeUiNode.a.c, composerImpl);
            Modifier iconModifier = mdf.l(modifier, 20.0F);
            b6c.b(composerImpl).getClass();
            // The column has two children: an aef.b element built from the 20-size modifier with
            // 4.0F passed through mac.n, then an aef.c line styled t8b.o.
            aef.b(mac.n(iconModifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), 0L, composerImpl, 0, 2);
            aef.c(null, 0L, t8b.o, 0, null, composerImpl, 0, 27);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope updateScope = composerImpl.W();
        if (updateScope != null) {
            // PlaceholderBoxUpdate takes no arguments, unlike the other updates in this file,
            // which pass changed.
            updateScope.d = new PlaceholderBoxUpdate();
        }
    }

    /**
     * Nesting reaches five open nodes at once: card, details, header, title row and badge row.
     * Every U(true) below must match one of these openings, or later nodes land in the wrong
     * parent.
     */
    public static final void PlaceholderCard(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1763260430);
        // The applier is read once and checked before each of the seven node openings in this
        // method.
        Applier applier = composerImpl.a_4;
        if (composerImpl.o(changed & 1, changed != 0)) {
            Modifier.a modifier = Modifier.a.a;
            Modifier cardModifier = mdf.e(modifier, 1.0F);
            b6c.b(composerImpl).getClass();
            // Each spacing is a new Arrangement.i with a new nm: 8.0F for the card, the details
            // and the info row, and 4.0F for the footer.
            Arrangement.i cardSpacing = new Arrangement.i(8.0F, true, new nm());
            BiasAlignment.a horizontalAlignment = Alignment.a.m;
            ColumnMeasurePolicy cardPolicy = zf2.a(cardSpacing, horizontalAlignment, composerImpl, 0);
            int cardHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap cardLocalMap = composerImpl.P();
            Modifier cardMaterialized = ew2.c(composerImpl, cardModifier);
            ComposeUiNode.a uiNode = ComposeUiNode.So;
            uiNode.getClass();
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            boolean inserting = composerImpl.S;
            t53 nodeFactory = kh8.S;
            if (inserting) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            ivb.a(uiNode, composerImpl, cardPolicy, composerImpl, cardLocalMap);
            h0n.b(uiNode, composerImpl, cardHash, composerImpl);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(composerImpl, setModifier, cardMaterialized);
            // 16:9 image placeholder.
            aef.b(me0.a(mdf.e(modifier, 1.0F), 1.7777778F), 0L, composerImpl, 6, 2);
            // The details column sits inside the card below the aspect-ratio element, and shares
            // horizontalAlignment with the card, header and footer columns.
            Modifier detailsModifier = lk0.b(composerImpl, mdf.e(modifier, 1.0F), 8.0F, 0.0F, 2);
            b6c.b(composerImpl).getClass();
            ColumnMeasurePolicy detailsPolicy = zf2.a(new Arrangement.i(8.0F, true, new nm()), horizontalAlignment, composerImpl, 0);
            int detailsHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap detailsLocalMap = composerImpl.P();
            Modifier detailsMaterialized = ew2.c(composerImpl, detailsModifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            ivb.a(uiNode, composerImpl, detailsPolicy, composerImpl, detailsLocalMap);
            h0n.b(uiNode, composerImpl, detailsHash, composerImpl);
            rjf.e(composerImpl, setModifier, detailsMaterialized);
            // The header column uses Arrangement.c and the plain modifier, and holds the title row
            // and the info row.
            ColumnMeasurePolicy headerPolicy = zf2.a(Arrangement.c, horizontalAlignment, composerImpl, 0);
            int headerHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap headerLocalMap = composerImpl.P();
            Modifier headerMaterialized = ew2.c(composerImpl, modifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            ivb.a(uiNode, composerImpl, headerPolicy, composerImpl, headerLocalMap);
            h0n.b(uiNode, composerImpl, headerHash, composerImpl);
            rjf.e(composerImpl, setModifier, headerMaterialized);
            // The title and badge rows share rowArrangement and verticalAlignment; the info row
            // keeps the same vertical alignment with its own 8.0F spacing.
            Arrangement.e rowArrangement = Arrangement.a;
            BiasAlignment.b verticalAlignment = Alignment.a.j;
            RowMeasurePolicy titleRowPolicy = dee.a(rowArrangement, verticalAlignment, composerImpl, 0);
            int titleRowHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap titleRowLocalMap = composerImpl.P();
            Modifier titleRowMaterialized = ew2.c(composerImpl, modifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            ivb.a(uiNode, composerImpl, titleRowPolicy, composerImpl, titleRowLocalMap);
            h0n.b(uiNode, composerImpl, titleRowHash, composerImpl);
            rjf.e(composerImpl, setModifier, titleRowMaterialized);
            // The title line takes vh8(1.0F, true) as its modifier, so the badge row opened next
            // follows it inside the same title row.
            aef.c(new vh8(1.0F, true), 0L, t8b.f, 0, null, composerImpl, 0, 26);
            RowMeasurePolicy badgeRowPolicy = dee.a(rowArrangement, verticalAlignment, composerImpl, 0);
            int badgeRowHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap badgeRowLocalMap = composerImpl.P();
            Modifier badgeRowMaterialized = ew2.c(composerImpl, modifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            ivb.a(uiNode, composerImpl, badgeRowPolicy, composerImpl, badgeRowLocalMap);
            h0n.b(uiNode, composerImpl, badgeRowHash, composerImpl);
            rjf.e(composerImpl, setModifier, badgeRowMaterialized);
            // The badge row holds two complete PlaceholderBox calls, each opening and closing its
            // own node.
            PlaceholderBox(composerImpl, 0);
            PlaceholderBox(composerImpl, 0);
            // These close the badge row and then the title row, leaving the header column open for
            // the info row.
            composerImpl.U(true);
            composerImpl.U(true);
            b6c.b(composerImpl).getClass();
            RowMeasurePolicy infoRowPolicy = dee.a(new Arrangement.i(8.0F, true, new nm()), verticalAlignment, composerImpl, 0);
            int infoRowHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap infoRowLocalMap = composerImpl.P();
            Modifier infoRowMaterialized = ew2.c(composerImpl, modifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            ivb.a(uiNode, composerImpl, infoRowPolicy, composerImpl, infoRowLocalMap);
            h0n.b(uiNode, composerImpl, infoRowHash, composerImpl);
            dv5.a(composerImpl, infoRowMaterialized, setModifier, composerImpl);
            // Both info lines use mdf.p with 64.0F and the t8b.k style.
            Modifier shortLineModifier = mdf.p(modifier, 64.0F);
            TextStyle lineStyle = t8b.k;
            aef.c(shortLineModifier, 0L, lineStyle, 0, null, composerImpl, 0, 26);
            b6c.b(composerImpl).getClass();
            aef.c(mdf.p(modifier, 64.0F), 0L, lineStyle, 0, null, composerImpl, 0, 26);
            // These close the info row and then the header column, returning to the details
            // column.
            composerImpl.U(true);
            composerImpl.U(true);
            Modifier dividerModifier = mdf.e(modifier, 1.0F);
            b6c.b(composerImpl).getClass();
            // The dividerModifier element sits in the details column between header and footer,
            // with 1.0F and color z6b.f.
            wh4.a(dividerModifier, 1.0F, z6b.f, composerImpl, 6, 0);
            Modifier footerModifier = mdf.e(modifier, 1.0F);
            b6c.b(composerImpl).getClass();
            ColumnMeasurePolicy footerPolicy = zf2.a(new Arrangement.i(4.0F, true, new nm()), horizontalAlignment, composerImpl, 0);
            int footerHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap footerLocalMap = composerImpl.P();
            Modifier footerMaterialized = ew2.c(composerImpl, footerModifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            ivb.a(uiNode, composerImpl, footerPolicy, composerImpl, footerLocalMap);
            h0n.b(uiNode, composerImpl, footerHash, composerImpl);
            rjf.e(composerImpl, setModifier, footerMaterialized);
            // The first footer line passes a null modifier; the second uses mdf.e with 0.75F.
            aef.c(null, 0L, lineStyle, 0, null, composerImpl, 0, 27);
            aef.c(mdf.e(modifier, 0.75F), 0L, lineStyle, 0, null, composerImpl, 6, 26);
            // Three closings, footer, details and card, bring the nesting back to zero.
            composerImpl.U(true);
            composerImpl.U(true);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope updateScope = composerImpl.W();
        if (updateScope != null) {
            // The update keeps only the incoming changed.
            updateScope.d = new PlaceholderCardUpdate(changed);
        }
    }
}
