/*
 * Builds composable UI for a channel grid and its error dialogs, following the runtime's
 * restart-group pattern. Each function opens a restart group, folds its parameters into change
 * bits, and then either runs its body or skips to the group end. Afterwards it registers a block
 * so the runtime can rerun it with the same arguments. StreamErrorPanel owns the remembered state,
 * collects the view model's flows, and feeds them to a grid-content function and a program panel.
 * ErrorMessage draws one channel tile, which StreamErrorItem uses for each grid cell.
 * StreamErrorDialog emits nested layout nodes holding a 64 by 64 surface, the model's title and
 * description, and a dialog call, while OptionsRow wraps a list of options in a styled surface.
 */
package unnamed;

import android.content.res.Configuration;

import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;

public final class StreamErrorDialogKt {

    public static final void StreamErrorDialog(Modifier modifier, LiveTVHomeUiModel liveTVHomeUiModel, boolean z, Function0<Unit> onDismiss, Composer composer, int i) {

        // The constant key identifies this group in the slot table; changing it makes stored state
        // from earlier compositions unmatched.
        ComposerImpl composerImpl = composer.startRestartGroup(-13159572);
        Applier applier = composerImpl.applier;
        // Each parameter gets a 3-bit field in the mask. A changed() result sets 4 and an
        // unchanged one sets 2 for modifier (bits 0–2); the model uses 32/16 and z uses 256/128.
        // The field for onDismiss (1024 for unchanged) comes only from the caller's i.
        int presentation3 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(liveTVHomeUiModel) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128);
        // The second argument is false only when the masked bits equal 2 | 16 | 128 | 1024 = 1170,
        // meaning every parameter reads unchanged and bit 0 is clear. Any changed field, or bit 0
        // set, makes it true; when shouldExecute returns false, skipToGroupEnd reuses the previous
        // output.
        if (composerImpl.shouldExecute(presentation3 & 1, (presentation3 & 0x493) != 1170)) {

            ChipBorder.Arrangement arrangementA = ChipBorder.HORIZONTAL;
            Alignment3.Horizontal horizontalK = Alignment.Companion.rowAlign;
            Alignment alignmentA = BoxWithConstraints.measureBox(arrangementA, horizontalK, composerImpl, 48);
            int i21 = Long.hashCode(composerImpl.compositionKey);
            CompositionContext compositionContext = composerImpl.getCompositionContext();
            Modifier modifier2 = AlignmentHelper.materialize(composerImpl, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.composeNodeFactory;
            companion.getClass();
            // Emitting a node needs an applier; a null applier ends composition through
            // ComposeError.invalidApplier.
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }

            // The node is created when the composer is inserting new content and reused otherwise.
            // Every node opened this way needs a matching endGroup(true); this function opens
            // three.
            composerImpl.disableReusing();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = ApplierNode.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            // Once the node exists, its measure policy, composition context, composite-key hash
            // and materialized modifier are written onto it.
            ComposeUpdater.set(companion, composerImpl, alignmentA, composerImpl, compositionContext);
            MediaMath.validateBuilder(companion, composerImpl, i21, composerImpl);
            Function2 modifierSetter = ComposeUiNode.Companion.modifierSetter;
            ChipSemantics.setModifier(composerImpl, modifierSetter, modifier2);

            Dimens.current(composerImpl).getClass();
            Modifier.ModifierCompanion modifierCompanion2 = Modifier.ModifierCompanion.INSTANCE;

            Modifier modifierA6 = ModifierKt.width(modifierCompanion2, 64.0f);
            Dimens.current(composerImpl).getClass();
            Modifier modifierA7 = ModifierKt.height(modifierA6, 64.0f);

            SpacingDp spacingDpA = SpacingKt.spacing(composerImpl, 8.0f);

            Dimens.current(composerImpl).getClass();
            StyledComponents.renderSurface(modifierA7, spacingDpA, null, CardDefaults.defaultPadding(62), null, ComposableLambdaFactory.create(-1446746538, true, new ContentLambda(liveTVHomeUiModel), composerImpl), composerImpl, 196608, 20);

            Dimens.current(composerImpl).getClass();
            float f = 16;
            float f2 = 0;
            // Only the first of the four padding values is 16 and the other three are 0, so the
            // column is offset on one side only.
            Modifier modifierA = PaddingKt.paddingEach(modifierCompanion2, f, f2, f2, f2, 14);

            ColumnMeasurePolicy alignmentA2 = LayoutMeasurePolicyKt.columnMeasurePolicy(ChipBorder.VERTICAL, Alignment.Companion.columnAlign, composerImpl, 0);

            int hashCode3 = Long.hashCode(composerImpl.compositionKey);
            CompositionContext compositionContext1 = composerImpl.getCompositionContext();
            Modifier modifierMaterialize = AlignmentHelper.materialize(composerImpl, modifierA);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }

            composerImpl.disableReusing();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeUpdater.set(companion, composerImpl, alignmentA2, composerImpl, compositionContext1);
            MediaMath.validateBuilder(companion, composerImpl, hashCode3, composerImpl);
            ChipSemantics.setModifier(composerImpl, modifierSetter, modifierMaterialize);

            // A third node nests inside the column, created the same way; it holds the title text
            // and the second surface and is closed at the first endGroup(true) below.
            Alignment alignmentA3 = BoxWithConstraints.measureBox(arrangementA, horizontalK, composerImpl, 48);

            int hashCode4 = Long.hashCode(composerImpl.compositionKey);
            CompositionContext compositionContext2 = composerImpl.getCompositionContext();

            Modifier modifierMaterialize2 = AlignmentHelper.materialize(composerImpl, modifierCompanion2);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }

            composerImpl.disableReusing();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            ComposeUpdater.set(companion, composerImpl, alignmentA3, composerImpl, compositionContext2);
            MediaMath.validateBuilder(companion, composerImpl, hashCode4, composerImpl);
            ChipSemantics.setModifier(composerImpl, modifierSetter, modifierMaterialize2);

            LayoutElement layoutElement = new LayoutElement(1.0f, true);

            // A null model and a null title both fall back to "", so the text call always receives
            // a non-null string.
            String str = liveTVHomeUiModel != null ? liveTVHomeUiModel.title : null;
            if (str == null) {
                str = "";
            }
            long j = AppTheme.textColor;
            ConnectionConfig titleSmallBold = ChipTextColors.titleSmallBold;
            String description = null;
            BasicTextSetter.setText(str, layoutElement, j, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleSmallBold, composerImpl, 0, 24960, 110584);
            Modifier modifierA3 = ModifierKt.fillMaxWidth(modifierCompanion2, null, 3);
            Dimens.current(composerImpl).getClass();
            Modifier modifierA4 = PaddingKt.paddingEach(modifierA3, 8.0f, f2, f2, f2, 14);
            String title = liveTVHomeUiModel != null ? liveTVHomeUiModel.title : null;
            // Example: a null model, null title or "" title gives true; "News" gives false. The
            // flag goes to buildNamedOperator together with the padded modifier.
            Modifier modifierA5 = ModifierUtils.buildNamedOperator(modifierA4, title == null || title.length() == 0);

            SpacingDp spacingDpA2 = SpacingKt.spacing(composerImpl, 8.0f);

            Dimens.current(composerImpl).getClass();

            CardPadding cardPaddingB3 = CardDefaults.defaultPadding(62);

            StyledComponents.renderSurface(modifierA5, spacingDpA2, CardDefaults.colors(AppTheme.placeholderColor, composerImpl, 24576), cardPaddingB3, null, ComposableIcons.defaultContent, composerImpl, 196608, 16);
            // Closes the innermost node; the two endGroup(true) calls further down close the
            // column and then the outer node, in that order.
            composerImpl.endGroup(true);

            if (liveTVHomeUiModel != null) {
                description = liveTVHomeUiModel.description;
            }

            // Same fallback as the title: a missing model or a null description yields "".
            String str3 = description == null ? "" : description;
            ConnectionConfig bodyText2 = ChipTextColors.bodyText2;

            BasicTextSetter.setText(str3, null, j, 0L, null, null, 0L, null, new InsetsFactory(3), 0L, 0, false, 0, 0, bodyText2, composerImpl, 0, 0, 130042);

            Modifier modifierA8 = ModifierUtils.buildNamedOperator(modifierCompanion2, liveTVHomeUiModel == null);
            // The dismiss callback is created on the first composition only and kept in this slot
            // afterwards.
            Object obj = composerImpl.rememberedValue();

            if (obj == Composer.Companion.EMPTY) {

                obj = new StreamErrorDismiss(0, onDismiss);
                composerImpl.updateRememberedValue(obj);
            }

            // Shifting right by 3 moves z's change bits from 128/256 down to 16/32; example: 256
            // >> 3 = 32. The model's bits land at 2/4 and are removed by the 112 mask.
            DialogKt.showDialog((presentation3 >> 3) & 112, composerImpl, (Function0) obj, modifierA8, z);

            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }


        // endRestartGroup returns null when there is nothing to restart. Otherwise the stored
        // block reruns StreamErrorDialog with the same arguments and the original flags i.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new StreamErrorDialogUpdate(modifier, liveTVHomeUiModel, z, onDismiss, i);
        }
    }


    public static final void ErrorMessage(Modifier modifier, LiveTVHomeUiModel liveTVHomeUiModel, boolean z, Composer composer, int i) {

        ComposerImpl composerImpl = composer.startRestartGroup(-1476911653);
        // Uses the same 3-bit fields as StreamErrorDialog for modifier, model and z. With no
        // fourth parameter, the skip test compares against 2 | 16 | 128 = 146 under mask 0x93.
        int presentation3 = (composerImpl.changed(modifier) ? 4 : 2) | i | (composerImpl.changedInstance(liveTVHomeUiModel) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128);
        if (composerImpl.shouldExecute(presentation3 & 1, (presentation3 & 0x93) != 146)) {

            Modifier modifierFilled = ModifierKt.fillSize(modifier, 1);
            ColumnMeasurePolicy alignmentA = LayoutMeasurePolicyKt.columnMeasurePolicy(ChipBorder.CENTER, Alignment.Companion.columnCenterAlign, composerImpl, 54);

            int i21 = Long.hashCode(composerImpl.compositionKey);
            CompositionContext compositionContext = composerImpl.getCompositionContext();

            Modifier modifier2 = AlignmentHelper.materialize(composerImpl, modifierFilled);
            ComposeUiNode.Companion companion = ComposeUiNode.composeNodeFactory;
            companion.getClass();
            // Same applier guard and create-or-reuse step as in StreamErrorDialog; the single node
            // opened here is closed by the one endGroup(true) below.
            if (composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }

            composerImpl.disableReusing();
            if (composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }

            ComposeUpdater.set(companion, composerImpl, alignmentA, composerImpl, compositionContext);
            MediaMath.validateBuilder(companion, composerImpl, i21, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.modifierSetter, modifier2);
            Modifier.ModifierCompanion companion2 = Modifier.ModifierCompanion.INSTANCE;
            Modifier modifierMark = ComposeMarks.mark(ModifierKt.weight(companion2, 1.0f), 1.0f);

            CardColors cardColors = CardDefaults.colors(AppTheme.surfaceColor, composerImpl, 24576);

            SpacingDp spacingDpA = SpacingKt.spacing(composerImpl, 4.0f);

            Dimens.current(composerImpl).getClass();

            // The surface content is ErrorMessageContent built from z and the model. z is true
            // when StreamErrorItem finds this tile is the selected channel and no error message is
            // set.
            StyledComponents.renderSurface(modifierMark, spacingDpA, cardColors, CardDefaults.defaultPadding(62), null, ComposableLambdaFactory.create(1616539379, true, new ErrorMessageContent(z, liveTVHomeUiModel), composerImpl), composerImpl, 196614, 16);

            Dimens.current(composerImpl).getClass();
            Modifier modifierA = PaddingKt.paddingAll(companion2, 8.0f);
            // The model's title is read directly, so callers must pass a non-null model.
            String title = liveTVHomeUiModel.title;
            long j = AppTheme.secondaryTextColor;
            ConnectionConfig smallText2 = ChipTextColors.smallText2;

            BasicTextSetter.setText(title, modifierA, j, 0L, null, null, 0L, null, new InsetsFactory(3), 0L, 0, false, 0, 0, smallText2, composerImpl, 0, 0, 130040);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The stored block reruns ErrorMessage with the same modifier, model, z and flags.
            scopeUpdateScopeEndRestartGroup.block = new ErrorMessageUpdate(modifier, liveTVHomeUiModel, z, i);
        }
    }


    public static final void OptionsRow(Modifier modifier, List<String> options, int i, Function1<? super Integer, Unit> onSelect, Composer composer, int i2) {
        ComposerImpl composerImpl = composer.startRestartGroup(764152304);
        // Change bits are computed only for modifier and i. The fields for options (16) and
        // onSelect (1024) come from the caller's i2 alone, so the skip test at 1170 relies on the
        // caller marking both unchanged.
        int i4 = (composerImpl.changed(modifier) ? 4 : 2) | i2 | (composerImpl.changed(i) ? 256 : 128);
        if (composerImpl.shouldExecute(i4 & 1, (i4 & 0x493) != 1170)) {
            SpacingDp spacingDpA = SpacingKt.spacing(composerImpl, 4.0f);

            Dimens.current(composerImpl).getClass();

            CardPadding cardPaddingB = CardDefaults.defaultPadding(62);

            // (i4 & 14) keeps bits 1–3, the modifier's change field, and forwards it to
            // renderSurface, whose first argument is that modifier. The content lambda receives i,
            // onSelect and options.
            StyledComponents.renderSurface(modifier, spacingDpA, CardDefaults.colors(AppTheme.surfaceColor, composerImpl, 24576), cardPaddingB, null, ComposableLambdaFactory.create(897585342, true, new OptionsRowContent(i, onSelect, options), composerImpl), composerImpl, (i4 & 14) | 196608, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The stored block reruns OptionsRow with the same arguments and the caller's original
            // i2.
            scopeUpdateScopeEndRestartGroup.block = new OptionsRowUpdate(modifier, options, i, onSelect, i2);
        }
    }

    public static final void StreamErrorPanel(LiveTVHomeViewModel viewModel, List<LiveTVHomeUiModel> list, Function0<Unit> noArgFunction, Function1<? super StreamErrorType.Dialog, Unit> onStreamError, Composer composer, int i) {
        // The getClass calls reject a null list or callback with NullPointerException before the
        // restart group opens.
        list.getClass();
        noArgFunction.getClass();
        onStreamError.getClass();
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(1215830498);
        // The four 3-bit fields are viewModel 4/2, list 32/16, noArgFunction 256/128 and
        // onStreamError 2048/1024. Skipping needs exactly 2 | 16 | 128 | 1024 = 1170 under mask
        // 0x493.
        int changed = i | (composerImplStartRestartGroup.changedInstance(viewModel) ? 4 : 2) | (composerImplStartRestartGroup.changed(list) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(noArgFunction) ? 256 : 128) | (composerImplStartRestartGroup.changedInstance(onStreamError) ? 2048 : 1024);
        if (composerImplStartRestartGroup.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            // Every remember block below is created on the first composition and read back by
            // position, so these calls must keep their order on every pass.
            Object objectRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Composer.Companion.EmptyComposerValue emptyComposerValue = Composer.Companion.EMPTY;
            if (objectRememberedValue == emptyComposerValue) {
                objectRememberedValue = new IntStateInitializer(0);
                composerImplStartRestartGroup.updateRememberedValue(objectRememberedValue);
            }
            IntState savedState = (IntState) objectRememberedValue;
            Object objectRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (objectRememberedValue2 == emptyComposerValue) {
                // The options sink starts with a single "Auto" entry.
                String[] defaultOptions = {"Auto"};
                ItemSink options = new ItemSink<>();
                options.addAll((Collection) ByteUtil.asList(defaultOptions));
                composerImplStartRestartGroup.updateRememberedValue(options);
                objectRememberedValue2 = options;
            }
            ItemSink savedState2 = (ItemSink) objectRememberedValue2;
            Object objectRememberedValue3 = composerImplStartRestartGroup.rememberedValue();

            if (objectRememberedValue3 == emptyComposerValue) {
                objectRememberedValue3 = LazyFactory.create(2, "");
                composerImplStartRestartGroup.updateRememberedValue(objectRememberedValue3);
            }
            MutableState savedState3 = (MutableState) objectRememberedValue3;

            // Each of the four flows is collected into a State, so a new value in any of them
            // invalidates this group and reruns the body.
            MutableState stateCollectAsState = StateFactoryExt.collectAsState(viewModel.streamStateFlow, composerImplStartRestartGroup, 0, 7);
            MutableState stateCollectAsState2 = StateFactoryExt.collectAsState(viewModel.uiStateFlow, composerImplStartRestartGroup, 0, 7);
            MutableState stateCollectAsState3 = StateFactoryExt.collectAsState(viewModel.modelStateFlow, composerImplStartRestartGroup, 0, 7);
            MutableState stateCollectAsState4 = StateFactoryExt.collectAsState(viewModel.loadingMessageFlow, composerImplStartRestartGroup, 0, 7);

            Object objectRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
            if (objectRememberedValue4 == emptyComposerValue) {
                objectRememberedValue4 = LazyFactory.create(2, Boolean.FALSE);
                composerImplStartRestartGroup.updateRememberedValue(objectRememberedValue4);
            }
            MutableState savedState4 = (MutableState) objectRememberedValue4;

            Object objectRememberedValue5 = composerImplStartRestartGroup.rememberedValue();
            if (objectRememberedValue5 == emptyComposerValue) {
                objectRememberedValue5 = LazyFactory.create(2, Boolean.FALSE);
                composerImplStartRestartGroup.updateRememberedValue(objectRememberedValue5);
            }
            MutableState savedState5 = (MutableState) objectRememberedValue5;
            Configuration configuration = (Configuration) composerImplStartRestartGroup.consume(LocalContextKey.CONFIGURATION);

            Object objectRememberedValue6 = composerImplStartRestartGroup.rememberedValue();

            if (objectRememberedValue6 == emptyComposerValue) {
                // The width is captured once and remembered without a key, so the cell size below
                // keeps its first value while this slot stays in composition.
                objectRememberedValue6 = Integer.valueOf(configuration.screenWidthDp);
                composerImplStartRestartGroup.updateRememberedValue(objectRememberedValue6);
            }
            int value3 = ((Number) objectRememberedValue6).intValue();
            Dimens.current(composerImplStartRestartGroup).getClass();
            Modifier modifierPaddingHorizontal = PaddingKt.paddingHorizontal(Modifier.ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2);
            // Wider cells once at least three 130dp columns fit on screen
            float cellSize;
            // Example: 360dp gives 360 / 130 = 2, so 90dp cells; 411dp gives 3, so 114dp cells;
            // the switch happens at 390dp. The two branches use distinct replaceGroup keys so each
            // keeps its own group.
            if (value3 / 130 < 3) {
                GroupMarkers.replaceGroup(composerImplStartRestartGroup, 182038108, composerImplStartRestartGroup, false);
                cellSize = 90.0f;
            } else {
                GroupMarkers.replaceGroup(composerImplStartRestartGroup, 182039772, composerImplStartRestartGroup, false);
                cellSize = 114.0f;
            }
            GridCells.Fixed fixed = new GridCells.Fixed(cellSize);
            Dimens.current(composerImplStartRestartGroup).getClass();
            ChipBorderState chipBorderState = new ChipBorderState();
            ChipBorder.ScrollableLayoutSpec scrollableLayoutSpec = new ChipBorder.ScrollableLayoutSpec(8.0f, true, chipBorderState);

            // The content function is rebuilt when any collected state or any parameter has
            // changed. Masks 0xe, 0x70, 0x380 and 0x1c00 pick each parameter's field, and a value
            // of 4, 32, 256 or 2048 means the caller already reported that parameter changed. For
            // viewModel, changedInstance is consulted when its field is not 4. The
            // non-short-circuit | keeps the changed calls on the states running every pass.
            boolean cVar = composerImplStartRestartGroup.changed(stateCollectAsState2) | composerImplStartRestartGroup.changed(stateCollectAsState3) | composerImplStartRestartGroup.changed(stateCollectAsState4) | ((changed & 0xe) == 4 || composerImplStartRestartGroup.changedInstance(viewModel)) | (changed & 0x380) == 256
                    | (changed & 0x1c00) == 2048 | composerImplStartRestartGroup.changed(stateCollectAsState) | (changed & 0x70) == 32;

            Object objectRememberedValue7 = composerImplStartRestartGroup.rememberedValue();
            State selectedChannel;
            if (!cVar && objectRememberedValue7 != emptyComposerValue) {
                selectedChannel = stateCollectAsState;
            } else {
                // The action captures the list, every remembered state and every collected state;
                // it is stored in the slot, replacing any earlier action.
                StreamErrorPanelAction action = new StreamErrorPanelAction(list, savedState3, viewModel, noArgFunction, onStreamError, stateCollectAsState, stateCollectAsState2, stateCollectAsState3, stateCollectAsState4, savedState2, savedState, savedState5, savedState4);
                selectedChannel = stateCollectAsState;
                composerImplStartRestartGroup.updateRememberedValue(action);
                objectRememberedValue7 = action;
            }
            Function1 gridContent = (Function1) objectRememberedValue7;
            State panelVisible = savedState4;
            LazyGridKt.LazyVerticalGrid(fixed, modifierPaddingHorizontal, null, null, null, scrollableLayoutSpec, null, false, null, gridContent, composerImplStartRestartGroup, 0, 0, 956);
            LiveTVHomeUiModel liveTVHomeUiModel = (LiveTVHomeUiModel) selectedChannel.getValue();
            List<ProgramItem> list2;
            ProgramItem programItem;
            // Falls back to ProgramItem(0) when no channel is selected, its program list is null,
            // or firstOrNull yields null, such as for an empty list.
            if (liveTVHomeUiModel == null || (list2 = liveTVHomeUiModel.programs) == null || (programItem = CollectionUtils3.firstOrNull(list2)) == null) {
                programItem = new ProgramItem(0);
            }
            // Panel visibility comes from savedState4, which starts as false.
            boolean zBooleanValue = (Boolean) panelVisible.getValue();
            Object objectRememberedValue8 = composerImplStartRestartGroup.rememberedValue();

            if (objectRememberedValue8 == emptyComposerValue) {
                // The retry and dismiss callbacks are remembered once and hold the State objects
                // themselves, so each call sees the state's value at that moment.
                objectRememberedValue8 = new StreamErrorPanelRetry(0, savedState5);
                composerImplStartRestartGroup.updateRememberedValue(objectRememberedValue8);
            }

            Function0 noArgFunction3 = (Function0) objectRememberedValue8;
            Object objectRememberedValue9 = composerImplStartRestartGroup.rememberedValue();
            if (objectRememberedValue9 == emptyComposerValue) {
                objectRememberedValue9 = new StreamErrorPanelDismiss(0, panelVisible);
                composerImplStartRestartGroup.updateRememberedValue(objectRememberedValue9);
            }
            DialogKt.showPanel(programItem, zBooleanValue, noArgFunction3, (Function0) objectRememberedValue9, composerImplStartRestartGroup, 3464);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }


        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();

        if (scopeUpdateScopeEndRestartGroup != null) {
            // The stored block reruns StreamErrorPanel with the same view model, list, callbacks
            // and the original flags i.
            scopeUpdateScopeEndRestartGroup.block = new StreamErrorPanelUpdate(viewModel, list, noArgFunction, onStreamError, i);
        }
    }
}
