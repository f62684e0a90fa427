/*
 * Three composable functions in the form Compose compiles them to. Each opens a restart group,
 * merges the caller's changed flags with its own per-parameter checks into a dirty mask, then
 * either runs its body or skips to the group end, and registers an updater that calls it again
 * with the same arguments on recomposition. renderCard draws a clickable card whose colors follow
 * the enabled flag. renderSurface fills in defaults for omitted parameters and draws a surface
 * holding a box layout node for its content, and renderBackground supplies its own colors and
 * padding before delegating to renderSurface.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScope;

public final class StyledComponents {

    public static final void renderCard(
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            ColorValue colorTokens,
            CardColors cardColors,
            CardPadding cardPadding,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(2136075085);
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1; a zero slot means
        // the caller did not know, so the composer is asked and 4 (differs) or 2 (same) is
        // recorded.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the enabled slot as settled without asking the composer.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(colorTokens) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(cardColors) ? 16384 : 8192;
        }
        // 0xd80000 fills two further slots the same way, so the content check lands in bits 25 to
        // 27.
        int dirty2 = ((0x30000 & changed) == 0
                ? dirty1 | (composerImpl.changed(cardPadding) ? 131072 : 65536)
                : dirty1) | 0xd80000;
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        // The second argument is false only when bit 0 is clear and every one of the nine slots
        // has its low bit set, i.e. each reports same or static; only then may the body be
        // skipped.
        if (composerImpl.shouldExecute(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            composerImpl.startDefaults();
            // Bit 0 of changed with still-valid defaults means the defaults were already
            // evaluated, so their group is skipped and enabled keeps the caller's value; otherwise
            // enabled is set to true.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                enabled = true;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1577885006);
            Object remembered = composerImpl.rememberedValue();
            // The interaction source is created on the first composition, and the same object
            // comes back on every later pass through this group.
            if (remembered == Composer.Companion.Empty) {
                remembered = new TextLayout();
                composerImpl.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            composerImpl.endReplaceGroup(false);
            // Container and content colors switch to the disabled pair when enabled is false; the
            // elevation call receives the flags for its parameters picked out of dirty2.
            Components.card(
                    onClick,
                    modifier,
                    enabled,
                    colorTokens,
                    enabled ? cardColors.containerColor : cardColors.disabledContainerColor,
                    enabled ? cardColors.contentColor : cardColors.disabledContentColor,
                    ((Dimension) cardPadding.elevation(enabled, interactionSource, composerImpl,
                            dirty2 >> 6 & 0xe | dirty2 >> 9 & 0x380).getValue()).value,
                    null,
                    interactionSource,
                    ComposableLambdaFactory.composableLambda(
                            -1347531112, true, new CardContentLambda(content), composerImpl),
                    composerImpl,
                    dirty2 & 0x1ffe | dirty2 << 6 & 0xe000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to restart; otherwise the block lets
        // Compose re-run this call with the original arguments and changed flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new RenderCardUpdater(onClick, modifier, enabled, colorTokens, cardColors,
                    cardPadding, content, changed);
        }
    }

    public static final void renderSurface(
            Modifier modifier,
            ColorValue colorTokens,
            CardColors cardColors,
            CardPadding cardPadding,
            BorderStroke border,
            FailureHandler<? super BoxScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer,
            int changed,
            int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(1359693790);
        // defaults has one bit per optional parameter, 1 modifier, 2 colorTokens, 4 cardColors, 8
        // cardPadding, 0x10 border and 0x20 content, and a set bit means the caller omitted it.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier gets slot value 6 without a composer check; omitted colors and
            // padding below are likewise recorded as 16, 128 or 1024 without one.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        ColorValue colorTokens2 = colorTokens;
        if ((changed & 0x30) == 0) {
            int flag;
            if ((defaults & 2) == 0) {
                flag = composerImpl.changed(colorTokens) ? 32 : 16;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        CardColors cardColors2 = cardColors;
        if ((changed & 0x180) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                flag = composerImpl.changed(cardColors) ? 256 : 128;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        CardPadding cardPadding2 = cardPadding;
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                flag = composerImpl.changed(cardPadding) ? 2048 : 1024;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        int borderDefault = defaults & 0x10;
        BorderStroke borderStroke = border;
        if (borderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(border) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the low bit of the six slots, and 74898 is that mask without
        // bit 0, so the body is skippable only when nothing is forced and every slot reads same or
        // static.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // On both paths the slots of defaulted parameters are cleared, so a computed
                    // default is passed on with an unknown, zero slot.
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    // Defaults are an empty modifier, theme colors, card colors from the
                    // THEME_COLORS local, padding from CardDefaults.cardPadding(63) and no border.
                    modifier2 = Modifier.ModifierCompanion.Empty;
                }
                if ((defaults & 2) != 0) {
                    colorTokens2 = ThemeDefaults.colors(ColorTokens.DEFAULT, composerImpl);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    cardColors2 = CardDefaults.cardColors((ThemeColors) composerImpl.consume(Locals.THEME_COLORS));
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    cardPadding2 = CardDefaults.cardPadding(63);
                    dirty &= ~0x1c00;
                }
                if (borderDefault != 0) {
                    borderStroke = null;
                }
            }
            composerImpl.endDefaults();
            // Components.surface gets the resolved values and an elevation computed for the
            // enabled state with no interaction source; its flags reuse the modifier and
            // colorTokens slots of dirty, move the border slot up six bits and add a fixed
            // 0xc00000.
            Components.surface(
                    modifier2,
                    colorTokens2,
                    cardColors2.containerColor,
                    cardColors2.contentColor,
                    0.0F,
                    ((Dimension) cardPadding2.elevation(true, null, composerImpl, dirty >> 3 & 0x380 | 0x36)
                            .getValue()).value,
                    borderStroke,
                    ComposableLambdaFactory.composableLambda(-97109725, true, new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            Composer composer3 = (Composer) composerArg;
                            int changedFlags = ((Number) changedArg).intValue();
                            // When it runs, the lambda emits one layout node aligned top-start and
                            // runs content inside it with BoxScopeInstance as receiver.
                            if (composer3.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                                SectionState sectionState = SectionStateFactory.create(ChipBorder.DEFAULT,
                                        Alignment.AlignmentCompanion.TopStart, composer3, 0);
                                int currentCompositeKeyHash = composer3.currentCompositeKeyHash();
                                CompositionContext compositionContext = composer3.getCompositionContext();
                                Modifier materialized = ChipContent.materialize(composer3,
                                        Modifier.ModifierCompanion.Empty);
                                // Emitting a node needs an applier; without one,
                                // ComposeError.throwMissingApplier is called and the lambda ends
                                // by throwing.
                                if (composer3.getApplier() == null) {
                                    ComposeError.throwMissingApplier();
                                    throw null;
                                }
                                composer3.startNode();
                                // A new node is created only while inserting; on recomposition the
                                // existing node at this position is reused.
                                if (composer3.inserting()) {
                                    composer3.createNode(ApplierNode.CONSTRUCTOR);
                                } else {
                                    composer3.useNode();
                                }
                                ChipSemantics.set(composer3, ComposeUiNode.Companion.SetMeasurePolicy, sectionState);
                                ChipSemantics.set(composer3, ComposeUiNode.Companion.SetDensity, compositionContext);
                                // The composite key hash is written only on first insertion or
                                // when the remembered hash no longer matches, so an unchanged node
                                // is not updated again.
                                if (composer3.inserting()
                                        || !Objects2.matches(composer3.rememberedValue(), currentCompositeKeyHash)) {
                                    RecomposeHelper.reconcile(currentCompositeKeyHash, composer3,
                                            currentCompositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash);
                                }
                                ChipSemantics.set(composer3, ComposeUiNode.Companion.SetModifier, materialized);
                                // 6 marks the box scope passed to content as static.
                                Integer contentFlags = 6;
                                content.invoke(BoxScopeInstance.INSTANCE, composer3, contentFlags);
                                composer3.endNode();
                            } else {
                                composer3.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    }, composerImpl),
                    composerImpl,
                    dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty << 6 & 0x380000,
                    16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The updater receives the resolved values together with the original changed and
            // defaults.
            scopeUpdateScope.block = new RenderSurfaceUpdater(modifier2, colorTokens2, cardColors2, cardPadding2,
                    borderStroke, content, changed, defaults);
        }
    }

    public static final void renderBackground(
            Modifier modifier,
            ColorValue colorValue,
            CardColors cardColors,
            CardPadding cardPadding,
            BorderStroke border,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer,
            int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1945643296);
        // cardColors and border are the only parameters compared through the composer; 0x10 and
        // 0x400 record colorValue and cardPadding as same.
        int dirty = changed | 0x10 | (composerImpl.changed(cardColors) ? 256 : 128) | 0x400
                | (composerImpl.changed(border) ? 16384 : 8192);
        ColorValue cardsColors;
        CardPadding cardPad1;
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            int surfaceFlags;
            // Unless the defaults group is skipped, the colorValue and cardPadding arguments are
            // replaced by theme default colors and a CardPadding whose third value is
            // DEFAULT_PADDING.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // ~0x1c70 clears the colorValue and cardPadding slots on both paths, since those
                // values may be computed here.
                surfaceFlags = dirty & ~0x1c70;
                cardsColors = colorValue;
                cardPad1 = cardPadding;
            } else {
                cardsColors = ThemeDefaults.colors(ComposerContextProvider.DEFAULT_COLORS, composerImpl);
                float defaultPadding = ComposerContextProvider.DEFAULT_PADDING;
                cardPad1 = new CardPadding(0.0F, 0.0F, defaultPadding);
                surfaceFlags = dirty & ~0x1c70;
            }
            composerImpl.endDefaults();
            // surfaceFlags & 0x7fffe drops bit 0 and keeps only the six slots renderSurface has,
            // and defaults 0 tells it every argument is supplied.
            renderSurface(modifier, cardsColors, cardColors, cardPad1, border, content, composerImpl,
                    surfaceFlags & 0x7fffe, 0);
        } else {
            composerImpl.skipToGroupEnd();
            cardsColors = colorValue;
            cardPad1 = cardPadding;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new RenderBackgroundUpdater(modifier, cardsColors, cardColors, cardPad1, border,
                    content, changed);
        }
    }
}
