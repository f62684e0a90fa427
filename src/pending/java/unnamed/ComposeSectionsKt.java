/*
 * Builds the Compose UI for a list screen of playable items with download controls: a column of
 * three text labels, a list panel, a row card with a thumbnail and an optional download status
 * control, a placeholder loading list, and a screen that joins a list view model and a download
 * view model. Each function follows Compose's calling convention. It opens a restart group under a
 * constant key, folds parameter changes into a $dirty bitmask, skips its body when nothing
 * relevant changed, and stores a restart object so the runtime can recompose that function alone.
 * ItemCard draws its text through DrawThreeLabels. ScreenWithViewModel passes its collected state
 * and callbacks into effects, the HeaderContent and ListContent lambdas and a bottom sheet.
 * Remembered values are read in a fixed slot order, so the sequence of rememberedValue calls must
 * stay the same on every composition.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds composable functions as static methods and keeps no state of its own.
 */
public final class ComposeSectionsKt {
    /**
     * Emits one column layout node holding three text labels, styled body, body and caption,
     * coloured primary, secondary and tertiary.
     */
    public static final void DrawThreeLabels(Modifier modifier2, String str, String str2, String str3, Composer composer, int $changed) {
        // The constant key marks this function's group in the slot table, so changing it makes
        // existing compositions treat the group as new.
        ComposerImpl impl = composer.startRestartGroup(1361829128);
        // Bit flags recording which arguments changed since the last composition.
        int $dirty = $changed | (impl.changed(modifier2) ? 4 : 2) | (impl.changed(str) ? 32 : 16) | (impl.changed(str2) ? 256 : 128) | (impl.changed(str3) ? 2048 : 1024);
        // Each parameter takes a 3-bit slot above the force bit, where 0b001 means same and 0b010
        // means changed. The mask 0x493 keeps the force bit and the low bit of each of the four
        // slots, so the value is 1170 only when all four read same and no force is set. For
        // example, if str changed, its slot contributes 32 instead of 16, the masked value is no
        // longer 1170, and the body runs.
        if (impl.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // Column measure policy with top vertical arrangement and start horizontal alignment.
            // It must be computed before the node is emitted.
            Alignment4 columnPolicy = AlignmentHelper.columnPolicy(AlignmentRegistry.TOP, Alignment3.Companion.START, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            // Resolves the caller's modifier against the current composition so it can be set on
            // the node below.
            Modifier materialized = ChipContent.materialize(impl, modifier2);
            Arrangement.Companion nodeCompanion = Arrangement.COMPANION;
            nodeCompanion.getClass();
            // A node can only be emitted when the composer has an applier. Otherwise
            // invalidApplier is called before anything is inserted.
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first insertion a new layout node is created. On recomposition, the node already
            // stored at this slot position is reused.
            if (impl.inserting) {
                impl.createNode(ApplierNode.FACTORY);
            } else {
                impl.useNode();
            }
            // Pushes the measure policy, the composition locals, the key hash and the modifier
            // onto the node, in that order, through the companion setters.
            MeasurePolicyUpdater.apply(nodeCompanion, impl, columnPolicy, impl, localMap);
            CompositeKeyUpdater.apply(nodeCompanion, impl, keyHash, impl);
            BoxKt.setModifier(impl, Arrangement.Companion.SET_MODIFIER, materialized);
            long primaryColor = ColorValue.PRIMARY;
            TextStyleSpec bodyStyle = Typography.BODY;
            // Shifting $dirty right by 3 moves str's slot into Label's first-parameter position,
            // so Label can skip its own change check for the text. The next two calls shift by 6
            // and 9 for str2 and str3.
            TextKt2.Label(str, null, primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, $dirty >> 3 & 0xe, 0, 131066);
            TextKt2.Label(str2, null, ColorValue.SECONDARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, $dirty >> 6 & 0xe, 0, 131066);
            TextKt2.Label(str3, null, ColorValue.TERTIARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.CAPTION, impl, $dirty >> 9 & 0xe, 0,
                    131066);
            // Closes the node group opened by startReusableNode.
            impl.end(true);
        } else {
            // Nothing changed and no force was requested, so the whole group is kept as it is.
            impl.skipToGroupEnd();
        }
        // A non-null scope means the body read state. The restart object captures the same
        // arguments so the runtime can re-invoke this function alone.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new LabelsRestart(modifier2, str, str2, str3, $changed);
        }
    }

    /**
     * Shows the given lists inside a list surface that fills its size. All content comes from a
     * ListPanelContent lambda that is remembered and rebuilt only when a captured argument
     * changes.
     */
    public static final void ListPanel(Modifier modifier2, PanelState panelState, PanelData panelData, List list, List list2, List list3, Function1 function1, Function1 function12,
            Function1 function13, Function0 function0, Composer composer, int $changed) {
        ComposerImpl impl = composer.startRestartGroup(698947197);
        int $dirty;
        // A zero slot in $changed means the caller does not know whether the argument changed, so
        // the composer compares it. A nonzero slot is taken as it is.
        if (($changed & 6) == 0) {
            $dirty = (impl.changed(modifier2) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= impl.changed(panelState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 marks panelData as unstable, so it is compared by instance with
            // changedInstance instead of changed. The three list parameters follow the same rule
            // with their own bits.
            $dirty |= (($changed & 0x200) == 0 ? impl.changed(panelData) : impl.changedInstance(panelData)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? impl.changed(list) : impl.changedInstance(list)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= (($changed & 0x8000) == 0 ? impl.changed(list2) : impl.changedInstance(list2)) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= (($changed & 0x40000) == 0 ? impl.changed(list3) : impl.changedInstance(list3)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            // Function parameters are always compared by instance.
            $dirty |= impl.changedInstance(function1) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= impl.changedInstance(function12) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= impl.changedInstance(function13) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= impl.changedInstance(function0) ? 536870912 : 268435456;
        }
        boolean fallback = false;
        // The mask keeps the force bit and the low bit of all ten parameter slots. The body is
        // skipped only when every slot reads same, which gives 306783378, and no force is set.
        if (impl.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            // There are no default arguments, so the defaults block only lets a forced skip pass
            // over the defaults group when the defaults are still valid.
            impl.startDefaults();
            if (($changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // host is null whenever the local activity is not a HostActivity, and ListPanelContent
            // receives that null.
            Object consumed = impl.consume(ScreenKeys.LOCAL_ACTIVITY);
            HostActivity host;
            if (consumed instanceof HostActivity) {
                host = (HostActivity) consumed;
            } else {
                host = null;
            }
            Object objRememberedValue = impl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // EMPTY marks a slot never written. The toggle state is created once, starting at
            // false, and the same holder is returned on later compositions.
            if (objRememberedValue == empty) {
                objRememberedValue = MutableStateFactory.stateOf(2, Boolean.FALSE);
                impl.updateRememberedValue(objRememberedValue);
            }
            MutableState toggleState = (MutableState) objRememberedValue;
            Modifier fillModifier = ModifierKt.fillSize(modifier2, 1);
            ColorScheme.current(impl).getClass();
            // Built anew on every run of the body from 8.0F, true and a new ChipBorderState, then
            // passed to the list as its spacing argument.
            AlignmentRegistry.AlignmentCompanion spacing = new AlignmentRegistry.AlignmentCompanion(8.0F, true, new ChipBorderState());
            // A slot equal to its "changed" pattern, such as 2048 for list under mask 0x1c00,
            // counts as a change. Lists flagged unstable are also checked with changedInstance.
            // The outer | operators evaluate every operand, so changedInstance(host) runs on every
            // pass. If any of these is true, the content lambda is rebuilt with fresh captures.
            boolean zChangedInstance = (($dirty & 0x1c00) == 2048 || ($dirty & 0x1000) != 0 && impl.changedInstance(list))
                    | ((0x70000 & $dirty) == 131072 || ($dirty & 0x40000) != 0 && impl.changedInstance(list3)) | (0xe000000 & $dirty) == 67108864
                    | (0x70000000 & $dirty) == 536870912 | (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && impl.changedInstance(panelData))
                    | (0x380000 & $dirty) == 1048576 | ((0xe000 & $dirty) == 16384 || ($dirty & 0x8000) != 0 && impl.changedInstance(list2))
                    | impl.changedInstance(host) | ((0x1c00000 & $dirty) == 8388608 ? true : fallback);
            Object objRememberedValue2 = impl.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == empty) {
                ListPanelContent content = new ListPanelContent(panelData, list, list3, function13, function0, toggleState, function1, list2, host, function12);
                impl.updateRememberedValue(content);
                objRememberedValue2 = content;
            }
            // $dirty & 0x70 passes panelState's slot through unchanged, because it is the second
            // parameter here as well.
            ChipSurface.list(fillModifier, panelState, null, spacing, null, null, false, null, (Function1) objRememberedValue2, impl, $dirty & 0x70, 492);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object carries the original $changed so a restart repeats the same
            // comparisons.
            scopeUpdateScopeEndRestartGroup.updateBlock = new ListPanelRestart(modifier2, panelState, panelData, list, list2, list3, function1, function12, function13, function0, $changed);
        }
    }

    /**
     * Draws one item as a row: a bounded thumbnail, three text lines that take the remaining
     * width, and, for downloadable items only, a download status control wired to the two
     * callbacks.
     */
    public static final void ItemCard(Modifier modifier2, ItemData itemData, DownloadStatus downloadStatus, ButtonShape buttonShape, Function0 function0, Function0 function02, Composer composer, int $changed) {
        int changedFlags = $changed;
        ComposerImpl impl = composer.startRestartGroup(63466853);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (impl.changed(modifier2) ? 4 : 2) | $changed;
        } else {
            $dirty = changedFlags;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? impl.changed(itemData) : impl.changedInstance(itemData)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // The download status is compared by its ordinal, with null mapped to -1, so a null
            // status and a missing status compare equal across compositions.
            $dirty |= impl.changed(downloadStatus == null ? -1 : downloadStatus.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= impl.changedInstance(buttonShape) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= impl.changedInstance(function0) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= impl.changedInstance(function02) ? 131072 : 65536;
        }
        // Six parameter slots plus the force bit. The body is skipped only when the masked value
        // equals 74898, meaning all slots read same.
        if (impl.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // The row's modifier is the caller's modifier padded by 16.0F. The row centres its
            // children vertically.
            Modifier paddedModifier = ButtonKt.withPadding(impl, modifier2, 16.0F, 0.0F, 2);
            Alignment5.Vertical verticalAlignment = Alignment3.Companion.CENTER_VERTICALLY;
            RowAlignment rowPolicy = BoxWithConstraints.rowPolicy(AlignmentRegistry.START, verticalAlignment, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(impl, paddedModifier);
            Arrangement.Companion nodeCompanion = Arrangement.COMPANION;
            nodeCompanion.getClass();
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ApplierNode.FACTORY);
            } else {
                impl.useNode();
            }
            MeasurePolicyUpdater.apply(nodeCompanion, impl, rowPolicy, impl, localMap);
            CompositeKeyUpdater.apply(nodeCompanion, impl, keyHash, impl);
            BoxKt.setModifier(impl, Arrangement.Companion.SET_MODIFIER, materialized);
            ColorScheme.current(impl).getClass();
            ColorScheme.current(impl).getClass();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier widthModifier = ModifierKt.widthRange(modifierCompanion, 0.0F, 166.0F);
            ColorScheme.current(impl).getClass();
            ColorScheme.current(impl).getClass();
            // The thumbnail is capped at 166 wide and 93 high, and 1.7849462 is 166 divided by 93,
            // so a fully grown thumbnail fills both limits exactly.
            Modifier imageModifier = AspectRatioHelper.aspectRatio(ModifierKt.heightRange(widthModifier, 0.0F, 93.0F), 1.7849462F);
            String rawImageUrl = itemData.imageUrl;
            // Null image URL, title, subtitle and details all become empty strings, so the
            // thumbnail and DrawThreeLabels never receive null text.
            String imageUrl = rawImageUrl == null ? "" : rawImageUrl;
            long itemId = itemData.itemId;
            boolean livestream = itemData.livestream;
            List<String> tags = itemData.tags;
            long itemIdValue;
            boolean matched;
            // Sets matched to true as soon as a tag matches EmptyMarker.Flag.NAME according to
            // sameText with its flag set to true. Null or empty tags, or no match, leave matched
            // false. itemIdValue always ends equal to itemId.
            search: {
                if (tags != null && !tags.isEmpty()) {
                    for (String tag : tags) {
                        String marker = EmptyMarker.Flag.NAME;
                        itemIdValue = itemId;
                        if (StringHelpers.sameText(tag, marker, true)) {
                            matched = true;
                            break search;
                        }
                        itemId = itemIdValue;
                    }
                }
                itemIdValue = itemId;
                matched = false;
            }
            ColorScheme.current(impl).getClass();
            ColorScheme.current(impl).getClass();
            Modifier thumbnailPadding = PaddingKt.padding(modifierCompanion, 0.0F, 0.0F, 8.0F, 8.0F, 3);
            Long boxedItemId = itemIdValue;
            ComposerImpl rowComposer = impl;
            Modifier.ModifierCompanion statusCompanion = modifierCompanion;
            // The thumbnail receives the bounded modifier, the URL, the item id, the padding, the
            // livestream flag and the tag-match result.
            LogoImages.Thumbnail(imageModifier, imageUrl, boxedItemId, thumbnailPadding, null, null, livestream, matched, rowComposer, 0, 48);
            ElementRole weight = new ElementRole(1.0F, true);
            ColorScheme.current(rowComposer).getClass();
            // The label column is built from ElementRole(1.0F, true) and padded by 16.0F, which
            // separates it from the thumbnail.
            Modifier labelsModifier = PaddingKt.padding(weight, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            String rawTitle = itemData.title;
            String title = rawTitle == null ? "" : rawTitle;
            String rawSubtitle = itemData.subtitle;
            String subtitle = rawSubtitle == null ? "" : rawSubtitle;
            String details = itemData.details;
            impl = rowComposer;
            DrawThreeLabels(labelsModifier, title, subtitle, details == null ? "" : details, impl, 0);
            // The two branches use different group keys, so switching downloadable replaces the
            // group's content. The empty else group keeps the slot structure balanced.
            if (itemData.downloadable) {
                impl.startReplaceGroup(1887114787);
                ColorScheme.current(impl).getClass();
                Modifier statusModifier = PaddingKt.paddingAll(statusCompanion, 4.0F);
                ComposerImpl statusComposer = impl;
                // The flags forward known change state: buttonShape's slot moves from the fourth
                // parameter position to the second, the downloadStatus and both callback slots
                // stay in place, and 0xc00 marks the literal true argument as unchanging. The new
                // statusModifier is left uncertain.
                DownloadStatusComponentKt.DownloadStatusComponent(statusModifier, buttonShape, downloadStatus, true, function0, function02, statusComposer,
                        $dirty >> 6 & 0x70 | 0xc00 | $dirty & 0x380 | 0xe000 & $dirty | $dirty & 0x70000, 0);
                impl = statusComposer;
                impl.end(false);
            } else {
                impl.startReplaceGroup(1887453369);
                impl.end(false);
            }
            // Closes the row node opened above.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ItemCardRestart(modifier2, itemData, downloadStatus, buttonShape, function0, function02, $changed);
        }
    }

    /**
     * Draws a column of placeholder rows. Each row has a bounded placeholder box and three
     * placeholder text lines at 30%, 100% and 65% of the available width.
     */
    public static final void LoadingRows(Composer composer, int $changed) {
        ComposerImpl impl = composer.startRestartGroup(-1260387557);
        // The applier is read once and checked before each of the three node emissions, the outer
        // column, each row and each inner column.
        Applier applier = impl.applier;
        // With no parameters, any nonzero $changed runs the body. A zero value lets the composer
        // skip it.
        if (impl.shouldExecute($changed & 1, $changed != 0)) {
            AlignmentRegistry.Key top = AlignmentRegistry.TOP;
            Alignment5.Horizontal start = Alignment3.Companion.START;
            Alignment4 columnPolicy = AlignmentHelper.columnPolicy(top, start, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier materialized = ChipContent.materialize(impl, modifierCompanion);
            Arrangement.Companion nodeCompanion = Arrangement.COMPANION;
            nodeCompanion.getClass();
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory nodeFactory = ApplierNode.FACTORY;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            MeasurePolicyUpdater.apply(nodeCompanion, impl, columnPolicy, impl, localMap);
            CompositeKeyUpdater.apply(nodeCompanion, impl, keyHash, impl);
            Function2 setModifier = Arrangement.Companion.SET_MODIFIER;
            BoxKt.setModifier(impl, setModifier, materialized);
            // Groups the row loop so its emitted nodes form one replaceable block, closed by
            // end(false) after the loop.
            impl.startReplaceGroup(-253479122);
            // One placeholder row per element of the range.
            IntSpan range = new IntRange(0, 10, 1);
            int size;
            // The row count is the range's size when it is a Collection. Otherwise it is counted
            // by iteration, and a count that wraps below zero is reported through countOverflow.
            if (range instanceof Collection) {
                size = ((Collection) range).size();
            } else {
                IntRangeIterator iterator = range.iterator();
                size = 0;
                while (iterator.hasNext) {
                    iterator.next();
                    if (++size < 0) {
                        CollectionErrors.countOverflow();
                        throw null;
                    }
                }
            }
            int row = 0;
            while (row < size) {
                ColorScheme.current(impl).getClass();
                ColorScheme.current(impl).getClass();
                ColorScheme.current(impl).getClass();
                // Each row is padded by 16.0F, 16.0F and 8.0F and uses a row policy that centres
                // children vertically.
                Modifier rowPadding = PaddingKt.padding(modifierCompanion, 16.0F, 0.0F, 16.0F, 8.0F, 2);
                RowAlignment rowPolicy = BoxWithConstraints.rowPolicy(AlignmentRegistry.START, Alignment3.Companion.CENTER_VERTICALLY, impl, 48);
                int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
                Modifier rowMaterialized = ChipContent.materialize(impl, rowPadding);
                Arrangement.Companion rowCompanion = Arrangement.COMPANION;
                rowCompanion.getClass();
                if (applier == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                MeasurePolicyUpdater.apply(rowCompanion, impl, rowPolicy, impl, rowLocalMap);
                CompositeKeyUpdater.apply(rowCompanion, impl, rowKeyHash, impl);
                BoxKt.setModifier(impl, setModifier, rowMaterialized);
                ColorScheme.current(impl).getClass();
                ColorScheme.current(impl).getClass();
                Modifier imageWidth = ModifierKt.widthRange(modifierCompanion, 0.0F, 216.0F);
                ColorScheme.current(impl).getClass();
                ColorScheme.current(impl).getClass();
                // The image placeholder is capped at 216 by 123 with aspect ratio 1.6, so it
                // reaches the width cap first. At 216 wide its height is 135, which the 123 cap
                // then limits.
                PlaceholderKt.PlaceholderBox(AspectRatioHelper.aspectRatio(ModifierKt.heightRange(imageWidth, 0.0F, 123.0F), 1.6F), 0L, impl, 0, 2);
                Modifier columnWidth = ModifierKt.fillWidth(modifierCompanion, 1.0F);
                ColorScheme.current(impl).getClass();
                // The inner column fills the row's width and is padded by 16.0F away from the
                // image.
                Modifier columnPadding = PaddingKt.padding(columnWidth, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                Alignment4 innerColumnPolicy = AlignmentHelper.columnPolicy(top, start, impl, 0);
                int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap columnLocalMap = impl.currentCompositionLocalMap();
                Modifier columnMaterialized = ChipContent.materialize(impl, columnPadding);
                if (applier == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                MeasurePolicyUpdater.apply(rowCompanion, impl, innerColumnPolicy, impl, columnLocalMap);
                CompositeKeyUpdater.apply(rowCompanion, impl, columnKeyHash, impl);
                BoxKt.setModifier(impl, setModifier, columnMaterialized);
                Modifier firstLine = ModifierKt.fillWidth(modifierCompanion, 0.3F);
                TextStyleSpec bodyStyle = Typography.BODY;
                PlaceholderKt.PlaceholderText(firstLine, 0L, bodyStyle, 0, null, impl, 6, 26);
                Modifier secondLine = ModifierKt.fillWidth(modifierCompanion, 1.0F);
                ColorScheme.current(impl).getClass();
                // The second and third lines are each offset by 2.0F from the line above.
                PlaceholderKt.PlaceholderText(PaddingKt.padding(secondLine, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, bodyStyle, 0, null, impl, 0, 26);
                Modifier thirdLine = ModifierKt.fillWidth(modifierCompanion, 0.65F);
                ColorScheme.current(impl).getClass();
                PlaceholderKt.PlaceholderText(PaddingKt.padding(thirdLine, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, bodyStyle, 0, null, impl, 0, 26);
                // The first end closes the inner column and the second closes the row. Both must
                // run in each iteration to keep the node groups nested.
                impl.end(true);
                impl.end(true);
                row++;
            }
            impl.end(false);
            // Closes the outer column node.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new LoadingRowsRestart($changed);
        }
    }

    /**
     * Hosts the list screen. It collects the list view model's paged items and flows and the
     * download view model's events and downloads, launches four keyed effects, draws an animated
     * header above a pull-to-refresh list, and opens a download sheet while an item is selected.
     */
    public static final void ScreenWithViewModel(Modifier modifier2, MatchPlaybackViewModel matchPlaybackViewModel, String str, Function1 function1, DownloadViewModel downloadViewModel,
            Function1 function12, PlaybackListViewModel listViewModel, Composer composer, int $changed) {
        ComposerImpl impl = composer.startRestartGroup(2091430643);
        // ORing in 6 marks the modifier's slot as static, so the modifier alone never makes the
        // body run.
        int $dirty = $changed | 6;
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? impl.changed(matchPlaybackViewModel) : impl.changedInstance(matchPlaybackViewModel)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= impl.changed(str) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= impl.changedInstance(function1) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= impl.changedInstance(downloadViewModel) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= impl.changedInstance(function12) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            // The list view model's slot is marked same without a comparison. $dirty2 later clears
            // these bits.
            $dirty |= 0x80000;
        }
        PlaybackListViewModel listVm;
        Modifier usedModifier;
        // Seven parameter slots plus the force bit. The body is skipped only when the masked value
        // equals 599186.
        if (impl.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            impl.startDefaults();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            int $dirty2;
            // A forced skip with valid defaults keeps the passed list view model and modifier.
            if (($changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                listVm = listViewModel;
                $dirty2 = $dirty & ~0x380000;
                usedModifier = modifier2;
            } else {
                // Otherwise the view model owner comes from LocalStoreOwner, and listVm is
                // resolved from its store through the current Koin scope and the owner's default
                // extras. usedModifier becomes the plain Modifier companion in this path.
                ViewModelStoreOwner viewModelStoreOwner = LocalStoreOwner.current(impl);
                if (viewModelStoreOwner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = CreationExtrasKt.defaultExtras(viewModelStoreOwner);
                org.koin.core.scope.Scope scope = KoinScopeHelper.currentScope(impl);
                listVm = (PlaybackListViewModel) ViewModelResolver.resolve(Reflection.INSTANCE.kotlinClass(PlaybackListViewModel.class), viewModelStoreOwner.getViewModelStore(), extras, null, scope, null);
                // Clears the list view model's slot so later checks do not rely on it.
                $dirty2 = $dirty & ~0x380000;
                usedModifier = modifierCompanion;
            }
            impl.endDefaults();
            Object objRememberedValue = impl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // The coroutine holder is built once from the composer's effect coroutine context and
            // reused by HeaderContent.
            if (objRememberedValue == empty) {
                DispatcherHolder emptyContext = EffectsKt.EMPTY_CONTEXT;
                EffectCoroutineContext coroutineContext = impl.applyCoroutineContext();
                LazyCoroutineHolder coroutineHolder = new LazyCoroutineHolder(coroutineContext);
                impl.updateRememberedValue(coroutineHolder);
                objRememberedValue = coroutineHolder;
            }
            CoroutineScopeProvider coroutineScope = (CoroutineScopeProvider) objRememberedValue;
            PanelData pagedItems = FlowStateUtils.collectPaged(listVm.pagedItems, impl);
            MutableState primaryState = MutableStateFactory.collect(listVm.primaryFlow, impl, 1);
            MutableState headerState = MutableStateFactory.collect(listVm.headerFlow, impl, 1);
            MutableState secondaryState = MutableStateFactory.collect(listVm.secondaryFlow, impl, 1);
            Object consumed = impl.consume(ScreenKeys.LOCAL_ACTIVITY);
            HostActivity host;
            if (consumed instanceof HostActivity) {
                host = (HostActivity) consumed;
            } else {
                host = null;
            }
            // Collects the download view model's event stream. Its current Resource value is the
            // key of the screen effect below.
            MutableState downloadEvents = StateFactoryExt.collect(downloadViewModel.events, impl, 0, 7);
            Object objRememberedValue2 = impl.rememberedValue();
            // Selected-item state, initially null. A non-null value opens the download sheet at
            // the end of the body.
            if (objRememberedValue2 == empty) {
                StateBox selectedBox = MutableStateFactory.stateOf(2, null);
                impl.updateRememberedValue(selectedBox);
                objRememberedValue2 = selectedBox;
            }
            MutableState selectedItem = (MutableState) objRememberedValue2;
            MutableState selectionState = MutableStateFactory.collect(listVm.selection, impl, 1);
            PanelState listState = ListStateKt.remember(impl);
            Object objRememberedValue3 = impl.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = MutableStateFactory.stateOf(2, Boolean.TRUE);
                impl.updateRememberedValue(objRememberedValue3);
            }
            // Header visibility starts true. It is shared with DownloadPanelEffect together with
            // the two integer holders, which both start at 0.
            MutableState headerVisible = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = impl.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new IntStateHolder(0);
                impl.updateRememberedValue(objRememberedValue4);
            }
            IntState firstIndex = (IntState) objRememberedValue4;
            Object objRememberedValue5 = impl.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new IntStateHolder(0);
                impl.updateRememberedValue(objRememberedValue5);
            }
            IntState firstOffset = (IntState) objRememberedValue5;
            boolean zChanged = impl.changed(listState);
            Object objRememberedValue6 = impl.rememberedValue();
            // Rebuilt and relaunched whenever the list state object changes, because it captures
            // listState and is keyed on it.
            if (zChanged || objRememberedValue6 == empty) {
                PanelState listStateRef;
                objRememberedValue6 = new DownloadPanelEffect(listStateRef = listState, headerVisible, firstIndex, firstOffset, null);
                listState = listStateRef;
                impl.updateRememberedValue(objRememberedValue6);
            }
            EffectsKt.launchedEffect(impl, (Function2) objRememberedValue6, listState);
            String selection = (String) selectionState.getValue();
            // ($dirty2 & 0x380) == 256 means str changed. The effect is also rebuilt when listVm
            // or the selection state changes, and it relaunches whenever the selected string
            // changes.
            boolean zChangedInstance = ($dirty2 & 0x380) == 256 | impl.changedInstance(listVm) | impl.changed(selectionState);
            Object objRememberedValue7 = impl.rememberedValue();
            if (zChangedInstance || objRememberedValue7 == empty) {
                objRememberedValue7 = new SelectionEffect(listVm, str, selectionState, null);
                impl.updateRememberedValue(objRememberedValue7);
            }
            EffectsKt.launchedEffect(impl, (Function2) objRememberedValue7, selection);
            Resource resource = (Resource) downloadEvents.getValue();
            // The screen effect captures the activity, the event state, the download view model
            // and the selected-item state. It relaunches on each new Resource value.
            boolean zChangedInstance2 = impl.changedInstance(host) | impl.changed(downloadEvents) | impl.changedInstance(downloadViewModel);
            Object objRememberedValue8 = impl.rememberedValue();
            MutableState selectedRef;
            if (!zChangedInstance2 && objRememberedValue8 != empty) {
                selectedRef = selectedItem;
            } else {
                SportVodListScreenEffect screenEffect = new SportVodListScreenEffect(host, downloadEvents, downloadViewModel, selectedRef = selectedItem, null);
                impl.updateRememberedValue(screenEffect);
                objRememberedValue8 = screenEffect;
            }
            EffectsKt.launchedEffect(impl, (Function2) objRememberedValue8, resource);
            MutableState downloads = StateFactoryExt.collect(downloadViewModel.downloads, impl, 0, 7);
            LoadStates loadStates = pagedItems.getLoadState();
            boolean zChangedInstance3 = impl.changedInstance(pagedItems);
            // Rebuilt when matchPlaybackViewModel, the paged items or listVm change. Keyed on the
            // load states, so it runs again after every change in load state.
            boolean zChange = (($dirty2 & 0x70) == 32 || ($dirty2 & 0x40) != 0 && impl.changedInstance(matchPlaybackViewModel)) | zChangedInstance3 | impl.changedInstance(listVm);
            Object objRememberedValue9 = impl.rememberedValue();
            if (zChange || objRememberedValue9 == empty) {
                objRememberedValue9 = new VodListLoadCoroutine(pagedItems, matchPlaybackViewModel, listVm, null);
                impl.updateRememberedValue(objRememberedValue9);
            }
            EffectsKt.launchedEffect(impl, (Function2) objRememberedValue9, loadStates);
            Object objRememberedValue10 = impl.rememberedValue();
            if (objRememberedValue10 == empty) {
                objRememberedValue10 = MutableStateFactory.stateOf(2, Boolean.FALSE);
                impl.updateRememberedValue(objRememberedValue10);
            }
            // Holds false from its first composition. Its value drives the progress indicator
            // drawn after the sheet.
            State loadingState = (MutableState) objRememberedValue10;
            boolean zChangedInstance4 = impl.changed(pagedItems.getLoadState().refresh);
            Object objRememberedValue11 = impl.rememberedValue();
            // Recomputed only when the refresh status object changes. It is true while refresh is
            // LoadStatus.InProgress, and RefreshBox uses it as its refreshing flag.
            if (zChangedInstance4 || objRememberedValue11 == empty) {
                objRememberedValue11 = pagedItems.getLoadState().refresh instanceof LoadStatus.InProgress;
                impl.updateRememberedValue(objRememberedValue11);
            }
            boolean zBooleanValue = (Boolean) objRememberedValue11;
            ScrollState refreshState = ScrollStateHelper.remember(impl);
            Modifier fillModifier = ModifierKt.fillSize(modifierCompanion, 1);
            Alignment4 columnPolicy = AlignmentHelper.columnPolicy(AlignmentRegistry.TOP, Alignment3.Companion.START, impl, 0);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ChipContent.materialize(impl, fillModifier);
            Arrangement.Companion nodeCompanion = Arrangement.COMPANION;
            nodeCompanion.getClass();
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ApplierNode.FACTORY);
            } else {
                impl.useNode();
            }
            MeasurePolicyUpdater.apply(nodeCompanion, impl, columnPolicy, impl, localMap);
            CompositeKeyUpdater.apply(nodeCompanion, impl, keyHash, impl);
            BoxKt.setModifier(impl, Arrangement.Companion.SET_MODIFIER, materialized);
            // The header appears with expand plus fade-in and leaves with shrink plus fade-out,
            // driven by the headerVisible state.
            VisibilityKt.animated((Boolean) headerVisible.getValue(), null, Transitions.expandIn().plus(Transitions.fadeIn(null, 3)), Transitions.shrinkOut().plus(Transitions.fadeOut(null, 3)), null,
                    ComposableLambdas.create(1986576869, true, new HeaderContent(listVm, coroutineScope, listState, selectionState, headerState), impl), impl, 1600518);
            Modifier fillWidthModifier = ModifierKt.fillWidth(modifierCompanion, 1.0F);
            boolean zChangedInstance5 = impl.changedInstance(pagedItems);
            Object objRememberedValue12 = impl.rememberedValue();
            if (zChangedInstance5 || objRememberedValue12 == empty) {
                // The refresh callback captures pagedItems and is rebuilt whenever a different
                // paged-items instance arrives.
                objRememberedValue12 = new Function1Impl(1, pagedItems);
                impl.updateRememberedValue(objRememberedValue12);
            }
            MutableState downloadsRef;
            // The list body receives usedModifier, so the modifier chosen in the defaults block
            // reaches the list.
            ScrollStateHelper.RefreshBox(zBooleanValue, (Function0) objRememberedValue12, fillWidthModifier, refreshState, null, null,
                    ComposableLambdas.create(1410078499, true, new ListContent(usedModifier, listState, pagedItems, function1, listVm, function12, selectionState, str, primaryState, secondaryState, downloadsRef = downloads), impl),
                    impl, 1573248, 48);
            // Closes the screen column. The sheet and the progress indicator are emitted after it,
            // outside the column.
            impl.end(true);
            DownloadItem downloadItem = (DownloadItem) selectedRef.getValue();
            if (downloadItem != null) {
                impl.startReplaceGroup(-1274392913);
                // Finds the first download entry whose episodeId equals the selected item's
                // episode id. It falls back to the item's own id when the episode or its id is
                // null. With no match, obj is null, so the download state and stream info given to
                // the sheet are null.
                Iterator iterator = ((List) downloadsRef.getValue()).iterator();
                Object obj;
                String entryId;
                String targetId;
                do {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    entryId = ((ButtonShape) obj).episodeId;
                    EpisodeInfo episode = downloadItem.episode;
                    if (episode == null || (targetId = episode.episodeId) == null) {
                        targetId = downloadItem.id;
                    }
                } while (!Intrinsics2.areEqual(entryId, targetId));
                ButtonShape episodeData = (ButtonShape) obj;
                DownloadState downloadState = episodeData != null ? episodeData.downloadState : null;
                MediaStreamInfo streamInfo = episodeData != null ? episodeData.streamInfo : null;
                // Each sheet handler captures the download view model, the selected item and the
                // selection state. It is rebuilt only when the view model or the item instance
                // changes.
                boolean zChangedInstance6 = impl.changedInstance(downloadViewModel) | impl.changedInstance(downloadItem);
                Object objRememberedValue13 = impl.rememberedValue();
                MutableState selectedRef2;
                if (!zChangedInstance6 && objRememberedValue13 != empty) {
                    selectedRef2 = selectedRef;
                } else {
                    objRememberedValue13 = new SheetOptionHandler(downloadViewModel, downloadItem, selectedRef2 = selectedRef);
                    impl.updateRememberedValue(objRememberedValue13);
                }
                Function1 function13 = (Function1) objRememberedValue13;
                boolean zChangedInstance7 = impl.changedInstance(downloadViewModel) | impl.changedInstance(downloadItem);
                Object objRememberedValue14 = impl.rememberedValue();
                if (zChangedInstance7 || objRememberedValue14 == empty) {
                    objRememberedValue14 = new SheetChoiceHandler(downloadViewModel, downloadItem, selectedRef2);
                    impl.updateRememberedValue(objRememberedValue14);
                }
                Function1 function14 = (Function1) objRememberedValue14;
                boolean zChangedInstance8 = impl.changedInstance(downloadViewModel) | impl.changedInstance(downloadItem);
                Object objRememberedValue15 = impl.rememberedValue();
                if (zChangedInstance8 || objRememberedValue15 == empty) {
                    objRememberedValue15 = new SheetPrimaryAction(downloadViewModel, downloadItem, selectedRef2);
                    impl.updateRememberedValue(objRememberedValue15);
                }
                Function0 function0 = (Function0) objRememberedValue15;
                boolean zChangedInstance9 = impl.changedInstance(downloadViewModel) | impl.changedInstance(downloadItem);
                Object objRememberedValue16 = impl.rememberedValue();
                if (zChangedInstance9 || objRememberedValue16 == empty) {
                    objRememberedValue16 = new SheetSecondaryAction(downloadViewModel, downloadItem, selectedRef2, 0);
                    impl.updateRememberedValue(objRememberedValue16);
                }
                Function0 function02 = (Function0) objRememberedValue16;
                Object objRememberedValue17 = impl.rememberedValue();
                // The close action captures only the selection state, so it is created once and
                // never rebuilt.
                if (objRememberedValue17 == empty) {
                    objRememberedValue17 = new SheetCloseAction(2, selectedRef2);
                    impl.updateRememberedValue(objRememberedValue17);
                }
                Function0 function03 = (Function0) objRememberedValue17;
                boolean zChangedInstance10 = impl.changedInstance(downloadViewModel) | impl.changedInstance(downloadItem);
                Object objRememberedValue18 = impl.rememberedValue();
                if (zChangedInstance10 || objRememberedValue18 == empty) {
                    objRememberedValue18 = new SheetRetryAction(downloadViewModel, downloadItem, selectedRef2);
                    impl.updateRememberedValue(objRememberedValue18);
                }
                Function0 function04 = (Function0) objRememberedValue18;
                boolean zChangedInstance11 = impl.changedInstance(downloadViewModel) | impl.changedInstance(downloadItem);
                Object objRememberedValue19 = impl.rememberedValue();
                if (zChangedInstance11 || objRememberedValue19 == empty) {
                    objRememberedValue19 = new SheetRemoveAction(downloadViewModel, downloadItem, selectedRef2, 0);
                    impl.updateRememberedValue(objRememberedValue19);
                }
                OfflineDownloadSheetKt.Sheet(null, downloadItem, downloadState, streamInfo, function13, function14, function0, function02, function03, function04, (Function0) objRememberedValue19, null, impl, 100663296);
                Unit unit = Unit.INSTANCE;
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1274392914);
                impl.end(false);
            }
            // Drawn on every run of the body. It shows or hides according to the remembered
            // loading flag.
            ProgressIndicator.show((Boolean) loadingState.getValue(), impl, 0);
        } else {
            impl.skipToGroupEnd();
            // On skip, the restart object keeps the arguments it was given.
            usedModifier = modifier2;
            listVm = listViewModel;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object stores the resolved modifier and view model, so a restart uses
            // the instance resolved on the last run.
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenRestart(usedModifier, matchPlaybackViewModel, str, function1, downloadViewModel, function12, listVm, $changed);
        }
    }
}
