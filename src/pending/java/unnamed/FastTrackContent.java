/*
 * Composes the fast-track purchase UI: a bottom sheet of offers, an early-access section, a
 * selectable offer list, two kinds of offer card and a buy/dismiss button pair. EarlyAccessSection
 * hands its list to ItemList, using EmptyList when the list is null. ItemList keeps the selected
 * offer in remembered state and renders each offer as a selectable row. Each row holds either
 * DetailedUnlockItem or UnlockItem, chosen by offer.detailed. Every method follows the same
 * composer protocol: open a restart group, fold per-argument change bits into flags, skip the body
 * when nothing changed, emit nested nodes whose startNode/endGroup(true) pairs must balance, then
 * register a recompose block holding its arguments.
 */
package unnamed;

import com.misazo.player.R;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FastTrackContent {
    /**
     * Draws one offer card: a rounded background, a thumbnail from item.image in a 40.0f node, a
     * text column with the unlock title and item.subtitle, and the price followed by the literal "
     * Baht". Here selected only adds a 1.0f border in contentColor; the background stays
     * cardBackground either way, unlike DetailedUnlockItem.
     */
    public static final void UnlockItem(final FastTrackOffer item, final boolean selected, RuntimeComposer composer, final int changed) {
        Modifier modifierSelectedBg;
        // createSubScope opens this call's restart group under a fixed key; both the compose and
        // skip paths must close it with the single endRestartGroup at the end.
        ComposerImpl composerImpl = composer.createSubScope(412912749);
        // The applier is read once here and rechecked before every node, so a missing applier
        // fails at the first node, before startNode is ever called.
        Composer composerScope = composerImpl.applier;
        // Two bits per parameter tell the composer whether the argument changed since the last pass
        int flags = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedFlag(selected) ? 32 : 16);
        // Worked case: item unchanged gives 2 and selected unchanged gives 16, so flags & 19 is 18
        // and the body may be skipped. If either argument changed (4 or 32), or the low bit of
        // changed is set, the masked value differs from 18 and the body runs.
        if (composerImpl.shouldCompose(flags & 1, (flags & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Each branch uses its own group key, so when selected flips, one group replaces the
            // other instead of reusing the previous branch's slots.
            if (selected) {
                composerImpl.startGroup(297504474);
                CollectionUtils.readMessage(composerImpl).getClass();
                // The border's shape gets 16.0f through DpKt.dp, the same 16.0f the clip uses
                // next, so the outline follows the clipped corners.
                modifierSelectedBg = BorderModifier.border(companion, 1.0f, ColorScheme.contentColor, DpKt.dp(composerImpl, 16.0f));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(297721877);
                composerImpl.endGroup(false);
                modifierSelectedBg = companion;
            }
            // Modifiers chain in order: border (if any), full width, 16.0f rounded clip, then the
            // card background, so the background is applied after the clip.
            Modifier fullWidth = Density2.fillMaxWidth(modifierSelectedBg, 1);
            Modifier clipped = RoundedClip.apply(16.0f, composerImpl, fullWidth);
            Modifier cardModifier = ColorFilterHelper.background(clipped, ColorScheme.cardBackground, 2);
            Alignment alignment = Shapes.Keys.boxAlignment;
            MeasurePolicy boxPolicy = BoxKt.measurePolicy(alignment, false);
            // For every node, the key hash, the current locals and the materialized modifier are
            // gathered before startNode, then written into the node once it exists.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot locals = composerImpl.currentLocals();
            Modifier boxModifier = ModifierHelper.materialize(composerImpl, cardModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.companion;
            companion2.getClass();
            // invalidApplier is expected to throw. If it ever returns, the throw null after it
            // raises a NullPointerException, so control never reaches startNode without an
            // applier.
            if (composerScope == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // While inserting, a fresh node is created from SetModifierOp.factory; otherwise the
            // node left at this position by the previous pass is reused. This is why the setters
            // below run on both paths.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.factory);
            } else {
                composerImpl.useNode();
            }
            // Writes the measure policy and locals, then the key hash, then the modifier. The same
            // sequence repeats for every node in this file.
            ExecuteActionOp.invoke(companion2, composerImpl, boxPolicy, composerImpl, locals);
            KeyHashUpdater.update(companion2, composerImpl, hashCode, composerImpl);
            ModifierApplier.apply(composerImpl, boxModifier, ComposeUiNode.Companion.setModifier, composerImpl);
            Modifier rowPadding = SizeModifier.paddingAll(companion, 16.0f);
            CollectionUtils.readMessage(composerImpl).getClass();
            // The row gets 16.0f padding on all sides and an arrangement built from ShapeParams
            // with 8.0f. Its children are the thumbnail node, the text column and the price text,
            // in that order.
            MeasurePolicy rowPolicy = Icons.rowPolicy(new BorderStyle.ShapeParams(8.0f, true, new Brush()), Shapes.Keys.itemRowAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot locals2 = composerImpl.currentLocals();
            Modifier rowModifier = ModifierHelper.materialize(composerImpl, rowPadding);
            if (composerScope == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.factory);
            } else {
                composerImpl.useNode();
            }
            ExecuteActionOp.invoke(companion2, composerImpl, rowPolicy, composerImpl, locals2);
            KeyHashUpdater.update(companion2, composerImpl, hashCode2, composerImpl);
            ModifierApplier.apply(composerImpl, rowModifier, ComposeUiNode.Companion.setModifier, composerImpl);
            // The thumbnail lives in its own 40.0f node. The endGroup(true) right after the
            // thumbnail call closes that node, so the next node becomes the row's second child.
            Modifier imageSize = Density2.size(companion, 40.0f);
            MeasurePolicy imagePolicy = BoxKt.measurePolicy(alignment, false);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot locals3 = composerImpl.currentLocals();
            Modifier imageModifier = ModifierHelper.materialize(composerImpl, imageSize);
            if (composerScope == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.factory);
            } else {
                composerImpl.useNode();
            }
            ExecuteActionOp.invoke(companion2, composerImpl, imagePolicy, composerImpl, locals3);
            KeyHashUpdater.update(companion2, composerImpl, hashCode3, composerImpl);
            NodeEmitter.emit(composerImpl, ComposeUiNode.Companion.setModifier, imageModifier);
            CardComposables.thumbnail(null, item.image, null, false, composerImpl, 0, 13);
            composerImpl.endGroup(true);
            // The text column takes modifierRatio built with 1.0f and true. It holds the title and
            // subtitle texts and is closed by the endGroup(true) after the subtitle.
            RatioVisibleElement modifierRatio = new RatioVisibleElement(1.0f, true);
            ButtonColors columnPolicy = ButtonDefaults.columnPolicy(BorderStyle.columnArrangement, Shapes.Keys.columnAlignment, composerImpl, 0);
            int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot locals4 = composerImpl.currentLocals();
            Modifier columnModifier = ModifierHelper.materialize(composerImpl, modifierRatio);
            if (composerScope == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.factory);
            } else {
                composerImpl.useNode();
            }
            ExecuteActionOp.invoke(companion2, composerImpl, columnPolicy, composerImpl, locals4);
            KeyHashUpdater.update(companion2, composerImpl, hashCode4, composerImpl);
            NodeEmitter.emit(composerImpl, ComposeUiNode.Companion.setModifier, columnModifier);
            // The title is the resolved unlock string, a space, then item.name; for a name "Ep 5"
            // it ends in " Ep 5".
            String title = Format2.concat(StringResources2.stringResource(composerImpl, R.string.unlock), " ", item.name);
            long textColor = ColorScheme.contentColor;
            BasicTextKt.text(title, null, textColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, Typography.titleStyle, composerImpl, 0, 24960, 110586);
            BasicTextKt.text(item.subtitle, null, textColor, null, 0L, null, 0L, null, null, 0L, 2, false, 0, 0, Typography.bodyStyle, composerImpl, 0, 384, 126970);
            composerImpl.endGroup(true);
            // The price comes after the column has been closed, so it is the row's last child; a
            // price of 49 shows "49 Baht".
            BasicTextKt.text(item.price + " Baht", null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.emphasisStyle, composerImpl, 0, 0, 131066);
            // These two calls close the row node and then the card node, balancing the startNode
            // calls above. Dropping one would nest every later sibling under the wrong parent.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // Nothing changed, so the composer keeps the previous pass's slots and nodes without
            // rebuilding the card.
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, its block captures item, selected and the caller's original
        // changed value, not the computed flags.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new UnlockItemRecompose(item, selected, changed);
        }
    }

    /**
     * Shows the offers in a bottom sheet. The sheet's title depends on plan, its dismiss action
     * wraps onDismiss, and its content lambda carries items, plan, the shared selection state and
     * both callbacks.
     */
    public static final void FastTrackSheet(final List items, final FastTrackPlan plan, final SheetState shape, final Function1 onItemClick, final ValueSupplier4 onDismiss, RuntimeComposer composer, final int changed) {
        ComposerImpl composerImpl = composer.createSubScope(717365506);
        // plan is compared by ordinal, with null mapped to -1, which no real ordinal equals.
        // Slots: items 4/2, plan 32/16, shape 256/128, onItemClick 2048/1024, onDismiss
        // 16384/8192.
        int flags = changed | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changedInt(plan == null ? -1 : plan.ordinal()) ? 32 : 16) | (composerImpl.changed(shape) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192);
        // 9363 is the low bit plus the unchanged bit of all five slots (1+2+16+128+1024+8192). The
        // masked value equals 9362 only when every argument reports unchanged and the low bit is
        // clear.
        if (composerImpl.shouldCompose(flags & 1, (flags & 9363) != 9362)) {
            // The selection state is rebuilt when the items slot reads 4 (changed) or on first
            // composition, so a new list resets the selection to its first element.
            int itemsFlags = flags & 14;
            boolean itemsChanged = itemsFlags == 4;
            Object remembered = composerImpl.rememberedValue();
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker = RuntimeComposer.ComposerConstants.empty;
            if (itemsChanged || remembered == emptyMarker) {
                // A null items list starts with no selection; otherwise the selection is the first
                // offer, or null for an empty list.
                remembered = StateFactory.create(2, items != null ? (FastTrackOffer) CollectionsKt.firstOrNull(items) : null);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState selectedState = (MutableState) remembered;
            // UNLIMITED picks the fast_track_30_days string under its own group key. Every other
            // plan, null included, takes the other resource and key.
            String sheetTitle = StringFormat.resolve(composerImpl, plan == FastTrackPlan.UNLIMITED ? -2101468686 : -2101466944, plan == FastTrackPlan.UNLIMITED ? R.string.fast_track_30_days : 2132017756, composerImpl, false);
            // 57344 masks the onDismiss slot, which reads 16384 only when onDismiss changed. An
            // unchanged 8192 fails the test, so the remembered DismissAction is kept.
            boolean dismissChanged = (flags & 57344) == 16384;
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissChanged || dismissAction == emptyMarker) {
                dismissAction = new DismissAction(0, onDismiss);
                composerImpl.updateRememberedValue(dismissAction);
            }
            // (flags << 6) & 57344 moves shape's slot (mask 896) up six bits, in line with shape
            // being bottomSheet's fifth parameter: a changed shape, 256, becomes 16384. The
            // dismiss argument is the remembered wrapper, not onDismiss itself.
            ChipContentKt.bottomSheet(null, sheetTitle, null, 0L, shape, (ValueSupplier4) dismissAction, ComposableLambdaKt.lambda(-576924182, true, new FastTrackSheetContent(items, plan, selectedState, onItemClick, onDismiss), composerImpl), composerImpl, 1572864 | ((flags << 6) & 57344), 13);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // ListItemsRenderer captures all five arguments plus the caller's changed value for a
            // later restart.
            recomposeScope.block = new ListItemsRenderer(items, plan, shape, onItemClick, onDismiss, changed);
        }
    }

    /**
     * Stacks two full-width buttons in a column. The buy button's label is fast_track_buy_now_baht
     * formatted with price. The not-interested button uses the secondaryButton style and
     * secondaryButtonContent color. Change slots: price 4/2, onBuy 32/16, onDismiss 256/128.
     */
    public static final void FastTrackButtons(final ValueSupplier4 onBuy, final ValueSupplier4 onDismiss, final int price, RuntimeComposer composer, int changed) {
        ComposerImpl composerImpl = composer.createSubScope(-633693575);
        int flags = changed | (composerImpl.changedInt(price) ? 4 : 2) | (composerImpl.changedInstance(onBuy) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        // 147 is 1+2+16+128: the low bit plus each slot's unchanged bit, so the body is skipped
        // only when price and both callbacks are all unchanged.
        if (composerImpl.shouldCompose(flags & 1, (flags & 147) != 146)) {
            CollectionUtils.readMessage(composerImpl).getClass();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier columnPadding = SizeModifier.paddingMasked(companion, 0.0f, 0.0f, 0.0f, 40.0f, 7);
            ButtonColors columnPolicy = ButtonDefaults.columnPolicy(BorderStyle.columnArrangement, Shapes.Keys.columnAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot locals = composerImpl.currentLocals();
            Modifier columnModifier = ModifierHelper.materialize(composerImpl, columnPadding);
            ComposeUiNode.Companion companion2 = ComposeUiNode.companion;
            companion2.getClass();
            // Here the applier is read directly from composerImpl at the check rather than from a
            // captured local; it guards startNode in the same way.
            if (composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.factory);
            } else {
                composerImpl.useNode();
            }
            ExecuteActionOp.invoke(companion2, composerImpl, columnPolicy, composerImpl, locals);
            KeyHashUpdater.update(companion2, composerImpl, hashCode, composerImpl);
            NodeEmitter.emit(composerImpl, ComposeUiNode.Companion.setModifier, columnModifier);
            Modifier buyWidth = Density2.fillMaxWidth(companion, 1);
            // The price is boxed into a one-element argument array, so for 99 the formatted label
            // receives 99 as its only argument.
            String buyLabel = StringResources2.formattedString(R.string.fast_track_buy_now_baht, new Object[]{Integer.valueOf(price)}, composerImpl);
            // (flags & 112) isolates onBuy's slot. The DispatchAction wrapper is rebuilt only when
            // the slot reads 32 or the slot is empty; otherwise the button gets the same click
            // object as last pass.
            boolean buyChanged = (flags & 112) == 32;
            Object buyAction = composerImpl.rememberedValue();
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker = RuntimeComposer.ComposerConstants.empty;
            if (buyChanged || buyAction == emptyMarker) {
                buyAction = new DispatchAction(0, onBuy);
                composerImpl.updateRememberedValue(buyAction);
            }
            ComposableHelper.button(buyWidth, buyLabel, null, null, false, null, 0L, null, 0, (ValueSupplier4) buyAction, composerImpl, 6, 508);
            Modifier dismissWidth = Density2.fillMaxWidth(companion, 1);
            String dismissLabel = StringResources2.stringResource(composerImpl, R.string.dialog_not_interested);
            ColorScheme2 colors = MaterialThemeKt.defaults;
            // Only the dismiss button passes a style and a content color; the buy button passes
            // null and 0L for those arguments.
            ButtonStyle dismissStyle = MaterialThemeKt.buttonStyle(ColorScheme.secondaryButton, 0L, 0L, 0L, composerImpl, 14);
            long dismissContentColor = ColorScheme.secondaryButtonContent;
            // (flags & 896) isolates onDismiss's slot; 256 means it changed, so a new
            // NotInterestedAction is remembered.
            boolean dismissChanged = (flags & 896) == 256;
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissChanged || dismissAction == emptyMarker) {
                dismissAction = new NotInterestedAction(0, onDismiss);
                composerImpl.updateRememberedValue(dismissAction);
            }
            ComposableHelper.button(dismissWidth, dismissLabel, null, null, false, dismissStyle, dismissContentColor, null, 0, (ValueSupplier4) dismissAction, composerImpl, 6, 412);
            // Closes the column node; both buttons are its children.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new FastTrackButtonsRecompose(price, onBuy, onDismiss, changed);
        }
    }

    /**
     * A full-width column with vertical padding that holds the gain_early_access heading followed
     * by ItemList. A null list becomes EmptyList, because ItemList iterates its list directly.
     */
    public static final void EarlyAccessSection(final List list, final Function1 onItemClick, RuntimeComposer composer, final int changed) {
        ComposerImpl composerImpl = composer.createSubScope(-1104277020);
        int flags = (composerImpl.changed(list) ? 4 : 2) | changed | (composerImpl.changedInstance(onItemClick) ? 32 : 16);
        if (composerImpl.shouldCompose(flags & 1, (flags & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fullWidth = Density2.fillMaxWidth(companion, 1);
            Modifier sectionPadding = ProgressBarKt.verticalPadding(composerImpl, fullWidth, 0.0f, 24.0f, 1);
            ButtonColors columnPolicy = ButtonDefaults.columnPolicy(BorderStyle.columnArrangement, Shapes.Keys.columnAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot locals = composerImpl.currentLocals();
            Modifier columnModifier = ModifierHelper.materialize(composerImpl, sectionPadding);
            ComposeUiNode.Companion companion2 = ComposeUiNode.companion;
            companion2.getClass();
            if (composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.factory);
            } else {
                composerImpl.useNode();
            }
            ExecuteActionOp.invoke(companion2, composerImpl, columnPolicy, composerImpl, locals);
            KeyHashUpdater.update(companion2, composerImpl, hashCode, composerImpl);
            ModifierApplier.apply(composerImpl, columnModifier, ComposeUiNode.Companion.setModifier, composerImpl);
            Modifier headingPadding = SizeModifier.paddingMasked(companion, 0.0f, 0.0f, 0.0f, 24.0f, 7);
            String heading = StringResources2.stringResource(composerImpl, R.string.gain_early_access);
            long textColor = ColorScheme.contentColor;
            BasicTextKt.text(heading, headingPadding, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.emphasisStyle, composerImpl, 0, 0, 131064);
            // flags & 112 forwards only the onItemClick slot. With the callback unchanged,
            // ItemList receives 16 and skips its own changedInstance test. It still compares list
            // itself, because bits 6 arrive as zero.
            ItemList(list == null ? EmptyList.INSTANCE : list, onItemClick, composerImpl, flags & 112);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new EarlyAccessRecompose(changed, 0, list, onItemClick);
        }
    }

    /**
     * Builds a column of selectable rows, one per offer; a row is marked selected when its offer
     * equals the remembered selection. Each row's click goes through a remembered SelectItemAction
     * that holds the selection setter, that offer and function1. list must not be null, since the
     * loop iterates it without a check.
     */
    public static final void ItemList(final List<FastTrackOffer> list, final Function1<? super FastTrackOffer, Unit> function1, RuntimeComposer composer, final int changed) {
        ComposerImpl composerImpl = composer.createSubScope(837522434);
        Composer composerScope = composerImpl.applier;
        int flags;
        // If the caller already supplied list's slot (changed & 6 non-zero), no comparison is
        // made. Otherwise bit 8 of changed selects changedInstance over changed for the test.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The callback is compared only when the caller left its slot (48) empty;
        // EarlyAccessSection always fills it.
        if ((changed & 48) == 0) {
            flags |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if (composerImpl.shouldCompose(flags & 1, (flags & 19) != 18)) {
            // The selection state is created only when its slot is empty, that is on first
            // composition; later changes to list keep whatever the state already holds.
            Object remembered = composerImpl.rememberedValue();
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker = RuntimeComposer.ComposerConstants.empty;
            if (remembered == emptyMarker) {
                // The first offer starts out selected; an empty list starts with none
                remembered = StateFactory.create(2, CollectionsKt.firstOrNull(list));
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState selectedState = (MutableState) remembered;
            // The selection is read once for this pass. Writes through setSelected update the same
            // state, and the next pass reads the new value here.
            FastTrackOffer selectedOffer = (FastTrackOffer) selectedState.getValue();
            Function1 setSelected = selectedState.getSetter();
            SemanticsBlock semanticsBlock = new SemanticsBlock();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier listSemantics = SemanticsModifier.semantics(companion, false, semanticsBlock);
            CollectionUtils.readMessage(composerImpl).getClass();
            ButtonColors columnPolicy = ButtonDefaults.columnPolicy(new BorderStyle.ShapeParams(8.0f, true, new Brush()), Shapes.Keys.columnAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Snapshot locals = composerImpl.currentLocals();
            Modifier columnModifier = ModifierHelper.materialize(composerImpl, listSemantics);
            ComposeUiNode.Companion companion2 = ComposeUiNode.companion;
            companion2.getClass();
            if (composerScope == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.factory);
            } else {
                composerImpl.useNode();
            }
            ExecuteActionOp.invoke(companion2, composerImpl, columnPolicy, composerImpl, locals);
            KeyHashUpdater.update(companion2, composerImpl, hashCode, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            NodeEmitter.emit(composerImpl, setModifier, columnModifier);
            // The loop runs inside its own group, closed by endGroup(false) after the loop; the
            // endGroup(true) that follows closes the column node. An empty list leaves the column
            // with no rows.
            composerImpl.startGroup(1170929527);
            for (final FastTrackOffer offer : list) {
                Modifier rowWidth = Density2.fillMaxWidth(companion, 1);
                // Each row reads its own extras slot. When the slot is empty,
                // RememberedState.create supplies the NodeExtras passed to selectable.
                Object rememberedExtras = composerImpl.rememberedValue();
                if (rememberedExtras == emptyMarker) {
                    rememberedExtras = RememberedState.create(composerImpl);
                }
                NodeExtras extras = (NodeExtras) rememberedExtras;
                // areEqual sets the selectable row's selected flag; the child card is given
                // offer.equals(selectedOffer) instead.
                boolean isSelected = ErrorReporter.areEqual(offer, selectedOffer);
                ItemRole role = new ItemRole(3);
                // The click wrapper is rebuilt when the setter, the offer or the onItemClick slot
                // (112 reading 32) changed. Slots are positional, so each row keeps its own
                // wrapper as long as the list order holds.
                boolean clickChanged = composerImpl.changed(setSelected) | composerImpl.changedInstance(offer) | ((flags & 112) == 32);
                Object clickAction = composerImpl.rememberedValue();
                if (clickChanged || clickAction == emptyMarker) {
                    clickAction = new SelectItemAction(setSelected, offer, function1);
                    composerImpl.updateRememberedValue(clickAction);
                }
                Modifier selectableRow = SelectableModifier.selectable(rowWidth, isSelected, extras, null, true, role, (ValueSupplier4) clickAction);
                MeasurePolicy rowPolicy = Icons.rowPolicy(BorderStyle.rowArrangement, Shapes.Keys.listRowAlignment, composerImpl, 0);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                Snapshot locals2 = composerImpl.currentLocals();
                Modifier rowModifier = ModifierHelper.materialize(composerImpl, selectableRow);
                ComposeUiNode.Companion companion4 = ComposeUiNode.companion;
                companion4.getClass();
                if (composerScope == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(SetModifierOp.factory);
                } else {
                    composerImpl.useNode();
                }
                ExecuteActionOp.invoke(companion4, composerImpl, rowPolicy, composerImpl, locals2);
                KeyHashUpdater.update(companion4, composerImpl, hashCode2, composerImpl);
                NodeEmitter.emit(composerImpl, setModifier, rowModifier);
                // Each branch has its own group key, so an offer whose detailed value switches
                // gets a fresh child group instead of the other layout's slots. Both children
                // receive the constant 8 as changed.
                if (offer.detailed) {
                    composerImpl.startGroup(598146208);
                    DetailedUnlockItem(offer, offer.equals(selectedOffer), composerImpl, 8);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(598249314);
                    UnlockItem(offer, offer.equals(selectedOffer), composerImpl, 8);
                    composerImpl.endGroup(false);
                }
                // Closes this offer's row node before the next iteration opens another.
                composerImpl.endGroup(true);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ItemListRecompose(changed, function1, list);
        }
    }

    /**
     * Card for detailed offers. It has the same thumbnail/text/price row as UnlockItem, but shows
     * item.title and item.description, draws the price in highlightColor followed by the baht
     * string, and adds item.badge in a node aligned by badgeAlignment.
     */
    public static final void DetailedUnlockItem(final FastTrackOffer item, final boolean selected, RuntimeComposer composer, final int changed) {
        Modifier modifierSelectedBg;
        ComposerImpl composerImpl = composer.createSubScope(-591681721);
        Composer composerScope = composerImpl.applier;
        int flags = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedFlag(selected) ? 32 : 16);
        // The skip path must still end the restart group and register the same recompose block
        // before returning, exactly as the compose path does at the end.
        if (!composerImpl.shouldCompose(flags & 1, (flags & 19) != 18)) {
            composerImpl.skipToGroupEnd();
            RecomposeScope recomposeScope = composerImpl.endRestartGroup();
            if (recomposeScope != null) {
                recomposeScope.block = new DetailedUnlockItemRecompose(item, selected, changed);
                return;
            }
            return;
        }
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        if (selected) {
            composerImpl.startGroup(-244230536);
            CollectionUtils.readMessage(composerImpl).getClass();
            modifierSelectedBg = BorderModifier.border(companion, 1.0f, ColorScheme.selectedBorder, DpKt.dp(composerImpl, 16.0f));
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(-244005445);
            composerImpl.endGroup(false);
            modifierSelectedBg = companion;
        }
        Modifier clipped = RoundedClip.apply(16.0f, composerImpl, Density2.fillMaxWidth(modifierSelectedBg, 1));
        // Selection changes both the border (selectedBorder) and the background
        // (selectedBackground vs cardBackground); UnlockItem changes only the border.
        Modifier cardModifier = ColorFilterHelper.background(clipped, selected ? ColorScheme.selectedBackground : ColorScheme.cardBackground, 2);
        Alignment alignment = Shapes.Keys.boxAlignment;
        MeasurePolicy boxPolicy = BoxKt.measurePolicy(alignment, false);
        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
        Snapshot locals = composerImpl.currentLocals();
        Modifier boxModifier = ModifierHelper.materialize(composerImpl, cardModifier);
        ComposeUiNode.Companion companion2 = ComposeUiNode.companion;
        companion2.getClass();
        if (composerScope == null) {
            ComposeError.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(SetModifierOp.factory);
        } else {
            composerImpl.useNode();
        }
        ExecuteActionOp.invoke(companion2, composerImpl, boxPolicy, composerImpl, locals);
        KeyHashUpdater.update(companion2, composerImpl, hashCode, composerImpl);
        NodeEmitter.emit(composerImpl, ComposeUiNode.Companion.setModifier, boxModifier);
        CollectionUtils.readMessage(composerImpl).getClass();
        Modifier rowPadding = SizeModifier.paddingAll(companion, 16.0f);
        CollectionUtils.readMessage(composerImpl).getClass();
        MeasurePolicy rowPolicy = Icons.rowPolicy(new BorderStyle.ShapeParams(8.0f, true, new Brush()), Shapes.Keys.itemRowAlignment, composerImpl, 48);
        int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
        Snapshot locals2 = composerImpl.currentLocals();
        Modifier rowModifier = ModifierHelper.materialize(composerImpl, rowPadding);
        if (composerScope == null) {
            ComposeError.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(SetModifierOp.factory);
        } else {
            composerImpl.useNode();
        }
        ExecuteActionOp.invoke(companion2, composerImpl, rowPolicy, composerImpl, locals2);
        KeyHashUpdater.update(companion2, composerImpl, hashCode2, composerImpl);
        ModifierApplier.apply(composerImpl, rowModifier, ComposeUiNode.Companion.setModifier, composerImpl);
        Modifier imageSize = Density2.size(companion, 40.0f);
        MeasurePolicy imagePolicy = BoxKt.measurePolicy(alignment, false);
        int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
        Snapshot locals3 = composerImpl.currentLocals();
        Modifier imageModifier = ModifierHelper.materialize(composerImpl, imageSize);
        if (composerScope == null) {
            ComposeError.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(SetModifierOp.factory);
        } else {
            composerImpl.useNode();
        }
        ExecuteActionOp.invoke(companion2, composerImpl, imagePolicy, composerImpl, locals3);
        KeyHashUpdater.update(companion2, composerImpl, hashCode3, composerImpl);
        NodeEmitter.emit(composerImpl, ComposeUiNode.Companion.setModifier, imageModifier);
        CardComposables.thumbnail(null, item.image, null, false, composerImpl, 0, 13);
        composerImpl.endGroup(true);
        RatioVisibleElement modifierRatio = new RatioVisibleElement(1.0f, true);
        ButtonColors columnPolicy = ButtonDefaults.columnPolicy(BorderStyle.columnArrangement, Shapes.Keys.columnAlignment, composerImpl, 0);
        int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
        Snapshot locals4 = composerImpl.currentLocals();
        Modifier columnModifier = ModifierHelper.materialize(composerImpl, modifierRatio);
        if (composerScope == null) {
            ComposeError.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(SetModifierOp.factory);
        } else {
            composerImpl.useNode();
        }
        ExecuteActionOp.invoke(companion2, composerImpl, columnPolicy, composerImpl, locals4);
        KeyHashUpdater.update(companion2, composerImpl, hashCode4, composerImpl);
        NodeEmitter.emit(composerImpl, ComposeUiNode.Companion.setModifier, columnModifier);
        String title = item.title;
        long textColor = ColorScheme.contentColor;
        BasicTextKt.text(title, null, textColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, Typography.titleStyle, composerImpl, 0, 24960, 110586);
        BasicTextKt.text(item.description, null, textColor, null, 0L, null, 0L, null, null, 0L, 2, false, 0, 0, Typography.bodyStyle, composerImpl, 0, 384, 126970);
        composerImpl.endGroup(true);
        // The number and the unit are separate texts, the number in highlightColor and the baht
        // resource in contentColor; a price of 49 shows 49 followed by the resolved baht text.
        BasicTextKt.text(String.valueOf(item.price), null, ColorScheme.highlightColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.emphasisStyle, composerImpl, 0, 0, 131066);
        BasicTextKt.text(StringResources2.stringResource(composerImpl, R.string.baht), null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.emphasisStyle, composerImpl, 0, 0, 131066);
        // Closes the row, so the badge node that follows becomes the card node's second child
        // rather than part of the row.
        composerImpl.endGroup(true);
        CollectionUtils.readMessage(composerImpl).getClass();
        // The badge background is clipped to CornerShapes.rounded with 24.0f as its third value,
        // then aligned inside the card by badgeAlignment.
        Modifier badgeBackground = ColorFilterHelper.background(QueryBuilder.clip(companion, CornerShapes.rounded(0.0f, 0.0f, 24.0f, 7)), ColorScheme.badgeBackground, 2);
        Alignment badgeAlignment = Shapes.Keys.badgeAlignment;
        Modifier alignedBadge = ColumnMeasurer.INSTANCE.align(badgeBackground, badgeAlignment);
        MeasurePolicy badgePolicy = BoxKt.measurePolicy(alignment, false);
        int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
        Snapshot locals5 = composerImpl.currentLocals();
        Modifier badgeModifier = ModifierHelper.materialize(composerImpl, alignedBadge);
        if (composerScope == null) {
            ComposeError.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(SetModifierOp.factory);
        } else {
            composerImpl.useNode();
        }
        ExecuteActionOp.invoke(companion2, composerImpl, badgePolicy, composerImpl, locals5);
        KeyHashUpdater.update(companion2, composerImpl, hashCode5, composerImpl);
        NodeEmitter.emit(composerImpl, ComposeUiNode.Companion.setModifier, badgeModifier);
        CollectionUtils.readMessage(composerImpl).getClass();
        CollectionUtils.readMessage(composerImpl).getClass();
        CollectionUtils.readMessage(composerImpl).getClass();
        CollectionUtils.readMessage(composerImpl).getClass();
        Modifier badgePadding = SizeModifier.paddingSides(companion, 16.0f, 4.0f, 8.0f, 4.0f);
        BasicTextKt.text(item.badge, badgePadding, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.labelStyle, composerImpl, 0, 0, 131064);
        // The first call closes the badge node, the second the card node opened near the top.
        composerImpl.endGroup(true);
        composerImpl.endGroup(true);
        // Registers the same block as the skip path, so a restart has its arguments whether this
        // pass composed or skipped.
        RecomposeScope recomposeScope2 = composerImpl.endRestartGroup();
        if (recomposeScope2 != null) {
            recomposeScope2.block = new DetailedUnlockItemRecompose(item, selected, changed);
        }
    }
}
