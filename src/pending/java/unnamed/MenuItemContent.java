/*
 * Builds the rows of a menu with the Compose runtime. MenuEntry looks at the kind of content an
 * entry carries and hands it to MenuItem, TextEntry or CardEntry. Those functions emit nested
 * layout nodes (boxes, columns, rows) and a clickable that reports taps through onClick and the
 * entry's interaction source. MenuEntry passes the expanded flag down, where it widens padding and
 * picks CardDetails or CompactCardDetails. Every function keeps the same call order: open a
 * restart group, fold the caller's changed bits into dirty, emit its nodes or skip to the group
 * end, then close the group and register a restart block.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions with no fields; all state they share lives in the
 * Composer passed to each call.
 */
public final class MenuItemContent {
 /**
  * Emits a full-width box with symmetric padding of 24 and 16. Only when hasText is true does it
  * place a clickable, aligned to the start of that box; no text is drawn here. The changed
  * argument packs flags per argument in three-bit slots: expanded under mask 6, hasText under 48,
  * interactionSource under 384 with 512 as its stability flag, and onClick under 3072.
  */
 public static final void MenuItem(boolean expanded, boolean hasText, InteractionSource interactionSource, Function0<Unit> onClick, Composer composer, int changed) {
     ComposerImpl composerImpl = composer.startRestartGroup(-1760538226);
     int dirty;
     // A slot the caller left at zero means the argument's state is unknown. The argument is then
     // compared with the value the composer stored: 4 marks a change and 2 marks none. A non-zero
     // slot is taken as given.
     if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(expanded) ? 4 : 2) | changed;
     } else {
         dirty = changed;
     }
     if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(hasText) ? 32 : 16;
     }
     if ((changed & 384) == 0) {
         // When the caller set 512, the interaction source is compared by instance with
         // changedInstance; otherwise it is compared with changed.
         dirty |= ((changed & 512) == 0 ? composerImpl.changed(interactionSource) : composerImpl.changedInstance(interactionSource)) ? 256 : 128;
     }
     if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
     }
     // The body may be skipped only if (dirty & 1171) equals 1170, which happens when bit 0 is
     // clear and every slot carries its "unchanged" bit (2, 16, 128, 1024). Example: all unchanged
     // gives 2|16|128|1024 = 1170, so the body is skipped. If expanded changed it holds 4 instead
     // of 2, the masked value is 1168, and the body runs.
     if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
         Modifier fillWidth = SizingKt.fillMaxWidth(modifier, 1.0f);
         Dimensions.current(composerImpl);
         Dimensions.current(composerImpl);
         Modifier padded = PaddingKt.paddingSymmetric(fillWidth, 24.0f, 16.0f);
         MeasurePolicy measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.AlignmentCompanion.Center, false);
         // The compound key hash and composition context are captured before the node opens,
         // because both are written onto that node just after it is started.
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density = composerImpl.compositionContext();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
         ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
         // A node can only be emitted when the composer has an applier. Otherwise invalidApplier
         // is called and the throw ends the method before any node is touched.
         if (composerImpl.applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         // Opens the box node. On first composition (inserting) a fresh node is built from the
         // constructor. On recomposition the node already at this position is reused. The three
         // setter calls below then apply the measure policy, key hash and materialized modifier to
         // it.
         composerImpl.startNode();
         if (composerImpl.inserting) {
             composerImpl.createNode(ApplierNode.Constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, measurePolicy, composerImpl, density);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, hashCode, composerImpl);
         LayoutNodes.set(composerImpl, ComposeUiNode.Setters.setModifier, materialized);
         // Each branch opens a replaceable group under its own key. When hasText flips, the
         // runtime replaces the clickable instead of matching its slots against the empty branch.
         // The empty else group keeps the group structure the same on both paths.
         if (hasText) {
             composerImpl.startReplaceableGroup(-392718706);
             Alignment centerStart = Alignment.AlignmentCompanion.CenterStart;
             // The flags remap this function's dirty bits onto clickable's slots.
             // interactionSource (mask 384) shifts right by 3 into mask 48, expanded (mask 6)
             // shifts left by 6 into mask 896, and onClick keeps mask 7168 because it is the
             // fourth argument in both. Example: expanded changed is 4 here and becomes 256, the
             // "changed" value of clickable's third slot.
             UtilsKt.clickable(BoxScopeImpl.INSTANCE.align(modifier, centerStart), interactionSource, expanded, onClick, composerImpl,
                     InteractionSource.$stable << 3 | dirty >> 3 & 112 | dirty << 6 & 896 | dirty & 7168, 0);
             composerImpl.endGroup(false);
         } else {
             composerImpl.startReplaceableGroup(-392503442);
             composerImpl.endGroup(false);
         }
         // Closes the box node opened by startNode; the clickable above is its only possible
         // child.
         composerImpl.endGroup(true);
     } else {
         // Nothing this function reads has changed, so the runtime keeps the previous output of
         // the whole group.
         composerImpl.skipToGroupEnd();
     }
     // When endRestartGroup returns a scope, the block lets the runtime rerun only this function.
     // It reruns with the same arguments and the caller's original changed flags, not the computed
     // dirty.
     ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
     if (endRestartGroup != null) {
         endRestartGroup.block = new MenuItemRestart(expanded, hasText, interactionSource, onClick, changed);
     }
 }
 /**
  * Wraps one entry in a full-width box of content height and picks its body from the runtime type
  * of entry.content. entry is read before the restart group opens, so it must be non-null. The
  * slots are modifier under 6, expanded under 48, entry under 384 with stability flag 512, and
  * onClick under 3072.
  */
 public static final void MenuEntry(Modifier modifier, boolean expanded, BannerItem entry, Function0 onClick, Composer composer, int changed) {
     MenuEntryData entryData = entry.content;
     ComposerImpl composerImpl = composer.startRestartGroup(170398918);
     int dirty;
     if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
     } else {
         dirty = changed;
     }
     if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(expanded) ? 32 : 16;
     }
     if ((changed & 384) == 0) {
         dirty |= ((changed & 512) == 0 ? composerImpl.changed(entry) : composerImpl.changedInstance(entry)) ? 256 : 128;
     }
     if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
     }
     // Same skip rule as in MenuItem: the body is skipped only when all four slots report
     // "unchanged" and bit 0 is clear.
     if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         // wrapContentHeight is chained onto the caller's modifier before fillMaxWidth. The box
         // therefore spans the full width but only takes the height of its child.
         Modifier fillWidth = SizingKt.fillMaxWidth(SizingKt.wrapContentHeight(modifier), 1.0f);
         MeasurePolicy measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.AlignmentCompanion.Center, false);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density = composerImpl.compositionContext();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, fillWidth);
         ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
         if (composerImpl.applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         composerImpl.startNode();
         if (composerImpl.inserting) {
             composerImpl.createNode(ApplierNode.Constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, measurePolicy, composerImpl, density);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, hashCode, composerImpl);
         LayoutNodes.set(composerImpl, ComposeUiNode.Setters.setModifier, materialized);
         // Each content type gets its own replaceable group key. A content of any other type still
         // records an empty group, so the box is emitted with no child.
         if (entryData instanceof MenuEntryData.TextItem) {
             composerImpl.startReplaceableGroup(-465737247);
             // A text item becomes a MenuItem whose hasText is true when the text has at least one
             // character. expanded's slot (48) shifts right by 3 into MenuItem's first slot (6),
             // so 32 ("changed") becomes 4. onClick keeps mask 7168, and hasText gets no bits, so
             // MenuItem compares it itself.
             MenuItem(expanded, ((MenuEntryData.TextItem) entryData).text.length() > 0, entry.interactionSource, onClick, composerImpl, dirty >> 3 & 14 | InteractionSource.$stable << 6 | dirty & 7168);
             composerImpl.endGroup(false);
         } else if (entryData instanceof MenuEntryData.DetailItem) {
             composerImpl.startReplaceableGroup(-465424860);
             // The extra 64 is the stability flag of TextEntry's second slot, so TextEntry
             // compares entryData by instance. Every path passes the entry's own interaction
             // source.
             TextEntry(expanded, (MenuEntryData.DetailItem) entryData, entry.interactionSource, onClick, composerImpl, dirty >> 3 & 14 | 64 | InteractionSource.$stable << 6 | dirty & 7168);
             composerImpl.endGroup(false);
         } else if (entryData instanceof MenuEntryData.CardItem) {
             composerImpl.startReplaceableGroup(-465271162);
             // CardEntry reads its flags the same way as TextEntry, so the 64 likewise makes it
             // compare entryData by instance.
             CardEntry(expanded, (MenuEntryData.CardItem) entryData, entry.interactionSource, onClick, composerImpl, dirty >> 3 & 14 | 64 | InteractionSource.$stable << 6 | dirty & 7168);
             composerImpl.endGroup(false);
         } else {
             composerImpl.startReplaceableGroup(-846288560);
             composerImpl.endGroup(false);
         }
         composerImpl.endGroup(true);
     } else {
         composerImpl.skipToGroupEnd();
     }
     ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
     if (endRestartGroup != null) {
         // The restart block keeps the whole entry, so a rerun dispatches again on its current
         // content.
         endRestartGroup.block = new MenuEntryRestart(modifier, expanded, entry, onClick, changed);
     }
 }
 /**
  * Lays out a detail item as a full-width column with 8 between children, centred horizontally.
  * The children are the title, a selection indicator, optional labels and then a clickable. The
  * padding on all sides is 24 when expanded and 16 otherwise.
  */
 public static final void TextEntry(boolean expanded, MenuEntryData.DetailItem entryData, InteractionSource interactionSource, Function0<Unit> onClick, Composer composer, int changed) {
     ComposerImpl composerImpl = composer.startRestartGroup(2037465631);
     int dirty;
     if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(expanded) ? 4 : 2) | changed;
     } else {
         dirty = changed;
     }
     if ((changed & 48) == 0) {
         // With 64 set by MenuEntry, entryData is compared by instance rather than with changed.
         dirty |= ((changed & 64) == 0 ? composerImpl.changed(entryData) : composerImpl.changedInstance(entryData)) ? 32 : 16;
     }
     if ((changed & 384) == 0) {
         dirty |= ((changed & 512) == 0 ? composerImpl.changed(interactionSource) : composerImpl.changedInstance(interactionSource)) ? 256 : 128;
     }
     if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
     }
     if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         Modifier fillWidth = SizingKt.fillMaxWidth(Modifier.ModifierCompanion.INSTANCE, 1.0f);
         float padding;
         // Each branch records an empty group under its own key before the padding value is
         // chosen.
         if (expanded) {
             ComposerGroups.emptyGroup(composerImpl, -500606911, composerImpl, false);
             padding = 24.0f;
         } else {
             ComposerGroups.emptyGroup(composerImpl, -500606015, composerImpl, false);
             padding = 16.0f;
         }
         Modifier modifier = PaddingKt.padding(fillWidth, padding);
         Dimensions.current(composerImpl);
         ColumnMeasurePolicy column = LayoutMeasurePolicyKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0f, true, new DefaultSpacedAlignment()), Alignment.AlignmentCompanion.CenterHorizontally, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density = composerImpl.compositionContext();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
         ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
         if (composerImpl.applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         composerImpl.startNode();
         if (composerImpl.inserting) {
             composerImpl.createNode(ApplierNode.Constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, column, composerImpl, density);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, hashCode, composerImpl);
         LayoutNodes.set(composerImpl, ComposeUiNode.Setters.setModifier, materialized);
         // Shifting by 3 moves each slot down one position. entryData's slot (48) lands at 6,
         // which is EntryTitle's only slot, and or'ing in 8 makes EntryTitle compare entryData by
         // instance.
         int shifted = dirty >> 3;
         EntryTitle(entryData, composerImpl, shifted & 14 | 8);
         boolean selected = entryData.selected;
         String hint = entryData.hint;
         List<String> list = entryData.tags;
         // The indicator is drawn after the title and before the labels, following the column
         // order of emission.
         SelectionIndicator.drawIndicator(selected, entryData.indicator, composerImpl, 0);
         // Labels appear when tags is a non-empty list or hint has text. A null hint is passed as
         // the empty string, so tags ["a"] with hint null gives ListLabels ["a"] and "". When both
         // are null or empty, only an empty group is recorded.
         if (list != null && !list.isEmpty() || hint != null && hint.length() != 0) {
             composerImpl.startReplaceableGroup(-992539602);
             ListLabelKt.ListLabels(list, hint == null ? "" : hint, composerImpl, 0);
             composerImpl.endGroup(false);
         } else {
             composerImpl.startReplaceableGroup(-992436775);
             composerImpl.endGroup(false);
         }
         // clickable gets a null modifier and a last argument of 1, where MenuItem passes an
         // aligned modifier and 0. shifted & 112 carries interactionSource (384 >> 3 = 48), dirty
         // << 6 & 896 carries expanded, and 7168 keeps onClick.
         UtilsKt.clickable(null, interactionSource, expanded, onClick, composerImpl, shifted & 112 | InteractionSource.$stable << 3 | dirty << 6 & 896 | dirty & 7168, 1);
         composerImpl.endGroup(true);
     } else {
         composerImpl.skipToGroupEnd();
     }
     ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
     if (endRestartGroup != null) {
         endRestartGroup.block = new TextEntryRestart(expanded, entryData, interactionSource, onClick, changed);
     }
 }
 /**
  * Shows a detail item's title inside a box that wraps its content. When subtitle has text, the
  * box holds a 200 by 100 box with a logo image taken from subtitle. Otherwise it holds
  * entryData.text in the body style. Its only argument sits under mask 6, and 8 means compare by
  * instance.
  */
 public static final void EntryTitle(MenuEntryData.DetailItem entryData, Composer composer, int changed) {
     ComposerImpl composerImpl = composer.startRestartGroup(223109379);
     // The applier is read once and checked before each of the one or two nodes this function
     // opens.
     Applier applier = composerImpl.applier;
     int dirty;
     if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(entryData) : composerImpl.changedInstance(entryData)) ? 4 : 2) | changed;
     } else {
         dirty = changed;
     }
     // (dirty & 3) equals 2 only when bit 0 is clear and entryData is reported unchanged; only
     // then is the body skipped.
     if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
         Modifier wrapped = SizingKt.wrapContentSize(modifier, null, 3);
         Alignment center = Alignment.AlignmentCompanion.Center;
         MeasurePolicy measurePolicy = AlignmentHelper.boxMeasurePolicy(center, false);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density = composerImpl.compositionContext();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, wrapped);
         ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
         if (applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         composerImpl.startNode();
         boolean inserting = composerImpl.inserting;
         Function0 constructor = ApplierNode.Constructor;
         if (inserting) {
             composerImpl.createNode(constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, measurePolicy, composerImpl, density);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, hashCode, composerImpl);
         Function2 setModifier = ComposeUiNode.Setters.setModifier;
         LayoutNodes.set(composerImpl, setModifier, materialized);
         String str = entryData.subtitle;
         // A null or empty subtitle falls to the text branch. Any other subtitle string is passed
         // to LogoImage as-is, scaled with Fit.
         if (str != null && str.length() != 0) {
             composerImpl.startReplaceableGroup(-2128022700);
             Dimensions.current(composerImpl);
             Modifier width = SizingKt.width(modifier, 200.0f);
             Dimensions.current(composerImpl);
             Modifier height = SizingKt.height(width, 100.0f);
             MeasurePolicy imagePolicy = AlignmentHelper.boxMeasurePolicy(center, false);
             int imageHashCode = Long.hashCode(composerImpl.compoundKeyHash);
             CompositionContext density2 = composerImpl.compositionContext();
             Modifier imageModifier = ModifierMaterializer.materialize(composerImpl, height);
             if (applier == null) {
                 ComposerChecks.invalidApplier();
                 throw null;
             }
             composerImpl.startNode();
             if (composerImpl.inserting) {
                 composerImpl.createNode(constructor);
             } else {
                 composerImpl.useNode();
             }
             NodeUpdates.setMeasurePolicy(setters, composerImpl, imagePolicy, composerImpl, density2);
             KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, imageHashCode, composerImpl);
             LayoutNodes.set(composerImpl, setModifier, imageModifier);
             LogoImages.LogoImage(null, entryData.subtitle, ContentScale.Companion.Fit, false, composerImpl, 384, 9);
             // The first endGroup(true) closes the inner image box and the next endGroup(false)
             // closes the replaceable group. The outer box is closed after the if/else.
             composerImpl.endGroup(true);
             composerImpl.endGroup(false);
         } else {
             composerImpl.startReplaceableGroup(-2127620568);
             String text = entryData.text;
             long color = Colors.unspecified;
             TextStyle style = Typography.body;
             // The text is drawn with unspecified colour and the body style; the title branch
             // never reads subtitle.
             TextKt.Text(text, null, color, 0L, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 2, 0, style, composerImpl, 384, 24960, 109562);
             composerImpl.endGroup(false);
         }
         composerImpl.endGroup(true);
     } else {
         composerImpl.skipToGroupEnd();
     }
     ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
     if (endRestartGroup != null) {
         endRestartGroup.block = new EntryTitleRestart(entryData, changed);
     }
 }
 /**
  * Lays out a card item as a full-width padded column with 8 between children, centred
  * horizontally. The column holds a header row, a details block chosen by expanded, and a
  * clickable. Padding is 24 when expanded and 16 otherwise. The slots match TextEntry: expanded 6,
  * entryData 48 with flag 64, interactionSource 384 with flag 512, onClick 3072.
  */
 public static final void CardEntry(boolean expanded, MenuEntryData.CardItem entryData, InteractionSource interactionSource, Function0<Unit> onClick, Composer composer, int changed) {
     ComposerImpl composerImpl = composer.startRestartGroup(-376518315);
     Applier applier = composerImpl.applier;
     int dirty;
     if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(expanded) ? 4 : 2) | changed;
     } else {
         dirty = changed;
     }
     if ((changed & 48) == 0) {
         dirty |= ((changed & 64) == 0 ? composerImpl.changed(entryData) : composerImpl.changedInstance(entryData)) ? 32 : 16;
     }
     if ((changed & 384) == 0) {
         dirty |= ((changed & 512) == 0 ? composerImpl.changed(interactionSource) : composerImpl.changedInstance(interactionSource)) ? 256 : 128;
     }
     if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
     }
     if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
         Modifier fillMaxWidth = SizingKt.fillMaxWidth(modifier, 1.0f);
         float padding;
         if (expanded) {
             ComposerGroups.emptyGroup(composerImpl, -1056839337, composerImpl, false);
             padding = 24.0f;
         } else {
             ComposerGroups.emptyGroup(composerImpl, -1056838441, composerImpl, false);
             padding = 16.0f;
         }
         Modifier padded = PaddingKt.padding(fillMaxWidth, padding);
         Dimensions.current(composerImpl);
         ColumnMeasurePolicy column = LayoutMeasurePolicyKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0f, true, new DefaultSpacedAlignment()), Alignment.AlignmentCompanion.CenterHorizontally, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density = composerImpl.compositionContext();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
         ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
         if (applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         composerImpl.startNode();
         boolean inserting = composerImpl.inserting;
         Function0 constructor = ApplierNode.Constructor;
         if (inserting) {
             composerImpl.createNode(constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, column, composerImpl, density);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, hashCode, composerImpl);
         Function2 setModifier = ComposeUiNode.Setters.setModifier;
         LayoutNodes.set(composerImpl, setModifier, materialized);
         // A row nested in the column holds the header. It has an optional 24-size icon followed
         // by an 8-wide spacer, then the title, all centred vertically and packed at the start.
         Alignment.Vertical vertical = Alignment.AlignmentCompanion.CenterVertically;
         RowMeasurePolicy measure = RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.Start, vertical, composerImpl, 48);
         int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density2 = composerImpl.compositionContext();
         // The row gets the bare Modifier companion, so it adds no size or padding of its own.
         Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, modifier);
         if (applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         composerImpl.startNode();
         if (composerImpl.inserting) {
             composerImpl.createNode(constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, measure, composerImpl, density2);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, rowHashCode, composerImpl);
         LayoutNodes.set(composerImpl, setModifier, rowModifier);
         EntryText entryText = entryData.primary;
         String str = entryText.description;
         // The icon is shown only when the primary text's description is non-empty. That string
         // goes to LogoImage and is cropped to fill the 24 box, which wraps its content.
         if (str != null && str.length() != 0) {
             composerImpl.startReplaceableGroup(-1628512468);
             Dimensions.current(composerImpl);
             Modifier iconModifier = SizingKt.wrapContentSize(SizingKt.size(modifier, 24.0f), null, 3);
             MeasurePolicy iconPolicy = AlignmentHelper.boxMeasurePolicy(Alignment.AlignmentCompanion.Center, false);
             int iconHashCode = Long.hashCode(composerImpl.compoundKeyHash);
             CompositionContext density3 = composerImpl.compositionContext();
             Modifier iconMaterialized = ModifierMaterializer.materialize(composerImpl, iconModifier);
             if (applier == null) {
                 ComposerChecks.invalidApplier();
                 throw null;
             }
             composerImpl.startNode();
             if (composerImpl.inserting) {
                 composerImpl.createNode(constructor);
             } else {
                 composerImpl.useNode();
             }
             NodeUpdates.setMeasurePolicy(setters, composerImpl, iconPolicy, composerImpl, density3);
             KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, iconHashCode, composerImpl);
             LayoutNodes.set(composerImpl, setModifier, iconMaterialized);
             LogoImages.LogoImage(null, entryText.description, ContentScale.Companion.Crop, false, composerImpl, 384, 9);
             // Closes the icon box before the spacer, so the spacer is a sibling in the row, not a
             // child of the icon.
             composerImpl.endGroup(true);
             Dimensions.current(composerImpl);
             LayoutNodes.spacer(composerImpl, SizingKt.width(modifier, 8.0f));
             composerImpl.endGroup(false);
         } else {
             composerImpl.startReplaceableGroup(-1628055993);
             composerImpl.endGroup(false);
         }
         String str2 = entryText.title;
         // A null title is shown as empty text, so the title keeps its place in the row.
         String title = str2 == null ? "" : str2;
         TextKt.Text(title, null, Colors.unspecified, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.title, composerImpl, 384, 0, 131066);
         // Closes the header row; the children emitted next go back into the column.
         composerImpl.endGroup(true);
         // expanded chooses the details layout: CardDetails when true, CompactCardDetails when
         // false. Both get entryData's slot moved from 48 to 6, plus 8 to compare by instance.
         if (expanded) {
             composerImpl.startReplaceableGroup(830680222);
             CardDetails(entryData, composerImpl, 8 | dirty >> 3 & 14);
             composerImpl.endGroup(false);
         } else {
             composerImpl.startReplaceableGroup(830754622);
             CompactCardDetails(entryData, composerImpl, 8 | dirty >> 3 & 14);
             composerImpl.endGroup(false);
         }
         // The flags are built as in MenuItem: interactionSource moves from 384 to 48, expanded
         // from 6 to 384 range, and onClick stays under 7168.
         UtilsKt.clickable(null, interactionSource, expanded, onClick, composerImpl, InteractionSource.$stable << 3 | dirty >> 3 & 112 | dirty << 6 & 896 | dirty & 7168, 1);
         composerImpl.endGroup(true);
     } else {
         composerImpl.skipToGroupEnd();
     }
     ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
     if (endRestartGroup != null) {
         endRestartGroup.block = new CardEntryRestart(expanded, entryData, interactionSource, onClick, changed);
     }
 }
 /**
  * Expanded card body: a full-width box holding a row aligned to the box's start, spaced 24 apart
  * and centred vertically. The row contains the top placeholder, the tag list with the footer, and
  * the bottom placeholder. A null title or description becomes the empty string, and description
  * is passed ahead of title.
  */
 public static final void CardDetails(MenuEntryData.CardItem entryData, Composer composer, int changed) {
     ComposerImpl composerImpl = composer.startRestartGroup(1053095548);
     Applier applier = composerImpl.applier;
     int dirty;
     if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(entryData) : composerImpl.changedInstance(entryData)) ? 4 : 2) | changed;
     } else {
         dirty = changed;
     }
     if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
         Modifier fillMaxWidth = SizingKt.fillMaxWidth(modifier, 1.0f);
         MeasurePolicy measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.AlignmentCompanion.Center, false);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density = composerImpl.compositionContext();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, fillMaxWidth);
         ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
         if (applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         composerImpl.startNode();
         boolean inserting = composerImpl.inserting;
         Function0 constructor = ApplierNode.Constructor;
         if (inserting) {
             composerImpl.createNode(constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, measurePolicy, composerImpl, density);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, hashCode, composerImpl);
         Function2 setModifier = ComposeUiNode.Setters.setModifier;
         LayoutNodes.set(composerImpl, setModifier, materialized);
         // align comes from the box scope and overrides the box's centre alignment for this child,
         // so the row sits at the start of the box.
         Modifier modifierAlign = BoxScopeImpl.INSTANCE.align(modifier, Alignment.AlignmentCompanion.CenterStart);
         Dimensions.current(composerImpl);
         RowMeasurePolicy measure = RowMeasurePolicyKt.rowMeasurePolicy(new Arrangement.SpacedAligned(24.0f, true, new DefaultSpacedAlignment()), Alignment.AlignmentCompanion.CenterVertically, composerImpl, 48);
         int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density2 = composerImpl.compositionContext();
         Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, modifierAlign);
         if (applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         composerImpl.startNode();
         if (composerImpl.inserting) {
             composerImpl.createNode(constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, measure, composerImpl, density2);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, rowHashCode, composerImpl);
         LayoutNodes.set(composerImpl, setModifier, rowModifier);
         EntryText entryText = entryData.top;
         String str = entryText.title;
         String title = str == null ? "" : str;
         String str2 = entryText.description;
         String description = str2 == null ? "" : str2;
         TextStyle label = Typography.label;
         NotFoundPlaceholderKt.NotFoundPlaceholder(null, description, title, label, composerImpl, 0, 1);
         TagListKt.TagList(null, entryData.tags, entryData.footer, composerImpl, 0, 1);
         EntryText entryText2 = entryData.bottom;
         String str3 = entryText2.title;
         String str4 = str3 == null ? "" : str3;
         String str5 = entryText2.description;
         NotFoundPlaceholderKt.NotFoundPlaceholder(null, str5 == null ? "" : str5, str4, label, composerImpl, 0, 1);
         // The two endGroup(true) calls close the row and then the box, the reverse of the order
         // they were opened.
         composerImpl.endGroup(true);
         composerImpl.endGroup(true);
     } else {
         composerImpl.skipToGroupEnd();
     }
     ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
     if (endRestartGroup != null) {
         endRestartGroup.block = new CardDetailsRestart(entryData, changed);
     }
 }
 /**
  * Collapsed card body: one full-width row using SpaceBetween and centred vertically. The top
  * placeholder, the tag list and the bottom placeholder each get weight 1. With equal weights and
  * no unweighted children, each takes a third of the row width, for example 100 of 300.
  */
 public static final void CompactCardDetails(MenuEntryData.CardItem entryData, Composer composer, int changed) {
     ComposerImpl composerImpl = composer.startRestartGroup(-2117538295);
     int dirty;
     if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(entryData) : composerImpl.changedInstance(entryData)) ? 4 : 2) | changed;
     } else {
         dirty = changed;
     }
     if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
         Modifier fillMaxWidth = SizingKt.fillMaxWidth(modifier, 1.0f);
         Alignment.Vertical vertical = Alignment.AlignmentCompanion.CenterVertically;
         RowMeasurePolicy measure = RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.SpaceBetween, vertical, composerImpl, 54);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionContext density = composerImpl.compositionContext();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, fillMaxWidth);
         ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
         if (composerImpl.applier == null) {
             ComposerChecks.invalidApplier();
             throw null;
         }
         composerImpl.startNode();
         if (composerImpl.inserting) {
             composerImpl.createNode(ApplierNode.Constructor);
         } else {
             composerImpl.useNode();
         }
         NodeUpdates.setMeasurePolicy(setters, composerImpl, measure, composerImpl, density);
         KeyHashUpdates.setCompositeKeyHash(setters, composerImpl, hashCode, composerImpl);
         LayoutNodes.set(composerImpl, ComposeUiNode.Setters.setModifier, materialized);
         // Each child gets its own weight modifier built from the bare companion, so no weight is
         // shared or chained between children.
         Modifier weight = RowWeights.weight(modifier, 1.0f);
         EntryText entryText = entryData.top;
         String str = entryText.title;
         String title = str == null ? "" : str;
         String str3 = entryText.description;
         String description = str3 == null ? "" : str3;
         TextStyle label = Typography.label;
         // Unlike CardDetails, the placeholders and tag list receive an explicit modifier with a
         // last argument of 0, instead of null with 1.
         NotFoundPlaceholderKt.NotFoundPlaceholder(weight, description, title, label, composerImpl, 0, 0);
         TagListKt.TagList(RowWeights.weight(modifier, 1.0f), entryData.tags, entryData.footer, composerImpl, 0, 0);
         Modifier weight2 = RowWeights.weight(modifier, 1.0f);
         EntryText entryText2 = entryData.bottom;
         String str4 = entryText2.title;
         String str2 = str4 == null ? "" : str4;
         String str5 = entryText2.description;
         NotFoundPlaceholderKt.NotFoundPlaceholder(weight2, str5 == null ? "" : str5, str2, label, composerImpl, 0, 0);
         // Only one node is opened here, so a single endGroup(true) closes the row.
         composerImpl.endGroup(true);
     } else {
         composerImpl.skipToGroupEnd();
     }
     ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
     if (endRestartGroup != null) {
         // The restart block keeps entryData and the original flags so the runtime can rerun only
         // this body.
         endRestartGroup.block = new CompactCardDetailsRestart(entryData, changed);
     }
 }
}
