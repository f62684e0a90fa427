/*
 * Builds a fast-track promotion card from three composables: FastTrackCard lays out a column
 * holding FastTrackBadge, a title block and FastTrackDetails, and all three read the unlock flag
 * from the same FastTrackData. Each function opens a restart group and skips its body when Compose
 * reports its input unchanged. Otherwise it emits its layout nodes by hand, in start,
 * create-or-reuse, update and end order. At the end it registers a block that lets Compose rerun
 * just that function. The unlock flag picks the strings, the colors, and whether a date thirty
 * days ahead is shown.
 */
package unnamed;

import android.os.Build;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class FastTrackSectionKt {
    /**
     * Emits the outer card column with 8 spacing and start alignment. i carries the caller's
     * change flags and is kept as given for the restart block.
     */
    public static final void FastTrackCard(FastTrackData data, Composer composer, int i) {
        boolean isUnlocked = data.isUnlocked;
        ComposerImpl composerImpl = composer.startRestartGroup(1397698986);
        Applier applier = composerImpl.applier;
        // Marks data as changed with 4 or as unchanged with 2, on top of the caller's flags. For
        // example, with i = 0 an unchanged instance gives 2 and a new instance gives 4.
        int dirty = i | (composerImpl.changedInstance(data) ? 4 : 2);
        // The second argument is false only when the low two bits equal exactly 2. So dirty 2
        // gives false and lets the group skip, while dirty 4 gives 4 & 3 = 0, which is not 2, so
        // the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Weight 1 makes the card share the parent's main axis with any other weighted
            // siblings.
            Modifier cardModifier = LayoutKt.padding(composerImpl, ModifierFactory.weight(companion, 1), 0.0F, 24.0F, 1);
            Dimens.current(composerImpl).getClass();
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(8.0F, true, new SpacedAlignment());
            Alignment.Horizontal start = Alignment.Defaults.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(spacing, start, composerImpl, 0);
            // The key hash and the composition locals are read before startReusableNode opens the
            // node; a few lines below they are written onto that node.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot snapshot = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.companion;
            nodeCompanion.getClass();
            // Emitting a node needs an applier. The error helper is called first, and throw null
            // raises a NullPointerException if that helper ever returns.
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // Each startReusableNode in this file is matched by one endGroup(true) further down;
            // the card opens two nodes and closes two.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // On first composition a fresh layout node is built from the factory. On recomposition
            // the node already in this slot is reused and only updated.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy, locals, key hash and modifier into the node, in the same
            // sequence that every node emission in this file uses.
            Updater.setPolicyAndLocals(nodeCompanion, composerImpl, columnPolicy, composerImpl, snapshot);
            CompositeKeyUpdater.update(nodeCompanion, composerImpl, hashCode, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The badge is the first child of the card column, placed above the title block.
            FastTrackBadge(isUnlocked, composerImpl, 0);
            Dimens.current(composerImpl).getClass();
            // The inner column holds the title and the line that follows it with 4 spacing, nested
            // inside the card's 8-spaced column.
            ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.create(new Arrangement.SpacedAligned(4.0F, true, new SpacedAlignment()), start, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot snapshot2 = composerImpl.currentLocals();
            Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, companion);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.setPolicyAndLocals(nodeCompanion, composerImpl, textColumnPolicy, composerImpl, snapshot2);
            CompositeKeyUpdater.update(nodeCompanion, composerImpl, hashCode2, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialized2);
            String title = data.title;
            TextStyle textStyle = Typography.bodyLarge;
            long primaryColor = ColorScheme.primaryColor;
            TextKt.text(title, null, primaryColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
            // The two replace groups use distinct keys, so flipping isUnlocked discards the old
            // branch's slots instead of reusing them for the other branch's content.
            if (!isUnlocked) {
                composerImpl.startReplaceGroup(1302070286);
                // Locked cards show the subtitle under the title, in the small body style.
                TextKt.text(data.subtitle, null, primaryColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.bodySmall, composerImpl, 0, 0, 131066);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1302267756);
                Dimens.current(composerImpl).getClass();
                // Unlocked cards drop the subtitle and keep a gap 16 high in its place.
                SpacerKt.spacer(composerImpl, ModifierFactory.height(companion, 16.0F));
                composerImpl.endGroup(false);
            }
            // Closes the title column; the following endGroup(true) closes the card column once
            // the details panel has been emitted.
            composerImpl.endGroup(true);
            // Forwards the data's change bits taken from dirty and adds 8. So dirty 4 becomes 12
            // and dirty 2 becomes 10.
            FastTrackDetails(data, composerImpl, dirty & 0xe | 8);
            composerImpl.endGroup(true);
        } else {
            // The inputs are unchanged, so the nodes emitted earlier stay in place and the
            // composer jumps past them.
            composerImpl.skipToGroupEnd();
        }
        // When there is a scope to restart, the stored block reruns FastTrackCard with the same
        // data and the original flags i, not with dirty.
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new FastTrackCardContent(data, i);
        }
    }

    /**
     * Emits a panel: a box with 16 rounding and the panel color, holding a centered column with
     * the body text and, when unlocked, an end date.
     */
    public static final void FastTrackDetails(FastTrackData data, Composer composer, int i) {
        boolean isUnlocked = data.isUnlocked;
        ComposerImpl composerImpl = composer.startRestartGroup(-381998564);
        Applier applier = composerImpl.applier;
        int dirty = (composerImpl.changedInstance(data) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The weighted modifier is rounded with radius 16 and then given the panel color as
            // its background. Weight 1 lets the panel stretch within the card column.
            Modifier panelModifier = ColorFilterHelper.background(ModifierHelper.rounded(16.0F, composerImpl, ModifierFactory.weight(companion, 1)), ColorScheme.panelColor, 2);
            MeasurePolicy boxPolicy = BoxKt.boxPolicy(Alignment.Defaults.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot snapshot = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, panelModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.companion;
            nodeCompanion.getClass();
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.setPolicyAndLocals(nodeCompanion, composerImpl, boxPolicy, composerImpl, snapshot);
            CompositeKeyUpdater.update(nodeCompanion, composerImpl, hashCode, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            Dimens.current(composerImpl).getClass();
            Dimens.current(composerImpl).getClass();
            // Applies symmetric padding of 20 and 16 inside the box, then centers the padded
            // column within the box.
            Modifier paddedModifier = PaddingModifier.paddingSymmetric(companion, 20.0F, 16.0F);
            Alignment center = Alignment.Defaults.center;
            Modifier alignedModifier = AlignmentScope.INSTANCE.align(paddedModifier, center);
            // Children are stacked from the top and centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.Defaults.centerHorizontally, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot snapshot2 = composerImpl.currentLocals();
            Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, alignedModifier);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.setPolicyAndLocals(nodeCompanion, composerImpl, columnPolicy, composerImpl, snapshot2);
            CompositeKeyUpdater.update(nodeCompanion, composerImpl, hashCode2, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialized2);
            String str;
            // Unlocked panels show a fixed resource string. Locked panels join the two detail
            // fields with a newline between them.
            if (isUnlocked) {
                str = StringResourcesKt.stringResource(composerImpl, 1609947477, R.string.watch_all_fast_track_content, composerImpl, false);
            } else {
                // The locked branch opens and closes an empty replace group. This way both
                // branches leave a group at this spot, because the resource lookup in the other
                // branch passes its own group key.
                composerImpl.startReplaceGroup(1609949373);
                composerImpl.endGroup(false);
                str = TextJoin.join(data.detailFirst, "\n", data.detailSecond);
            }
            TextStyle textStyle = Typography.bodyLarge;
            long primaryColor = ColorScheme.primaryColor;
            TextKt.text(str, null, primaryColor, null, 0L, null, 0L, null, new FontWeight(3), 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 130042);
            // Only unlocked panels show an end date. The empty group in the other branch keeps the
            // slot layout aligned across both cases.
            if (isUnlocked) {
                composerImpl.startReplaceGroup(-1630900188);
                // rememberedValue yields Composer.Companion.Empty on the first pass through this
                // group; later passes get the stored string. So the date stays fixed to the first
                // composition's day, even if the panel remains visible into the next day.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.Empty) {
                    // Date thirty days from today, formatted once and remembered
                    if (Build.VERSION.SDK_INT >= 26) {
                        ByteStrings.INSTANCE.getClass();
                        String languageTag = LocaleProvider.languageTag();
                        // LocalDate.now reads today's date in the device's default time zone
                        // before the thirty days are added.
                        LocalDate date = LocalDate.now().plusDays(30L);
                        byte[] localeBytes = {34, 100};
                        ByteStrings.decode(localeBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // If the device language tag equals the decoded tag, the date is formatted
                        // in that locale and passed through the post-processing helper. Otherwise
                        // a pattern decoded the same way is applied with English names.
                        if (languageTag.equals(new String(localeBytes, charset).intern())) {
                            byte[] patternBytes = {};
                            ByteStrings.decode(patternBytes, new byte[]{});
                            // Locale.forLanguageTag rebuilds the locale from the tag, so the
                            // formatter uses that language's month and day names.
                            String formatted = date.format(DateTimeFormatter.ofPattern(new String(patternBytes, charset).intern(),
                                    Locale.forLanguageTag(languageTag)));
                            formatted.getClass();
                            remembered = ByteStrings.postProcess(formatted);
                        } else {
                            byte[] patternBytes = {};
                            ByteStrings.decode(patternBytes, new byte[]{});
                            remembered = date.format(DateTimeFormatter.ofPattern(new String(patternBytes, charset).intern(),
                                    Locale.ENGLISH));
                            remembered.getClass();
                        }
                    } else {
                        remembered = "";
                    }
                    // Storing the string means the formatting work runs only the first time this
                    // group is composed.
                    composerImpl.updateRememberedValue(remembered);
                }
                String untilDate = (String) remembered;
                // The label joins the until resource, a space and the remembered date, in the
                // small label style.
                TextKt.text(TextJoin.join(StringResources.stringResource(composerImpl, R.string.until), " ", untilDate), null, primaryColor, null, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, Typography.labelSmall, composerImpl, 0, 0, 131066);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1630379326);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new FastTrackDetailsContent(data, i);
        }
    }

    /**
     * Draws the badge: a box styled by the unlock state, holding a row with a 24-sized icon and a
     * label. Skipping depends on changed(unlocked) rather than on an instance check.
     */
    public static final void FastTrackBadge(boolean unlocked, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1721728898);
        Applier applier = composerImpl.applier;
        int dirty = (composerImpl.changed(unlocked) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier badgeModifier;
            // Unlocked badges get a primary fill inside a 2-radius clip plus a 1-wide highlight
            // border. Locked badges get only the muted fill with the same clip. Each branch sits
            // in its own keyed group.
            if (unlocked) {
                composerImpl.startReplaceGroup(-1019054271);
                Dimens.current(composerImpl).getClass();
                Modifier filledModifier = ColorFilterHelper.background(ClipKt.clip(companion, CornerShapes.rounded(2.0F)), ColorScheme.primaryColor, 2);
                Dimens.current(composerImpl).getClass();
                // The border is given its own 2-radius shape, the same radius as the clip around
                // the fill.
                badgeModifier = BorderKt.border(filledModifier, 1.0F, ColorScheme.highlightColor, ShapeKt.roundedShape(composerImpl, 2.0F));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1019045254);
                Dimens.current(composerImpl).getClass();
                badgeModifier = ColorFilterHelper.background(ClipKt.clip(companion, CornerShapes.rounded(2.0F)), ColorScheme.mutedColor, 2);
                composerImpl.endGroup(false);
            }
            MeasurePolicy boxPolicy = BoxKt.boxPolicy(Alignment.Defaults.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot snapshot = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, badgeModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.companion;
            nodeCompanion.getClass();
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.setPolicyAndLocals(nodeCompanion, composerImpl, boxPolicy, composerImpl, snapshot);
            CompositeKeyUpdater.update(nodeCompanion, composerImpl, hashCode, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The row starts at the leading edge and centers the icon and the text vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowPolicy(Arrangement.start, Alignment.Defaults.centerVertically, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot snapshot2 = composerImpl.currentLocals();
            Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, companion);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.setPolicyAndLocals(nodeCompanion, composerImpl, rowPolicy, composerImpl, snapshot2);
            CompositeKeyUpdater.update(nodeCompanion, composerImpl, hashCode2, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialized2);
            Painter painter = PainterKt.painterResource(R.drawable.icon_fasttrack_24, composerImpl, 0);
            // The icon and the text share one tint: highlight when unlocked, primary when locked.
            long color = unlocked ? ColorScheme.highlightColor : ColorScheme.primaryColor;
            IconKt.icon(painter, null, SizeModifier.size(composerImpl, companion, 24.0F), color, composerImpl, 56, 0);
            Dimens.current(composerImpl).getClass();
            Modifier modifierPadding = PaddingModifier.paddingSymmetricDefault(companion, 4.0F, 0.0F, 2);
            // Each stringResource call passes its own group key, which keeps the two label choices
            // apart in the slot table.
            String str = unlocked ? StringResourcesKt.stringResource(composerImpl, 491733244, R.string.days_fast_track, composerImpl, false)
                    : StringResourcesKt.stringResource(composerImpl, 491734749, R.string.watch_all_fast_track_title, composerImpl, false);
            TextStyle textStyle = Typography.labelMedium;
            TextKt.text(str, modifierPadding, unlocked ? ColorScheme.highlightColor : ColorScheme.primaryColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Restarting reruns the badge with the stored flags and the same unlocked value.
            recomposeScope.block = new FastTrackBadgeContent(i, unlocked);
        }
    }
}
