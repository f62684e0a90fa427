/*
 * Compose UI for picking a fast-track plan and buying it. fastTrackSheet opens a sheet whose
 * content gets a remembered selected plan, and earlyAccessSection puts a heading over planList.
 * planList draws one selectable row per option and hands each row to detailedPlanItem or planItem,
 * depending on the option's detailed flag. Clicking a row both writes the selection state and
 * calls onSelectPlan. buyNowButtons draws a priced buy button and a not-interested button. Each
 * composable computes dirty bits, then either emits its nodes or skips, and finally registers a
 * block that reruns it with the same arguments.
 */
package unnamed;

import com.misazo.player.R;

import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions and keeps no fields, so all state lives in the composer's
 * remembered slots.
 */
public final class FastTrackComposables2 {
    /**
     * Draws a compact plan card: an outer surface box, then a padded row holding a 40-high logo
     * box, a weighted column with the title and description, and the price at the end.
     */
    public static final void planItem(FastTrackOption option, boolean selected, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(412912749);
        Applier applier = composerImpl.applier;
        // Each parameter owns a 3-bit slot above the force bit 1: option uses 2 for same or 4 for
        // changed, and selected uses 16 or 32. The caller's own bits from changed are ORed in.
        int dirty = (composerImpl.changedInstance(option) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16);
        // The body is skipped only when both slots report "same" (2 + 16 = 18) and the force bit
        // is clear. Any other combination recomposes.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier borderModifier;
            // The two branches open replace groups with different keys, so toggling selection
            // swaps the group instead of misreading slots. The unselected branch opens an empty
            // group to keep the group structure balanced.
            if (selected) {
                composerImpl.startReplaceGroup(297504474);
                ChipTextColors.current(composerImpl);
                // A selected card gets a 1-wide border in the primary text colour, rounded at 16
                // to match the surface shape.
                borderModifier = BorderModifiers.border(modifier, 1.0F, AppColors.textPrimary, Shapes.rounded(composerImpl, 16.0F));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(297721877);
                composerImpl.end(false);
                borderModifier = modifier;
            }
            // The border is applied before fillMaxWidth, the surface shape and the background, so
            // it wraps the full-width card.
            Modifier surface = BackgroundModifiers.background(SurfaceKt.surface(composerImpl, 16.0F, SizeModifiers.fillMaxWidth(borderModifier, 1.0F)), AppColors.surface, 2);
            Alignment topStart = Alignment.AlignmentCompanion.TopStart;
            MeasurePolicy measurePolicy = AlignmentHelper.measurePolicy(topStart, false);
            // The compound key hash identifies this node's position in the composition. updateKey
            // stores it on the node below.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext = composerImpl.getCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, surface);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            // Each node emission needs an applier. Without one the code throws through
            // throwNullApplier, and the throw null after it is never reached.
            if (applier != null) {
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.inserting;
                NodeFactory constructor = ApplierNode.Constructor;
                // On first composition a fresh layout node is created. On recomposition the
                // existing node at this slot is reused.
                if (inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // Sets the measure policy and composition context before the modifier. This fixed
                // order is repeated for every node in the file.
                ComposeNodeHelper.initialize(companion, composerImpl, measurePolicy, composerImpl, compositionContext);
                ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode, composerImpl);
                Function2 setModifier = ComposeUiNode.Companion.SetModifier;
                Function2.set(composerImpl, materialized, setModifier, composerImpl);
                Modifier padding = PaddingKt.padding(modifier, 16.0F);
                ChipTextColors.current(composerImpl);
                // The row places children 8 apart and centres them vertically.
                Alignment rowPolicy = BoxWithConstraints.measure(new ChipBorder.Border(8.0F, true, new ChipBorderState()), Alignment.AlignmentCompanion.CenterVertically, composerImpl, 48);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionContext compositionContext2 = composerImpl.getCompositionContext();
                Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, padding);
                if (applier != null) {
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeHelper.initialize(companion, composerImpl, rowPolicy, composerImpl, compositionContext2);
                    ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode2, composerImpl);
                    Function2.set(composerImpl, materialized2, setModifier, composerImpl);
                    Modifier height = SizeModifiers.height(modifier, 40.0F);
                    MeasurePolicy measurePolicy2 = AlignmentHelper.measurePolicy(topStart, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext compositionContext3 = composerImpl.getCompositionContext();
                    Modifier materialized3 = ModifierMaterializer.materialize(composerImpl, height);
                    if (applier != null) {
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeHelper.initialize(companion, composerImpl, measurePolicy2, composerImpl, compositionContext3);
                        ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode3, composerImpl);
                        ChipSemantics.box(composerImpl, setModifier, materialized3);
                        // The logo is the only child of the 40-high box.
                        LogoImages.LogoImage(null, option.logo, null, false, composerImpl, 0, 13);
                        // Closes the logo box, so the weighted column becomes its sibling inside
                        // the row.
                        composerImpl.end(true);
                        // Weight 1 makes the text column take all row width left after the logo
                        // and the price.
                        LayoutElement weight = new LayoutElement(1.0F, true);
                        RowMeasurePolicy columnPolicy = LayoutMeasurePolicyKt.rowMeasurePolicy(ChipBorder.Start, Alignment.AlignmentCompanion.Start, composerImpl, 0);
                        int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionContext compositionContext4 = composerImpl.getCompositionContext();
                        Modifier materialized4 = ModifierMaterializer.materialize(composerImpl, weight);
                        if (applier != null) {
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeHelper.initialize(companion, composerImpl, columnPolicy, composerImpl, compositionContext4);
                            ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode4, composerImpl);
                            ChipSemantics.box(composerImpl, setModifier, materialized4);
                            // The title joins the localized unlock string, a space and
                            // option.name. A name of "Pro" gives the unlock text followed by "
                            // Pro".
                            String unlockText = StringFormatter3.format(StringResourcesKt.stringResource(composerImpl, R.string.unlock), " ", option.name);
                            TextStyle titleStyle = Typography.title;
                            long textColor = AppColors.textPrimary;
                            BasicTextSetter.text(unlockText, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110586);
                            BasicTextSetter.text(option.description, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0, Typography.body, composerImpl, 0, 384, 126970);
                            composerImpl.end(true);
                            // The price is concatenated with a literal " Baht" suffix, so a price
                            // of 99 renders "99 Baht". It sits after the column, as the row's last
                            // child.
                            BasicTextSetter.text(option.price + " Baht", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.heading, composerImpl, 0, 0, 131066);
                            // The first end closes the row and the second closes the outer surface
                            // box. These balance the two outermost startReusableNode calls.
                            composerImpl.end(true);
                            composerImpl.end(true);
                        } else {
                            ComposeErrors.throwNullApplier();
                            throw null;
                        }
                    } else {
                        ComposeErrors.throwNullApplier();
                        throw null;
                    }
                } else {
                    ComposeErrors.throwNullApplier();
                    throw null;
                }
            } else {
                ComposeErrors.throwNullApplier();
                throw null;
            }
        } else {
            // When skipped, the composer jumps past this group and keeps the nodes emitted
            // earlier.
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back only if something in this group can trigger recomposition. The stored
        // block reruns planItem with the original arguments and changed bits.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PlanItemUpdate(option, selected, changed);
        }
    }

    /**
     * Opens a modal sheet whose title depends on planType, whose dismiss action calls
     * onNotInterested, and whose body is an OfferContent lambda over the list, the plan type, the
     * selection state and both callbacks.
     */
    public static final void fastTrackSheet(List list, PlanType planType, ModalSheetState sheetState, Function1 onSelectPlan, Function0 onNotInterested, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(717365506);
        // A null planType is mapped to -1, so null is compared as a plain int alongside real
        // ordinals. The slots are 2/4 for list, 16/32 for planType, 128/256 for sheetState and
        // 1024/2048 for onSelectPlan.
        int dirty = changed | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(planType == null ? -1 : planType.ordinal()) ? 32 : 16) | (composerImpl.changed(sheetState) ? 256 : 128)
                | (composerImpl.changedInstance(onSelectPlan) ? 2048 : 1024);
        // onNotInterested takes the fifth slot: 8192 for same, 16384 for changed.
        int dirtyAll = (composerImpl.changedInstance(onNotInterested) ? 16384 : 8192) | dirty;
        // The mask keeps the force bit plus each slot's "same" bit. The body is skipped only when
        // all five are the same: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // Checks only the list slot (bits 0xe). A value of 4 means the list differs from the
            // last composition.
            boolean listChanged = (dirtyAll & 0xe) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // Selected plan, created again whenever the offered list changes
            if (listChanged || rememberedValue == empty) {
                // Seeds the selection with the first plan, or null when the list is null or empty.
                // Because listChanged forces re-creation, a new list always resets the selection.
                rememberedValue = MutableStateFactory.create(2, list != null ? CollectionUtils2.firstOrNull(list) : null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            int groupKey;
            int titleRes;
            // UNLIMITED uses the 30-day title. Any other value, including null, falls back to the
            // other resource.
            if (planType == PlanType.UNLIMITED) {
                groupKey = -2101468686;
                titleRes = R.string.fast_track_30_days;
            } else {
                groupKey = -2101466944;
                titleRes = 2132017753;
            }
            // Each branch passes its own group key, so switching plan type replaces the group that
            // reads the title string.
            String stringResource = ReplaceGroupStrings.stringResource(composerImpl, groupKey, titleRes, composerImpl, false);
            // The dismiss lambda is rebuilt only when onNotInterested is reported changed (16384
            // in its slot) or on first composition.
            boolean dismissChanged = (dirtyAll & 0xe000) == 16384;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (dismissChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SheetDismissClick(0, onNotInterested);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Shifting dirtyAll left by 6 and masking with 0xe000 moves sheetState's slot bits
            // (0x380) into the callee's slot at 0xe000, so IconButton can skip based on
            // sheetState's change state.
            IconButtonKt.IconButton(null, stringResource, null, 0L, sheetState, (Function0) rememberedValue2, ComposableLambdaFactory.composableLambda(-576924182, true, new OfferContent(list, planType, mutableState, onSelectPlan, onNotInterested), composerImpl), composerImpl,
                    dirtyAll << 6 & 0xe000 | 0x180000, 13);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block receives the caller's original changed value rather than the
            // computed dirty bits.
            endRestartGroup.updateBlock = new ShowOfferUpdate(list, planType, sheetState, onSelectPlan, onNotInterested, changed);
        }
    }

    /**
     * Draws a column with two full-width buttons: a buy button labelled with the price, and a
     * secondary not-interested button.
     */
    public static final void buyNowButtons(int price, Function0<Unit> onBuyNow, Function0<Unit> onNotInterested, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-633693575);
        // Slots are 2/4 for price, 16/32 for onBuyNow and 128/256 for onNotInterested.
        int dirty = changed | (composerImpl.changed(price) ? 4 : 2) | (composerImpl.changedInstance(onBuyNow) ? 32 : 16) | (composerImpl.changedInstance(onNotInterested) ? 256 : 128);
        // The body is skipped only when all three are the same (2 + 16 + 128 = 146) and the force
        // bit is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ChipTextColors.current(composerImpl);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // Puts 40 of padding under the column, below the second button.
            Modifier padding = PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, 40.0F, 7);
            RowMeasurePolicy columnPolicy = LayoutMeasurePolicyKt.rowMeasurePolicy(ChipBorder.Start, Alignment.AlignmentCompanion.Start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext = composerImpl.getCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, padding);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            if (composerImpl.applier != null) {
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ApplierNode.Constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeHelper.initialize(companion, composerImpl, columnPolicy, composerImpl, compositionContext);
                ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode, composerImpl);
                ChipSemantics.box(composerImpl, ComposeUiNode.Companion.SetModifier, materialized);
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // The price is passed as a format argument, so the resource's placeholder receives
                // 99 for a price of 99.
                String stringResource = StringResourcesKt.stringResource(R.string.fast_track_buy_now_baht, new Object[]{price}, composerImpl);
                // A value of 32 in the onBuyNow slot means the callback changed, which forces the
                // remembered click wrapper to be rebuilt.
                boolean buyNowChanged = (dirty & 0x70) == 32;
                Object rememberedValue = composerImpl.rememberedValue();
                Composer.Companion.Empty empty = Composer.Companion.EMPTY;
                if (buyNowChanged || rememberedValue == empty) {
                    rememberedValue = new BuyNowClick(0, onBuyNow);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ContentLayout.layoutContent(fillMaxWidth, stringResource, null, null, false, null, 0L, null, 0, (Function0) rememberedValue, composerImpl, 6, 508);
                Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                String stringResource2 = StringResourcesKt.stringResource(composerImpl, R.string.dialog_not_interested);
                ButtonSpec defaultSpec = ChipDefaults.defaultSpec;
                // Only the container colour is overridden. The content colour is passed separately
                // to layoutContent below.
                ChipColors chipColors = ChipDefaults.chipColors(AppColors.secondaryButton, 0L, 0L, 0L, composerImpl, 14);
                long contentColor = AppColors.secondaryButtonContent;
                // The same rebuild rule as for onBuyNow, applied to the onNotInterested slot (256
                // means changed).
                boolean notInterestedChanged = (dirty & 0x380) == 256;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (notInterestedChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new NotInterestedClick(1, onNotInterested);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ContentLayout.layoutContent(fillMaxWidth2, stringResource2, null, null, false, chipColors, contentColor, null, 0, (Function0) rememberedValue2, composerImpl, 6, 412);
                // Closes the column, and with it both buttons.
                composerImpl.end(true);
            } else {
                ComposeErrors.throwNullApplier();
                throw null;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new BuyNowButtonsUpdate(price, onBuyNow, onNotInterested, changed);
        }
    }

    /**
     * Draws a full-width column with screen padding: a heading, then the plan list.
     */
    public static final void earlyAccessSection(List list, Function1 onSelectPlan, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1104277020);
        int dirty = (composerImpl.changed(list) ? 4 : 2) | changed | (composerImpl.changedInstance(onSelectPlan) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // Applies fillMaxWidth, then the screen padding transform with 24 as its second
            // padding value.
            Modifier applyTransform = ScreenPadding.apply(composerImpl, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 24.0F, 1);
            RowMeasurePolicy columnPolicy = LayoutMeasurePolicyKt.rowMeasurePolicy(ChipBorder.Start, Alignment.AlignmentCompanion.Start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext = composerImpl.getCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, applyTransform);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            if (composerImpl.applier != null) {
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ApplierNode.Constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeHelper.initialize(companion, composerImpl, columnPolicy, composerImpl, compositionContext);
                ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode, composerImpl);
                Function2.set(composerImpl, materialized, ComposeUiNode.Companion.SetModifier, composerImpl);
                // Leaves 24 of space between the heading and the plan list.
                Modifier titlePadding = PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                String stringResource = StringResourcesKt.stringResource(composerImpl, R.string.gain_early_access);
                TextStyle headingStyle = Typography.heading;
                BasicTextSetter.text(stringResource, titlePadding, AppColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 0, 0, 131064);
                // A null list becomes an empty list because planList calls isEmpty and iterates
                // without a null check. Passing dirty & 0x70 forwards only onSelectPlan's slot.
                // planList therefore reuses that slot, since its bits are nonzero, but compares
                // the list itself, since its list bits are zero.
                planList(list == null ? EmptyList.INSTANCE : list, onSelectPlan, composerImpl, dirty & 0x70);
                composerImpl.end(true);
            } else {
                ComposeErrors.throwNullApplier();
                throw null;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block keeps the original, possibly null, list, so the null substitution
            // happens again on each rerun.
            endRestartGroup.updateBlock = new EarlyAccessUpdate(changed, onSelectPlan, list);
        }
    }

    /**
     * Lays out one selectable row per option in a column spaced 8 apart. Rows share one remembered
     * selection state that starts at the first option.
     */
    public static final void planList(List<FastTrackOption> list, Function1<? super FastTrackOption, Unit> onSelectPlan, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(837522434);
        Applier applier = composerImpl.applier;
        int dirty;
        // When the caller supplied no bits for the list, the list is compared here. Bit 8 of
        // changed chooses changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onSelectPlan is compared only when the caller gave no information for its slot, as with
        // the 0x70 bits passed in from earlyAccessSection.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSelectPlan) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // The selection is created once, on first composition. Unlike fastTrackSheet, a later
            // list change keeps the previous selected option.
            if (rememberedValue == empty) {
                // No initial selection when there are no plans
                rememberedValue = MutableStateFactory.create(2, list.isEmpty() ? null : list.get(0));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The current value and the setter are read once per composition, and every row in the
            // loop compares against this same value.
            FastTrackOption selectedOption = (FastTrackOption) mutableState.getValue();
            Function1 setter = mutableState.getSetter();
            SemanticsBlock semanticsBlock = new SemanticsBlock(1);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // Attaches the semantics block to the column, with false as the merge flag.
            Modifier semantics = SemanticsModifiers.semantics(modifier, false, semanticsBlock);
            ChipTextColors.current(composerImpl);
            RowMeasurePolicy columnPolicy = LayoutMeasurePolicyKt.rowMeasurePolicy(new ChipBorder.Border(8.0F, true, new ChipBorderState()), Alignment.AlignmentCompanion.Start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext = composerImpl.getCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, semantics);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            if (applier != null) {
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.inserting;
                NodeFactory constructor = ApplierNode.Constructor;
                if (inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeHelper.initialize(companion, composerImpl, columnPolicy, composerImpl, compositionContext);
                ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode, composerImpl);
                Function2 setModifier = ComposeUiNode.Companion.SetModifier;
                ChipSemantics.box(composerImpl, setModifier, materialized);
                // Wraps the loop in a replace group, so rows added or removed with the list are
                // replaced as a unit.
                composerImpl.startReplaceGroup(1170929527);
                for (FastTrackOption option : list) {
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // Each row remembers its own object in its own slot and passes it to
                    // selectable.
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new TextLayout();
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    NodeKey nodeKey = (NodeKey) rememberedValue2;
                    // A row is selected when its option equals the stored one. With a null
                    // selection no row is selected.
                    boolean areEqual = Objects2.areEqual(option, selectedOption);
                    Config2 config2 = new Config2(3);
                    // The click wrapper is rebuilt when the setter, the option or onSelectPlan
                    // changes. A value of 32 in the onSelectPlan slot means it differs.
                    boolean clickChanged = composerImpl.changed(setter) | composerImpl.changedInstance(option) | (dirty & 0x70) == 32;
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (clickChanged || rememberedValue3 == empty) {
                        // The click wrapper receives the setter, the option and onSelectPlan,
                        // linking each row's click to both the shared selection state and the
                        // caller's callback.
                        rememberedValue3 = new PlanItemClick(setter, option, onSelectPlan);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // Makes the full-width row selectable, with the computed selected flag and the
                    // remembered click wrapper.
                    Modifier selectable = SelectableKt.selectable(fillMaxWidth, areEqual, nodeKey, null, true, config2, (Function0) rememberedValue3);
                    // Each row box aligns its child to the top.
                    Alignment rowPolicy = BoxWithConstraints.measure(ChipBorder.Default, Alignment.AlignmentCompanion.Top, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext compositionContext2 = composerImpl.getCompositionContext();
                    Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, selectable);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.COMPANION;
                    if (applier != null) {
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeHelper.initialize(companion2, composerImpl, rowPolicy, composerImpl, compositionContext2);
                        ComposeNodeUpdater.updateKey(companion2, composerImpl, hashCode2, composerImpl);
                        ChipSemantics.box(composerImpl, setModifier, materialized2);
                        // Separate replace group keys for the two card types keep their slot
                        // layouts apart when an option's detailed flag changes between
                        // compositions.
                        if (option.detailed) {
                            composerImpl.startReplaceGroup(598146208);
                            detailedPlanItem(option, option.equals(selectedOption), composerImpl, 8);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(598249314);
                            planItem(option, option.equals(selectedOption), composerImpl, 8);
                            composerImpl.end(false);
                        }
                        composerImpl.end(true);
                    } else {
                        ComposeErrors.throwNullApplier();
                        throw null;
                    }
                }
                // The first end closes the loop's replace group and the second closes the column
                // node.
                composerImpl.end(false);
                composerImpl.end(true);
            } else {
                ComposeErrors.throwNullApplier();
                throw null;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block captures the original changed bits together with the callback and
            // the list.
            endRestartGroup.updateBlock = new PlanListUpdate(changed, onSelectPlan, list);
        }
    }

    /**
     * A richer plan card. It has the same row as planItem but uses the detail fields, an accent
     * price followed by a localized baht label, and a badge pinned to the card's top end.
     */
    public static final void detailedPlanItem(FastTrackOption option, boolean selected, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-591681721);
        Applier applier = composerImpl.applier;
        int dirty = changed | (composerImpl.changedInstance(option) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier borderModifier;
            if (selected) {
                composerImpl.startReplaceGroup(-244230536);
                ChipTextColors.current(composerImpl);
                borderModifier = BorderModifiers.border(modifier, 1.0F, AppColors.accent, Shapes.rounded(composerImpl, 16.0F));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-244005445);
                composerImpl.end(false);
                borderModifier = modifier;
            }
            Modifier surface = BackgroundModifiers.background(SurfaceKt.surface(composerImpl, 16.0F, SizeModifiers.fillMaxWidth(borderModifier, 1.0F)), selected ? AppColors.accentSurface : AppColors.surface, 2);
            Alignment topStart = Alignment.AlignmentCompanion.TopStart;
            MeasurePolicy measurePolicy = AlignmentHelper.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext = composerImpl.getCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, surface);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            if (applier != null) {
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.inserting;
                NodeFactory constructor = ApplierNode.Constructor;
                if (inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeHelper.initialize(companion, composerImpl, measurePolicy, composerImpl, compositionContext);
                ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode, composerImpl);
                Function2 setModifier = ComposeUiNode.Companion.SetModifier;
                ChipSemantics.box(composerImpl, setModifier, materialized);
                ChipTextColors.current(composerImpl);
                Modifier padding = PaddingKt.padding(modifier, 16.0F);
                ChipTextColors.current(composerImpl);
                Alignment rowPolicy = BoxWithConstraints.measure(new ChipBorder.Border(8.0F, true, new ChipBorderState()), Alignment.AlignmentCompanion.CenterVertically, composerImpl, 48);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionContext compositionContext2 = composerImpl.getCompositionContext();
                Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, padding);
                if (applier != null) {
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeHelper.initialize(companion, composerImpl, rowPolicy, composerImpl, compositionContext2);
                    ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode2, composerImpl);
                    Function2.set(composerImpl, materialized2, setModifier, composerImpl);
                    Modifier height = SizeModifiers.height(modifier, 40.0F);
                    MeasurePolicy measurePolicy2 = AlignmentHelper.measurePolicy(topStart, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext compositionContext3 = composerImpl.getCompositionContext();
                    Modifier materialized3 = ModifierMaterializer.materialize(composerImpl, height);
                    if (applier != null) {
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeHelper.initialize(companion, composerImpl, measurePolicy2, composerImpl, compositionContext3);
                        ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode3, composerImpl);
                        ChipSemantics.box(composerImpl, setModifier, materialized3);
                        // As in planItem, the logo is the only child of the 40-high box.
                        LogoImages.LogoImage(null, option.logo, null, false, composerImpl, 0, 13);
                        composerImpl.end(true);
                        LayoutElement weight = new LayoutElement(1.0F, true);
                        RowMeasurePolicy columnPolicy = LayoutMeasurePolicyKt.rowMeasurePolicy(ChipBorder.Start, Alignment.AlignmentCompanion.Start, composerImpl, 0);
                        int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionContext compositionContext4 = composerImpl.getCompositionContext();
                        Modifier materialized4 = ModifierMaterializer.materialize(composerImpl, weight);
                        if (applier != null) {
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeHelper.initialize(companion, composerImpl, columnPolicy, composerImpl, compositionContext4);
                            ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode4, composerImpl);
                            ChipSemantics.box(composerImpl, setModifier, materialized4);
                            String detailTitle = option.detailTitle;
                            TextStyle titleStyle = Typography.title;
                            long textColor = AppColors.textPrimary;
                            // The title and description come from detailTitle and
                            // detailDescription, not from the plain name and description fields.
                            BasicTextSetter.text(detailTitle, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110586);
                            BasicTextSetter.text(option.detailDescription, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0, Typography.body, composerImpl, 0, 384, 126970);
                            composerImpl.end(true);
                            // The price and the currency are separate texts, so the number can
                            // take the accent colour while the baht label keeps the primary text
                            // colour.
                            String priceText = String.valueOf(option.price);
                            TextStyle headingStyle = Typography.heading;
                            BasicTextSetter.text(priceText, null, AppColors.accentText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 0, 0, 131066);
                            BasicTextSetter.text(StringResourcesKt.stringResource(composerImpl, R.string.baht), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 0, 0,
                                    131066);
                            // Closes the row. The badge box that follows becomes the row's sibling
                            // inside the outer surface box.
                            composerImpl.end(true);
                            ChipTextColors.current(composerImpl);
                            // The badge background is painted after padding set by
                            // PaddingValuesFactory, so the coloured area is inset from the card
                            // edge.
                            Modifier badgeBackground = BackgroundModifiers.background(PaddingValuesModifiers.padding(modifier, PaddingValuesFactory.create(0.0F, 24.0F, 7)), AppColors.badgeBackground, 2);
                            Alignment topEnd = Alignment.AlignmentCompanion.TopEnd;
                            // Aligns the badge to the top end of the enclosing outer box, where it
                            // overlays the row.
                            Modifier badgeModifier = ContextTransformer.INSTANCE.align(badgeBackground, topEnd);
                            MeasurePolicy measurePolicy3 = AlignmentHelper.measurePolicy(topStart, false);
                            int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionContext compositionContext5 = composerImpl.getCompositionContext();
                            Modifier materialized5 = ModifierMaterializer.materialize(composerImpl, badgeModifier);
                            if (applier != null) {
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeNodeHelper.initialize(companion, composerImpl, measurePolicy3, composerImpl, compositionContext5);
                                ComposeNodeUpdater.updateKey(companion, composerImpl, hashCode5, composerImpl);
                                ChipSemantics.box(composerImpl, setModifier, materialized5);
                                ChipTextColors.current(composerImpl);
                                ChipTextColors.current(composerImpl);
                                ChipTextColors.current(composerImpl);
                                ChipTextColors.current(composerImpl);
                                // The badge text is padded 16 at the start, 4 at the top and
                                // bottom, and 8 at the end.
                                Modifier badgePadding = PaddingKt.padding(modifier, 16.0F, 4.0F, 8.0F, 4.0F);
                                BasicTextSetter.text(option.badge, badgePadding, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.label, composerImpl, 0, 0, 131064);
                                // The first end closes the badge box and the second closes the
                                // outer surface box.
                                composerImpl.end(true);
                                composerImpl.end(true);
                            } else {
                                ComposeErrors.throwNullApplier();
                                throw null;
                            }
                        } else {
                            ComposeErrors.throwNullApplier();
                            throw null;
                        }
                    } else {
                        ComposeErrors.throwNullApplier();
                        throw null;
                    }
                } else {
                    ComposeErrors.throwNullApplier();
                    throw null;
                }
            } else {
                ComposeErrors.throwNullApplier();
                throw null;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block repeats detailedPlanItem with the same option, selected flag and
            // changed bits.
            endRestartGroup.updateBlock = new DetailedPlanItemUpdate(option, selected, changed);
        }
    }
}
