/*
 * Compose screen that builds a box holding the resolved title, an overlay layer, a close button
 * and a content column. The column holds a header row with the fast-track icon and label, a
 * formatted buy message, a button for the first non-primary option and a clickable row for the
 * first primary option; the button and the row appear only when such an option exists. The dirty
 * bitmask decides whether the body runs or is skipped. A restart lambda registered at the end lets
 * the screen be run again with the same arguments.
 */
package unnamed;

import com.misazo.player.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;

public final class FastTrackScreenKt2 {
    public static final void FastTrackScreen(List<FastTrackOption> options, String title, String playerName,
            Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick, Function0<Unit> onCloseClick, Composer composer, int changed) {
        // displayTitle starts as the caller's title and is replaced only when title is null.
        String displayTitle = title;
        // These getClass calls make a null callback fail at once with NullPointerException;
        // options, title and playerName get no such check.
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        onCloseClick.getClass();
        ComposerImpl group = composer.h(-478261377);
        Applier applier = group.a_4;
        // Each parameter owns a three-bit slot in dirty: options has bits 1-3, title 4-6,
        // playerName 7-9, and the three callbacks 10-12, 13-15 and 16-18. Within a slot, the value
        // 4 marks changed and 2 unchanged; for example, a changed title adds 32 and an unchanged
        // one adds 16. Bit 0 and any preset bits come from changed.
        int dirty = changed | (group.J(options) ? 4 : 2) | (group.J(title) ? 32 : 16) | (group.J(playerName) ? 256 : 128)
                | (group.v(onPrimaryClick) ? 2048 : 1024) | (group.v(onSecondaryClick) ? 16384 : 8192)
                | (group.v(onCloseClick) ? 131072 : 65536);
        // 0x12492 is the pattern where all six slots read unchanged, and the 0x12493 mask also
        // keeps bit 0. If title changed, its slot holds 32 instead of 16, the masked value becomes
        // 0x12482, and the body runs; otherwise the else branch calls group.B.
        if (group.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            // first option that is not primary
            Iterator<FastTrackOption> iterator = options.iterator();
            // This do-while yields the first option whose isPrimary is false, or null when the
            // iterator runs out, and the next loop does the same for the first primary option. For
            // [A primary, B, C primary] the loops give B and A; an empty list leaves both null.
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((FastTrackOption) candidate).isPrimary);
            FastTrackOption standardOption = (FastTrackOption) candidate;
            // first primary option
            Iterator<FastTrackOption> primaryIterator = options.iterator();
            Object primaryCandidate;
            do {
                if (!primaryIterator.hasNext()) {
                    primaryCandidate = null;
                    break;
                }
                primaryCandidate = primaryIterator.next();
            } while (!((FastTrackOption) primaryCandidate).isPrimary);
            FastTrackOption primaryOption = (FastTrackOption) primaryCandidate;
            // A null title falls back to the standard option's title and then to the primary
            // option's title; if both options are missing or both titles are null, displayTitle
            // stays null.
            if (title == null) {
                if (standardOption != null) {
                    displayTitle = standardOption.title;
                } else {
                    displayTitle = null;
                }
                if (displayTitle == null) {
                    if (primaryOption != null) {
                        displayTitle = primaryOption.title;
                    } else {
                        displayTitle = null;
                    }
                }
            }
            Modifier.a companion = Modifier.a.a;
            Modifier rootModifier = mdf.d(companion, 1);
            MeasurePolicy boxPolicy = g91.d(Alignment.a.a, false);
            int rootKeyHash = Long.hashCode(group.T);
            CompositionLocalMap rootLocals = group.P();
            Modifier rootMaterialized = ew2.c(group, rootModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            nodeCompanion.getClass();
            // This applier check comes before every node start in the method: when the applier is
            // null, pu2.c() runs and throw null raises a NullPointerException before the node is
            // started.
            if (applier == null) {
                pu2.c();
                throw null;
            }
            group.z();
            // Every layout node here follows the same order. The key hash and locals are read
            // before z(). Then w(nodeFactory) runs when the composer is inserting, or n()
            // otherwise. Last come ivb.a with the measure policy and locals, h0n.b with the key
            // hash, and rjf.e with the materialized modifier.
            boolean inserting = group.S;
            t53 nodeFactory = kh8.S;
            if (inserting) {
                group.w(nodeFactory);
            } else {
                group.n();
            }
            ivb.a(nodeCompanion, group, boxPolicy, group, rootLocals);
            h0n.b(nodeCompanion, group, rootKeyHash, group);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(group, setModifier, rootMaterialized);
            // displayTitle may still be null here when no title could be resolved.
            adf.b(displayTitle, null, mdf.d(companion, 1), b73.a.a, group, 1573296, 4024);
            g91.a(wu0.e(mdf.d(companion, 1), Color.c(Color.b, 0.6F, 14), 2), group, 6);
            BiasAlignment closeAlignment = Alignment.a.c;
            BoxScopeInstance boxScope = BoxScopeInstance.a_4;
            Modifier closeModifier = boxScope.e(companion, closeAlignment);
            int dimen16 = R.dimen.dimen_16;
            // dirty >> 15 & 0xe moves onCloseClick's slot (bits 16-18) down to bits 1-3, the slot
            // of the callee's first argument, because onCloseClick is passed first.
            rc7.a(onCloseClick, mac.j(closeModifier, u0d.b(group, dimen16)), false, null, null,
                    FastTrackScreenSingletons.closeIcon, group, dirty >> 15 & 0xe | 0x180000, 60);
            Modifier contentModifier = mac.j(boxScope.e(mdf.p(companion, u0d.b(group, R.dimen.dimen_508)), Alignment.a.e),
                    u0d.b(group, dimen16));
            // columnArrangement is reused later as the arrangement of the primary option row.
            _c columnArrangement = Arrangement.e;
            ColumnMeasurePolicy columnPolicy = zf2.a(columnArrangement, Alignment.a.n, group, 54);
            int columnKeyHash = Long.hashCode(group.T);
            CompositionLocalMap columnLocals = group.P();
            Modifier columnMaterialized = ew2.c(group, contentModifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            group.z();
            if (group.S) {
                group.w(nodeFactory);
            } else {
                group.n();
            }
            ivb.a(nodeCompanion, group, columnPolicy, group, columnLocals);
            h0n.b(nodeCompanion, group, columnKeyHash, group);
            rjf.e(group, setModifier, columnMaterialized);
            long panelColor = AppColors.panelColor;
            int dimen8 = R.dimen.dimen_8;
            Modifier headerModifier = mac.k(wu0.d(companion, panelColor, ide.a(u0d.b(group, dimen8))), u0d.b(group, dimen16),
                    u0d.b(group, dimen8));
            Arrangement.e rowArrangement = Arrangement.a;
            BiasAlignment.b rowAlignment = Alignment.a.k;
            RowMeasurePolicy headerPolicy = dee.a(rowArrangement, rowAlignment, group, 48);
            int headerKeyHash = Long.hashCode(group.T);
            CompositionLocalMap headerLocals = group.P();
            Modifier headerMaterialized = ew2.c(group, headerModifier);
            if (applier == null) {
                pu2.c();
                throw null;
            }
            group.z();
            if (group.S) {
                group.w(nodeFactory);
            } else {
                group.n();
            }
            ivb.a(nodeCompanion, group, headerPolicy, group, headerLocals);
            h0n.b(nodeCompanion, group, headerKeyHash, group);
            rjf.e(group, setModifier, headerMaterialized);
            Painter fastTrackIcon = sec.a(R.drawable.ic_fasttrack_white, group, 0);
            long contentColor = Color.d;
            int dimen20 = R.dimen.dimen_20;
            yc7.b(fastTrackIcon, null, mdf.l(companion, u0d.b(group, dimen20)), contentColor, group, 3128, 0);
            rjf.a(group, mdf.p(companion, u0d.b(group, dimen8)));
            String fastTrackLabel = xw7.h(group, R.string.fast_track);
            TextStyle textStyle = AppTypography.bodyStyle;
            geh.b(fastTrackLabel, null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, group,
                    384, 0, 131066);
            // This U(true) closes the header row node. Each node start in this method is paired
            // with U(true) and each keyed group.K with U(false), so the two U(true) calls at the
            // end close the column and then the root box.
            group.U(true);
            rjf.a(group, mdf.g(companion, u0d.b(group, dimen16)));
            // The message string is formatted with playerName and the literal "9" as its two
            // arguments.
            geh.b(xw7.g(R.string.fasttrack_player_buy_message, new Object[]{playerName, "9"}, group),
                    mdf.e(companion, 1.0F), contentColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                    textStyle, group, 432, 0, 130040);
            DimenSpacer.space(R.dimen.dimen_24, group, companion, group);
            // Both branches open a keyed group with its own key, including the empty branch, so
            // the option-present and option-absent layouts sit in separately keyed groups.
            if (standardOption != null) {
                group.K(-1573614830);
                PaddingValuesImpl buttonDefaults = td1.a;
                pd1 buttonColors = td1.a(AppColors.buttonColor, contentColor, 0L, 0L, group, 12);
                RoundedCornerShape buttonShape = ide.a(u0d.b(group, dimen8));
                // The standard option's button runs onPrimaryClick, and its content is built from
                // standardOption through OptionContentLambda. dirty >> 9 & 0xe moves
                // onPrimaryClick's slot (bits 10-12) to bits 1-3 because it is the first argument.
                he1.a(onPrimaryClick, mdf.g(mdf.p(companion, u0d.b(group, R.dimen.dimen_400)), u0d.b(group, R.dimen.dimen_48)),
                        false, buttonShape, buttonColors, null, null, null, null,
                        vn2.c(207658822, true, new OptionContentLambda(1, standardOption), group), group,
                        dirty >> 9 & 0xe | 0x30000000, 484);
                group.U(false);
            } else {
                group.K(-1572904217);
                group.U(false);
            }
            if (primaryOption != null) {
                group.K(-1572817913);
                DimenSpacer.space(R.dimen.dimen_12, group, companion, group);
                Modifier primaryBackground = wu0.d(
                        mdf.g(mdf.p(companion, u0d.b(group, R.dimen.dimen_400)), u0d.b(group, R.dimen.dimen_48)),
                        contentColor, ide.a(u0d.b(group, dimen8)));
                // 16384 is the changed value 4 shifted into onSecondaryClick's slot (4 << 12),
                // against 8192 for unchanged, so secondaryChanged is 1 only when that callback was
                // flagged changed.
                int secondaryChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object onRowClick = group.u();
                // remembered click handler, recreated only when the callback changed
                if (secondaryChanged != 0 || onRowClick == Composer.a.a) {
                    // Clicking the primary option's row runs onSecondaryClick.
                    onRowClick = new ActionLambda(1, onSecondaryClick);
                    group.p(onRowClick);
                }
                Modifier primaryClickable = n92.c(primaryBackground, false, null, null, (Function0) onRowClick, 15);
                // The row takes the content column's arrangement and the header row's vertical
                // alignment.
                RowMeasurePolicy primaryRowPolicy = dee.a(columnArrangement, rowAlignment, group, 54);
                int primaryKeyHash = Long.hashCode(group.T);
                CompositionLocalMap primaryLocals = group.P();
                Modifier primaryMaterialized = ew2.c(group, primaryClickable);
                if (applier == null) {
                    pu2.c();
                    throw null;
                }
                group.z();
                if (group.S) {
                    group.w(nodeFactory);
                } else {
                    group.n();
                }
                ivb.a(nodeCompanion, group, primaryRowPolicy, group, primaryLocals);
                h0n.b(nodeCompanion, group, primaryKeyHash, group);
                rjf.e(group, setModifier, primaryMaterialized);
                Painter vipIcon = sec.a(R.drawable.icon_vip, group, 0);
                long vipColor = AppColors.vipColor;
                yc7.b(vipIcon, null, mdf.l(companion, u0d.b(group, dimen20)), vipColor, group, 56, 0);
                rjf.a(group, mdf.p(companion, u0d.b(group, dimen8)));
                // The primary option's label is drawn in vipColor, the same color as the icon
                // before it.
                geh.b(primaryOption.label, null, vipColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                        group, 0, 0, 131066);
                // The first U(true) closes the row node, and the U(false) closes the keyed group
                // opened by K(-1572817913).
                group.U(true);
                group.U(false);
            } else {
                group.K(-1571464825);
                group.U(false);
            }
            group.U(true);
            group.U(true);
        } else {
            group.B();
        }
        // Whether the body ran or was skipped, a restart scope, when one is returned, gets a
        // lambda that captures all arguments and the caller's original changed value rather than
        // dirty, so the screen can be run again with the same inputs.
        ScopeUpdateScope restartScope = group.W();
        if (restartScope != null) {
            restartScope.d = new FastTrackScreenRestartLambda(options, title, playerName, onPrimaryClick, onSecondaryClick,
                    onCloseClick, changed);
        }
    }
}
