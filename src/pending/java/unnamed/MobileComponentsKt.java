/*
 * Builds three composables on a shared pattern. Each opens a restartable group, folds per-argument
 * change flags into a bitmask, and draws only when the composer does not allow a skip. Each then
 * registers a restart object that calls it again with the same arguments. LiveProgramRow animates
 * a progress value driven by the selected flag inside a clickable card. ProgramItem emits a row
 * holding the title, a divider and a column with an optional badge, series text, description and
 * divider. LiveProgramView launches an effect on a sheet state and, when visible, shows a sheet
 * with the program data.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

public final class MobileComponentsKt {
    /**
     * Each argument gets two change bits, taken from the caller's flags or, when the caller left
     * them clear, from asking the composer. The pairs (changed/same) are modifier 4/2, selected
     * 32/16 and onClick 256/128.
     */
    public static final void LiveProgramRow(int burnIn, RuntimeComposer parent, ValueSupplier4 onClick, Modifier modifier, boolean selected) {
        ComposerImpl composer = parent.createSubScope(2044622790);
        int y = burnIn;
        if ((burnIn & 6) == 0) {
            y |= (composer.changedReference(modifier) ? 4 : 2);
        }

        if ((burnIn & 48) == 0) {
            y |= (composer.changedBoolean(selected) ? 32 : 16);
        }

        if ((burnIn & 384) == 0) {
            y |= (composer.changedObject(onClick) ? 256 : 128);
        }

        // Draws unless the masked bits equal 146. That requires modifier, selected and onClick all
        // marked same (bits 2, 16 and 128) with bit 1 clear, so y = 146 skips.
        if (composer.changedAt(y & 1, (y & 147) != 146)) {
            Object progressSlot = composer.nextSlot();
            RuntimeComposer.Companion.Empty empty = RuntimeComposer.Companion.EMPTY;
            // The animated progress starts at 0 and is created only on the first composition, when
            // the slot is EMPTY; later runs reuse the same object.
            if (progressSlot == empty) {
                progressSlot = AnimatedFloats.create(0.0F);
                composer.updateValue(progressSlot);
            }

            AnimatedFloat progress = (AnimatedFloat) progressSlot;
            Boolean effectKey = selected;
            // The effect is rebuilt when the progress object changes or when the selected bits
            // (mask 112) read exactly 32, its changed code. Otherwise the stored effect is reused.
            boolean invalid = composer.changedObject(progress) | ((y & 112) == 32);
            Object effect = composer.nextSlot();
            if (invalid || effect == empty) {
                effect = new SelectionProgressEffect(progress, selected, null);
                composer.updateValue(effect);
            }

            EffectHost.launchEffect(composer, (Function2) effect, effectKey);
            Strings3.theme(composer).getClass();
            Dp shape = DpKt.of(4.0F);
            Strings3.theme(composer).getClass();
            CardElevation elevation = CardStyleDefaults.elevation(62);
            // The last argument remaps flags for the card. (y >> 6) & 14 moves onClick's bits into
            // the lowest slot, and (y << 3) & 112 moves modifier's bits up one slot. For example,
            // y = 256 | 4 gives 4 and 32, which are combined with a constant flag.
            SurfaceCards.clickableCard(onClick, modifier, false, shape, CardStyleDefaults.colors(ColorScheme.cardBackground, composer, 24576), elevation, ComposableLambdaKt.rememberLambda(-1704740495, true, new LiveProgramRowContent(progress), composer), composer, y >> 6 & 14 | 100663296 | y << 3 & 112);
        } else {
            composer.beginBlock();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the caller's original flags, not the computed y.
            scope.block = new LiveProgramRowRestart(burnIn, onClick, modifier, selected);
        }
    }

    /**
     * program is read before any group is opened, so it must be non-null. Its change bit is always
     * asked from the composer and ORed with the caller's flags. For example, an unchanged program
     * with i = 0 gives y = 2, and the body is skipped.
     */
    public static final void ProgramItem(ProgramDetail program, RuntimeComposer parent, int i) {
        boolean hasIcon = program.highlighted;

        ComposerImpl composer = parent.createSubScope(1985275000);
        Applier applier = composer.applier;
        int y = (composer.changedReference(program) ? 4 : 2) | i;

        if (composer.changedAt(y & 1, (y & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // The outer row fills the width, draws a background, and sizes itself to the minimum
            // intrinsic height.
            Modifier rowModifier = IntrinsicSizeHelper.intrinsicHeight(ColorFilterHelper.background(Density2.fillWidth(modifierCompanion, 1), ColorScheme.background, 2), IntrinsicSize.Min);
            Alignment.Vertical topAlignment = Shapes.Keys.top;
            Arrangement.Vertical startArrangement = Arrangement.start;
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap rowLocals = composer.compositionLocalsSnapshot();
            Modifier rowMaterialized = ModifierHelper.materialize(composer, rowModifier);
            ComposeUiNode.Companion ui = ComposeUiNode.COMPANION;
            ui.getClass();
            // Emitting a node needs an applier; without one, composition fails here before
            // anything is emitted.
            if (applier == null) {
                ComposeError.fail();
                throw null;
            }

            // These node-emission steps repeat for the column and the series row below. First
            // reset, then record the node factory when inserting or otherwise seal the group. Then
            // set the measure policy and locals, the key hash, and the materialized modifier.
            composer.reset();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = SetModifierOp.SET_BLOCK;
            if (inserting) {
                composer.recordSideEffect(nodeFactory);
            } else {
                composer.sealGroup();
            }

            Surface2.setPolicyAndLocals(ui, composer, rowPolicy, composer, rowLocals);
            EffectsKt.setCompositeKeyHash(ui, composer, rowKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            NodeEmitter.setModifier(composer, setModifier, rowMaterialized);
            Strings3.theme(composer).getClass();
            Strings3.theme(composer).getClass();
            Strings3.theme(composer).getClass();
            Modifier titlePadding = PaddingModifiersKt.padding(modifierCompanion, 8.0F, 12.0F, 8.0F, 0.0F, 8);
            String title = program.title;
            long textColor = ColorScheme.textPrimary;
            TextStyle bodyStyle = Typography.bodyMedium;
            BasicTextKt.text(title, titlePadding, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
            long dividerColor = ColorScheme.divider;
            DividerHelper.verticalDivider(null, 0.0F, dividerColor, composer, 0, 3);
            // The column that follows the vertical divider and holds the series row, the
            // description and the bottom divider.
            ButtonColors columnPolicy = ButtonDefaults.columnMeasurePolicy(Arrangement.top, Shapes.Keys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap columnLocals = composer.compositionLocalsSnapshot();
            Modifier columnMaterialized = ModifierHelper.materialize(composer, modifierCompanion);
            if (applier == null) {
                ComposeError.fail();
                throw null;
            }

            composer.reset();
            if (composer.inserting) {
               composer.recordSideEffect(nodeFactory);
            } else {
               composer.sealGroup();
            }

            Surface2.setPolicyAndLocals(ui, composer, columnPolicy, composer, columnLocals);
            EffectsKt.setCompositeKeyHash(ui, composer, columnKeyHash, composer);
            Strings2.applyModifier(composer, columnMaterialized, setModifier, composer);
            Modifier seriesRowModifier = PaddingModifiersKt.paddingAll(modifierCompanion, 8.0F);
            MeasurePolicy seriesRowPolicy = RowMeasure.rowMeasurePolicy(startArrangement, Shapes.Keys.centerVertically, composer, 48);
            int seriesRowKeyHash = Long.hashCode(composer.compoundKey);
            CompositionLocalMap seriesRowLocals = composer.compositionLocalsSnapshot();
            Modifier seriesRowMaterialized = ModifierHelper.materialize(composer, seriesRowModifier);
            if (applier == null) {
                ComposeError.fail();
                throw null;
            } else {
                composer.reset();
                if (composer.inserting) {
                    composer.recordSideEffect(nodeFactory);
                } else {
                    composer.sealGroup();
                }

                Surface2.setPolicyAndLocals(ui, composer, seriesRowPolicy, composer, seriesRowLocals);
                EffectsKt.setCompositeKeyHash(ui, composer, seriesRowKeyHash, composer);
                NodeEmitter.setModifier(composer, setModifier, seriesRowMaterialized);
                // The badge is drawn only for highlighted programs. Each branch opens and closes
                // its own marker group.
                if (hasIcon) {
                    composer.setMarker(435757252);
                    Strings3.theme(composer).getClass();
                    Dp badgeShape = DpKt.of(8.0F);
                    Strings3.theme(composer).getClass();
                    CardElevation badgeElevation = CardStyleDefaults.elevation(62);
                    SurfaceCards.staticCard(null, badgeShape, CardStyleDefaults.colors(ColorScheme.accent, composer, 24576), badgeElevation, null, HighlightBadgeContent.INSTANCE, composer, 196608, 17);
                    composer.endGroup(false);
                } else {
                    composer.setMarker(436201420);
                    composer.endGroup(false);
                }

                Strings3.theme(composer).getClass();
                Modifier seriesPadding = PaddingModifiersKt.padding(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                // The series text takes the accent color when highlighted and the primary text
                // color otherwise.
                BasicTextKt.text(program.series, seriesPadding, hasIcon ? ColorScheme.accent : textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.labelMedium, composer, 0, 0, 131064);
                // The closing calls mirror the nesting: this one closes the series row, and the
                // next two close the column and then the outer row. Adding a node means adding a
                // matching close.
                composer.endGroup(true);
                Strings3.theme(composer).getClass();
                Strings3.theme(composer).getClass();
                Strings3.theme(composer).getClass();
                Modifier descriptionPadding = PaddingModifiersKt.padding(modifierCompanion, 8.0F, 0.0F, 8.0F, 8.0F, 2);
                BasicTextKt.text(program.description, descriptionPadding, ColorValues.fromArgb(4286085241L), null, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle, composer, 384, 24960, 110584);
                DividerHelper.horizontalDivider(null, 0.0F, dividerColor, composer, 0, 3);
                composer.endGroup(true);
                composer.endGroup(true);
            }
        } else {
            composer.beginBlock();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the program and the caller's original flags.
            scope.block = new ProgramItemRestart(program, i);
        }
    }

    /**
     * Change bits are data 4/2 and visibleInViewport 32/16, always asked from the composer and
     * ORed with i. The body is skipped only when the masked bits (1171) equal 1170. That needs
     * data and visibility unchanged, bits 128 and 1024 coming from i, and bit 1 clear.
     */
    public static final void LiveProgramView(ChannelProgram data, boolean visibleInViewport, ValueSupplier4<Unit> onProgramChange, ValueSupplier4<Unit> onClick, RuntimeComposer parent, int i) {
        ComposerImpl composer = parent.createSubScope(-101498308);
        int y11 = i | (composer.changedObject(data) ? 4 : 2) | (composer.changedBoolean(visibleInViewport) ? 32 : 16);

        if (composer.changedAt(y11 & 1, (y11 & 1171) != 1170)) {
            SheetState sheetState = SheetKt.rememberSheetState(0, composer, 3);
            // The current sheet value, read here so it can be passed with the effect below.
            SheetValue value = (SheetValue) sheetState.swipeState.currentValue.getValue();
            boolean stateChanged = composer.changedReference(sheetState);
            Object effect = composer.nextSlot();
            RuntimeComposer.Companion.Empty empty = RuntimeComposer.Companion.EMPTY;
            // Rebuilt when the sheet state object changes or on first composition. The effect
            // captures sheetState and onProgramChange.
            if (stateChanged || effect == empty) {
                // Calls onProgramChange once the sheet has settled in the hidden state.
                @CoroutineDebugInfo(c = "com.example.app.presentation.mobile.component.LiveProgramViewKt$LiveProgramView$1$1", f = "LiveProgramView.kt", l = {}, m = "invokeSuspend", v = 2)
                final class SheetHiddenEffect extends SuspendLambda implements Function2 {
                    public SheetHiddenEffect(Continuation<? super SheetHiddenEffect> completion) {
                        super(2, (Continuation)completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>)(Continuation)(new SheetHiddenEffect((Continuation)completion));
                    }

                    @Override
                    public final Object invoke(Object p1, Object p2) {
                        return ((SheetHiddenEffect)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        // Reads the sheet value again when the coroutine runs, so the callback
                        // fires only if the sheet is hidden at that moment.
                        if ((SheetValue) sheetState.swipeState.currentValue.getValue() == SheetValue.Hidden) {
                            onProgramChange.invoke();
                        }

                        return Unit.INSTANCE;
                    }
                }

                effect = new SheetHiddenEffect(null);
                composer.updateValue(effect);
            }

            EffectHost.launchEffect(composer, (Function2)effect, value);
            if (visibleInViewport) {
               composer.setMarker(-78722705);
               Modifier modifier = Density2.fillSize(Modifier.Companion.INSTANCE, 1);
               long color = ColorResolver.resolve(ColorValues.fromArgb(4280626224L), composer);
               Object dismissAction = composer.nextSlot();
               // Built only when the slot is empty, so it holds the onClick given on the first
               // composition.
               if (dismissAction == empty) {
                  dismissAction = new ClickAction(1, onClick);
                  composer.updateValue(dismissAction);
               }
               
               SheetKt.sheet((ValueSupplier4)dismissAction, modifier, sheetState, 0.0F, false, null, color, 0L, 0L, null, null, null, ComposableLambdaKt.rememberLambda(-2141988491, true, new LiveProgramSheetContent(data), composer), composer, 48, 3072, 8120);
               composer.endGroup(false);
            } else {
               // When not visible, only an empty marker group is emitted; the effect above is
               // launched either way.
               composer.setMarker(-77498298);
               composer.endGroup(false);
            }
        } else {
            composer.beginBlock();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LiveProgramViewRestart(data, visibleInViewport, onProgramChange, onClick, i);
        }
    }
}
