/*
 * Compose UI for a filter bar. FilterBar lays out a column with a header box, which shows the
 * FilterActionButton clear button only while something is selected, followed by a horizontal lazy
 * row whose content is a FilterBarItems built from the items, selection and click callback.
 * FilterItem draws one choice as a FilterIcon card with its title underneath. Each function folds
 * per-parameter change bits into dirty and skips its body when every parameter is known unchanged.
 * Each also remembers its callbacks until the callback itself changes and registers an update
 * block, so Compose can recompose it alone.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;

/**
 * Filter UI components.
 */
public final class FilterComposables {

    /**
     * Single action button, used to clear the filter.
     */
    public static final void FilterActionButton(String label, Function0<Unit> onClick, Composer composer, int changed) {
        // A null argument fails here at once with a NullPointerException from getClass.
        label.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(1004742963);
        // Two bits per parameter: label contributes 4 if changed or 2 if not, and onClick 32 or
        // 16; these are merged with the caller's bits.
        int dirty = (composerImpl.changed(label) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 plus the two unchanged bits. A value of 18 means 2 and 16, so both
        // parameters are unchanged and the body may be skipped. If onClick changed, dirty holds 32
        // instead, the masked value is 2, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The button takes weight 1 in its parent and fills the space it gets.
            Modifier fullWidth = ModifierKt.fillMaxSize(ModifierKt.weight(Modifier.ModifierCompanion.INSTANCE, 1.0F));
            // The wrapper is rebuilt only when onClick's bits read changed or nothing is
            // remembered yet, so recompositions reuse the same instance.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object remembered = composerImpl.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.EMPTY) {
                remembered = new ActionWrapper(1, onClick);
                composerImpl.updateRememberedValue(remembered);
            }

            Modifier clickableModifier = ModifierUtils.buildNamedOperator(fullWidth, false, null, null, (Function0) remembered, 15);
            SpacingSize spacingSize = SpacingKt.spacing(composerImpl, 8.0F);
            long bgColor = AppTheme.surface;
            CardColors cardColors = CardDefaults.colors(bgColor, composerImpl, 24576);
            LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
            CardPadding cardPadding = CardDefaults.padding(62);
            StyledComponents.renderSurface(clickableModifier, spacingSize, cardColors,
                    cardPadding, null, ComposableLambda.composableLambda(213507585,
                            true, new FilterActionButtonContent(label), composerImpl), composerImpl, 196608,
                    16);
        } else {
            // All parameters are unchanged, so the previous output is kept as it is.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block re-invokes FilterActionButton with the same label, callback and caller
            // bits when only this scope is invalidated.
            scopeUpdateScope.block = new FilterActionButtonUpdate(changed, onClick, label);
        }
    }

    /**
     * Filter item: icon card with its title below.
     */
    public static final void FilterItem(FilterOption option, boolean selected, Function0<Unit> onClick, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(45011168);
        // Bits are option 4/2, selected 32/16 and onClick 256/128; mask 0x93 compared with 146 (2
        // + 16 + 128) means all three are unchanged.
        int dirty = (composerImpl.changed(option) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.EMPTY;
            // The interaction source is created once for this position and kept across
            // recompositions, whatever the arguments.
            if (remembered == empty) {
                remembered = new InteractionSourceImpl();
                composerImpl.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            // The click callback is rebuilt only when onClick's bits, under 0x380, read changed.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object rememberedClick = composerImpl.rememberedValue();
            if (onClickChanged || rememberedClick == empty) {
                rememberedClick = new ClickCallback(3, onClick);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            // The decoded strings below are not used.
            byte[] first = {};
            ByteCipher.decode(first, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(first, charset).intern();
            byte[] second = {};
            ByteCipher.decode(second, new byte[]{});
            new String(second, charset).intern();
            interactionSource.getClass();
            byte[] third = {};
            ByteCipher.decode(third, new byte[]{});
            new String(third, charset).intern();
            clickAction.getClass();
            // The click element ties the remembered interaction source to the click action; both
            // stay the same instances across recompositions unless onClick changed.
            ClickHandlerElement clickElement = new ClickHandlerElement(interactionSource, clickAction);
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier clickable = ChipContent.attach(companion, clickElement);
            // The column stacks the icon card above the title, aligned to the top and the start.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.AlignmentCompanion.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext localMap = composerImpl.getCompositionContext();
            Modifier materialized = ChipContent.materialize(composerImpl, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.CONSTRUCTOR;
            nodeCompanion.getClass();
            // Emitting a layout node needs an applier; without one the call fails instead of
            // emitting.
            if (composerImpl.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // During first composition a new layout node is created; on later passes the existing
            // node at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composerImpl.useNode();
            }
            // Applies the measure policy, composition locals, compound key and modifier to the
            // node; these steps must run after the node is created or reused.
            NodeUpdater.applyMeasurePolicy(nodeCompanion, composerImpl, columnPolicy, composerImpl, localMap);
            KeyUpdater.applyCompositeKey(nodeCompanion, composerImpl, keyHash, composerImpl);
            UpdaterKt.set(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materialized);
            // Forwards only the selected bits, which sit at 32/16 in both functions, so FilterIcon
            // can skip on an unchanged selection. The iconName bits are left at 0, so FilterIcon
            // compares iconName itself.
            FilterIcon(dirty & 0x70, composerImpl, option.iconName, selected);
            LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
            // The width of 72 matches the icon card size, so the title is as wide as the card
            // above it.
            Modifier labelWidth = ModifierKt.width(companion, 72.0F);
            LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
            Modifier labelModifier = PaddingModifiers.padding(labelWidth, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            String title = option.title;
            long textColor = AppTheme.onSurface;
            TextStyle textStyle = Typography.LABEL;
            Texts.basicText(title, labelModifier, textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 2, 2, textStyle, composerImpl, 0, 221568, 76792);
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes this item alone with the captured option, selection, callback and caller
            // bits.
            scopeUpdateScope.block = new FilterItemUpdate(option, selected, onClick, changed);
        }
    }

    /**
     * Filter bar: clear action above a scrollable row of filter items.
     */
    public static final void FilterBar(Modifier modifier, List items, List selectedItems,
                                       Function1 onItemClick, Function0 onClear, Composer composer, int changed) {
        items.getClass();
        selectedItems.getClass();
        onItemClick.getClass();
        onClear.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(914106491);
        Applier applier = composerImpl.applier;
        // Bits per parameter are modifier 4/2, items 32/16, selectedItems 256/128, onItemClick
        // 2048/1024 and onClear 16384/8192.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changed(selectedItems) ? 256 : 128)
                | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) | (composerImpl.changedInstance(onClear) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 and the five unchanged bits; 9362 is 2 + 16 + 128 + 1024 + 8192,
        // meaning every parameter is unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.AlignmentCompanion.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext localMap = composerImpl.getCompositionContext();
            Modifier materialized = ChipContent.materialize(composerImpl, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.CONSTRUCTOR;
            nodeCompanion.getClass();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.applyMeasurePolicy(nodeCompanion, composerImpl, columnPolicy, composerImpl, localMap);
            KeyUpdater.applyCompositeKey(nodeCompanion, composerImpl, keyHash, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            UpdaterKt.set(composerImpl, setModifier, materialized);
            LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            // The header box is full width and 24 tall, and holds the clear button.
            Modifier headerRow = ModifierKt.fillMaxWidth(ModifierKt.height(companion, 24.0F), 1.0F);
            LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
            Modifier headerModifier = PaddingModifiers.padding(headerRow, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.AlignmentCompanion.TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext boxLocalMap = composerImpl.getCompositionContext();
            Modifier boxModifier = ChipContent.materialize(composerImpl, headerModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A second node, nested inside the column, for the header box; it reuses the column's
            // node factory and modifier setter.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.applyMeasurePolicy(nodeCompanion, composerImpl, boxPolicy, composerImpl, boxLocalMap);
            KeyUpdater.applyCompositeKey(nodeCompanion, composerImpl, boxKeyHash, composerImpl);
            UpdaterKt.set(composerImpl, setModifier, boxModifier);
            boolean noSelection = selectedItems.isEmpty();
            Object empty = Composer.Companion.EMPTY;
            // Each branch uses its own replace-group key, so switching between an empty header and
            // the clear button replaces that group rather than mismatching slots.
            if (!noSelection) {
                composerImpl.startReplaceGroup(-677835116);
                String clearLabel = StringResources.stringResource(composerImpl, R.string.clear_filter);
                // Mask 0xe000 isolates onClear's bits; 16384 means it changed, so the ClearAction
                // is rebuilt.
                boolean onClearChanged = (0xe000 & dirty) == 16384;
                Object remembered = composerImpl.rememberedValue();
                if (onClearChanged || remembered == empty) {
                    remembered = new ClearAction(2, onClear);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Caller bits of 0 make FilterActionButton check both of its parameters itself.
                FilterActionButton(clearLabel, (Function0) remembered, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-677728445);
                composerImpl.end(false);
            }
            // Closes the header box node; the lazy row below becomes the column's second child.
            composerImpl.end(true);
            Modifier rowWidth = ModifierKt.fillMaxWidth(companion, 1.0F);
            LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
            Modifier listModifier = PaddingModifiers.padding(rowWidth, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            PaddingValues contentPadding = PaddingValuesKt.create(composerImpl, 16.0F, 2);
            LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
            // Spaces the row items 4 apart.
            Arrangement.SpacedAligned itemSpacing = new Arrangement.SpacedAligned(4.0F, true, new HorizontalPlacement());
            // The row content depends on items, selectedItems and onItemClick, so a change in any
            // of their bits rebuilds it; onClear and modifier do not affect it.
            boolean contentChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                content = new FilterBarItems(items, selectedItems, onItemClick);
                composerImpl.updateRememberedValue(content);
            }
            LazyRowKt.lazyRow(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null, (Function1) content, composerImpl, 0, 490);
            // Closes the outer column node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new FilterBarUpdate(modifier, items, selectedItems, onItemClick, onClear, changed);
        }
    }

    /**
     * Icon card of a filter item, outlined when selected.
     */
    public static final void FilterIcon(int changed, Composer composer, String iconName, boolean selected) {
        iconName.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(-1136197491);
        // iconName contributes 4/2 and selected 32/16, the positions FilterItem forwards.
        int dirty = (composerImpl.changed(iconName) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier iconSize = SizeHelper.size(composerImpl, Modifier.ModifierCompanion.INSTANCE, 72.0F);
            SpacingSize shape = SpacingSizes.NONE;
            // A selected card takes the primary color at 0.1 alpha; an unselected one takes
            // surfaceVariant.
            CardColors cardColors = CardDefaults.colors(selected ? Color.withAlpha(AppTheme.primary, 0.1F, 14) : AppTheme.surfaceVariant, composerImpl, 24576);
            LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
            CardPadding cardPadding = CardDefaults.padding(62);
            BorderStroke border;
            // Only a selected card gets a border, 2 wide in the primary color; each branch has its
            // own replace group, so toggling the selection swaps the group.
            if (selected) {
                composerImpl.startReplaceGroup(178213729);
                LocalSpacingKt.getLocalSpacing(composerImpl).getClass();
                border = MathUtils.border(2.0F, AppTheme.primary);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(178302512);
                composerImpl.end(false);
                border = null;
            }
            StyledComponents.renderSurface(iconSize, shape, cardColors, cardPadding, border,
                    ComposableLambda.composableLambda(-1756066853, true, new FilterIconContent(iconName), composerImpl),
                    composerImpl, 196608, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes the icon alone with the same name, selection and caller bits.
            scopeUpdateScope.block = new FilterIconUpdate(changed, iconName, selected);
        }
    }
}
