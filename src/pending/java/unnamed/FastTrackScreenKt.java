/*
 * Builds a fast-track info card with Compose. FastTrackScreen lays a rounded card around a padded
 * column that holds FastTrackBody (content text, an info icon and an outlined button) and then
 * FastTrackEpInfo, which draws two icon-and-label rows through FastTrackRow. Each composable packs
 * per-parameter change bits into $dirty, skips its body when shouldExecute finds nothing relevant
 * changed, and hands shifted slices of those bits to children so they can reuse the result. Layout
 * nodes open with startReusableNode and must close with endNode in reverse order. After
 * endRestartGroup, each function stores an object holding its own arguments so it can be
 * recomposed alone.
 */
package unnamed;

import com.misazo.player.R;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

public final class FastTrackScreenKt {

    /**
     * The card's outer composable; only the two Function0 callbacks reach FastTrackBody, and only
     * fastTrackInfo reaches FastTrackEpInfo.
     */
    public static final void FastTrackScreen(FastTrackInfo fastTrackInfo, Function0<Unit> noArgFunction, Function0<Unit> noArgFunction2, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(271067013);
        Applier applier = composerImpl.applier;
        // Each parameter gets a two-bit slot: fastTrackInfo uses 2/4, the first callback 16/32 and
        // the second 128/256, where the higher value means the argument changed since the last
        // composition.
        int $dirty = (composerImpl.changed(fastTrackInfo) ? 4 : 2) | i | (composerImpl.changedInstance(noArgFunction) ? 32 : 16) | (composerImpl.changedInstance(noArgFunction2) ? 256 : 128);
        // 0x93 keeps the three "unchanged" bits plus bit 0. With i = 0 and nothing changed, $dirty
        // is 2|16|128 = 146, the test is false and the body may be skipped; if fastTrackInfo
        // changed, $dirty is 4|16|128 = 148, masked to 144, so the body runs.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.Instance;
            // Rounded card that fills the width and draws the card color
            Modifier modifier2 = Backgrounds.background(ShapeModifiers.roundedCorners(composerImpl, 8.0f, ModifierKt.fillMaxWidth(modifier, 1.0f)), AppTheme.cardColor, 2);
            MeasurePolicy boxPolicy = AlignmentHelper.rememberBoxMeasurePolicy(Alignment.Companion.center, false);
            // Captured before the node is opened so the same key hash can be written onto it after
            // creation or reuse.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap locals = composerImpl.currentLocals();
            Modifier boxModifier = ChipContent.modifier(composerImpl, modifier2);
            ComposeUiNode.Companion nodeOps = ComposeUiNode.Companion;
            // A layout node can only be emitted when an applier is attached; without one,
            // invalidApplier reports it and the throw stops execution before any node call.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ApplierNode.nodeFactory;
            // On first composition a fresh box node is created; on recomposition the existing node
            // at this position is reused instead.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, key hash and modifier are written only after createNode or useNode,
            // because they target the node just opened.
            ComposeNodeHelper.applyPolicy(nodeOps, composerImpl, boxPolicy, composerImpl, locals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeOps, composerImpl, hashCode, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            ChipSemantics.set(composerImpl, setModifier, boxModifier);

            // Column holding the body and the episode rows
            Modifier modifier3 = ModifierKt.fillMaxWidth(modifier, 1.0f);
            AppDimens.current(composerImpl);
            Modifier modifier4 = Paddings.padding(modifier3, 8.0f);
            ChipBorder.Vertical top = ChipBorder.registryKey;
            AxisAlignment.Horizontal start = Alignment.Companion.start;
            // Top arrangement with start alignment, so the body and the episode column stack from
            // the top left of the padded area.
            ColumnMeasurePolicy columnPolicy = LayoutMeasurePolicyKt.layoutPolicy(top, start, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap locals1 = composerImpl.currentLocals();
            Modifier modifier5 = ChipContent.modifier(composerImpl, modifier4);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.applyPolicy(nodeOps, composerImpl, columnPolicy, composerImpl, locals1);
            ComposeNodeUpdater.setCompositeKeyHash(nodeOps, composerImpl, hashCode1, composerImpl);
            ChipSemantics.set(composerImpl, setModifier, modifier5);
            // Shifting by 3 moves the callbacks' slots from 16/32 and 128/256 down to 2/4 and
            // 16/32. For example, both changed gives 32|256, which becomes 4|32 = 36, exactly the
            // bits FastTrackBody expects.
            FastTrackBody(noArgFunction, noArgFunction2, composerImpl, $dirty >> 3 & 0x7e);

            // Episode rows spaced 8 apart
            AppDimens.current(composerImpl);
            // This column sits inside the padded column, below FastTrackBody, and uses the plain
            // modifier, so it does not add padding or width of its own.
            ColumnMeasurePolicy columnPolicy2 = LayoutMeasurePolicyKt.layoutPolicy(new ChipBorder.Rounded(8.0f, true, new ChipBorderState()), start, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap locals2 = composerImpl.currentLocals();
            Modifier modifier6 = ChipContent.modifier(composerImpl, modifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.applyPolicy(nodeOps, composerImpl, columnPolicy2, composerImpl, locals2);
            ComposeNodeUpdater.setCompositeKeyHash(nodeOps, composerImpl, hashCode2, composerImpl);
            ChipSemantics.set(composerImpl, setModifier, modifier6);
            // Masking with 0xe forwards only fastTrackInfo's change slot, so FastTrackEpInfo can
            // skip when the info object is unchanged.
            FastTrackEpInfo(fastTrackInfo, composerImpl, $dirty & 0xe);
            // The three endNode calls close the episode column, the outer column and the box, in
            // reverse order of opening; closing fewer would leave the node tree unbalanced.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
            composerImpl.endNode(true);
        } else {
            // Nothing relevant changed, so the whole group, children included, is kept from the
            // previous composition.
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in this group read state that could trigger
        // recomposition, so no restart hook is needed.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // The stored object keeps the original arguments and i, so a later restart recomposes
        // FastTrackScreen with the same inputs.
        scopeUpdateScope.updateScope = new ScopedInvoker(fastTrackInfo, noArgFunction, noArgFunction2, i);
    }

    /**
     * Draws the member episode row first, then the regular episode row, both from the same
     * fastTrackInfo.
     */
    public static final void FastTrackEpInfo(final FastTrackInfo fastTrackInfo, Composer composer, final int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-20115039);
        int $dirty = (composerImpl.changed(fastTrackInfo) ? 4 : 2) | i;
        // Mask 3 keeps bit 0 and fastTrackInfo's slot. An unchanged argument with i = 0 gives 2,
        // so the rows may be skipped; a changed one gives 4, so both rows rebuild.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // The label is formatted from the localized text, a space and the episode value. The
            // flag 48 passed as i sets both bits of FastTrackRow's icon slot, since that icon
            // comes from a shared singleton.
            FastTrackRow(StringFormatter.format(StringResourcesKt.stringResource(composerImpl, R.string.fast_track_member_ep_text), " ", fastTrackInfo.memberEpisode), ComposableSingletons.memberEpIcon, composerImpl, 48);
            FastTrackRow(StringFormatter.format(StringResourcesKt.stringResource(composerImpl, R.string.fast_track_ep_text), " ", fastTrackInfo.episode), ComposableSingletons.epIcon, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // Keeps i and fastTrackInfo so this composable can restart on its own without recomposing
        // the whole card.
        FastTrackEpInfoUpdater epInfoUpdater = new FastTrackEpInfoUpdater(i, 0, fastTrackInfo);
        scopeUpdateScope.updateScope = epInfoUpdater;
    }

    /**
     * Emits one horizontal row: the supplied icon block, then str as text.
     */
    public static final void FastTrackRow(final String str, final ComposableBlock composableBlock, Composer composer, final int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1678127088);
        int $dirty = i | (composerImpl.changed(str) ? 4 : 2);
        // Only str is checked here; the icon slot comes from i. With i = 48 and str unchanged,
        // $dirty is 50, masked by 0x13 to 18, so the row may skip; with str changed, $dirty is 52,
        // masked to 16, so it redraws.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Start arrangement with vertical centering, so the icon and text line up on their
            // center lines.
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(ChipBorder.start, Alignment.Companion.centerStart, composerImpl, 48);
            int p$iv$iv$iv$iv = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap locals = composerImpl.currentLocals();
            Modifier.ModifierCompanion companion1 = Modifier.ModifierCompanion.Instance;
            final Modifier modifier$iv$iv = ChipContent.modifier(composerImpl, companion1);
            ComposeUiNode.Companion nodeOps = ComposeUiNode.Companion;
            if (composerImpl.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.applyPolicy(nodeOps, composerImpl, rowPolicy, composerImpl, locals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeOps, composerImpl, p$iv$iv$iv$iv, composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setModifier, modifier$iv$iv);

            // Leading icon, then the label
            composableBlock.invoke(composerImpl, Integer.valueOf(6));
            AppDimens.current(composerImpl);
            // Start padding of 8 separates the text from the icon; $dirty & 0xe passes str's
            // change slot on to the text renderer.
            BasicTextSetter.render(str, Paddings.paddingFromEdges(companion1, 8.0f, 0.0f, 0.0f, 0.0f, 14), AppTheme.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.labelStyle, composerImpl, $dirty & 0xe, 0, 131064);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope == null) {
            return;
        }

        // Captures str, the icon block and i so the row can be recomposed by itself.
        FastTrackRowRestart fastTrackRowRestart = new FastTrackRowRestart(str, composableBlock, i, 2);
        updateScope.updateScope = fastTrackRowRestart;
    }

    /**
     * The change bits in i arrive already shifted by FastTrackScreen: 2/4 for the first callback
     * and 16/32 for the second.
     */
    public static final void FastTrackBody(final Function0<Unit> noArgFunction, final Function0<Unit> noArgFunction2, Composer composer, final int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-700644880);
        Applier applier = composerImpl.applier;
        int $dirty = i;
        // A zero slot means the caller did not report on this argument, so it is compared here.
        // From FastTrackScreen each slot is always filled, so these checks are bypassed.
        if ((i & 6) == 0) {
            $dirty = (composerImpl.changedInstance(noArgFunction) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= (composerImpl.changedInstance(noArgFunction2) ? 32 : 16);
        }

        // 0x13 keeps bit 0 and the "unchanged" bits of both callbacks. 18 means neither changed,
        // so the row and its children may be skipped.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.Instance;
            Modifier modifier = ModifierKt.fillMaxWidth(companion, 1.0f);
            ChipBorder.Horizontal start = ChipBorder.start;
            AxisAlignment.Vertical centerStart = Alignment.Companion.centerStart;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(start, centerStart, composerImpl, 48);
            int p$iv$iv$iv$iv = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap locals = composerImpl.currentLocals();
            Modifier node3$iv$iv = ChipContent.modifier(composerImpl, modifier);
            ComposeUiNode.Companion nodeOps = ComposeUiNode.Companion;
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ApplierNode.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.applyPolicy(nodeOps, composerImpl, rowPolicy, composerImpl, locals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeOps, composerImpl, p$iv$iv$iv$iv, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            ChipSemantics.set(composerImpl, setModifier, node3$iv$iv);

            // Text and info icon share the remaining width
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            RowMeasurePolicy rowPolicy2 = RowPolicies.rowPolicy(start, centerStart, composerImpl, 48);
            int i$a$CacheMutableStatekotlincollectionsGetM$iv$iv = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap locals2 = composerImpl.currentLocals();
            Modifier modifier$iv$iv_1 = ChipContent.modifier(composerImpl, weightModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.applyPolicy(nodeOps, composerImpl, rowPolicy2, composerImpl, locals2);
            ComposeNodeUpdater.setCompositeKeyHash(nodeOps, composerImpl, i$a$CacheMutableStatekotlincollectionsGetM$iv$iv, composerImpl);
            ChipSemantics.set(composerImpl, setModifier, modifier$iv$iv_1);
            BasicTextSetter.render(StringResourcesKt.stringResource(composerImpl, R.string.fast_track_content), null, AppTheme.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.contentStyle, composerImpl, 0, 0, 131066);
            // True only when the second callback's slot reads 32, meaning it changed since the
            // last composition.
            boolean changed5 = ($dirty & 0x70) == 32;
            Object obj = composerImpl.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            // The handler is rebuilt only when noArgFunction2 changed or no value was remembered
            // yet. Otherwise the cached object is reused, so TintedSurface does not see a new
            // lambda on every recomposition.
            if (changed5 || obj == empty) {
                obj = new IconClickAction(1, noArgFunction2);
                composerImpl.updateRememberedValue(obj);
            }
            // The remembered handler built from noArgFunction2 is passed to the info icon surface
            // as its Function0 argument.
            OverlayKt.TintedSurface(null, R.drawable.icon_info, 0L, null, false, (Function0) obj, composerImpl, 0, 29);
            // Closes the weighted inner row; the button that follows is placed in the outer row.
            composerImpl.endNode(true);

            // Outlined action button
            AppDimens.current(composerImpl);
            // Top padding of 8 only, spacing the button from the row's top edge.
            Modifier modifier2_1 = Paddings.paddingTop(companion, 8.0f, 0.0f, 2);
            AppDimens.current(composerImpl);
            OutlineStroke border$default = MathUtils.stroke(2.0f, AppTheme.borderColor);
            CornerShape shape = CornerShapes.rounded(composerImpl, 4.0f);
            PaddingSpec contentPadding = ButtonStyleDefaults.contentPadding;
            long buttonColor = AppTheme.buttonColor;
            long unspecified = ColorConstants.unspecified;
            // The palette comes from the theme's color scheme, with buttonColor replacing the
            // first color and the other three set to unspecified.
            ButtonPalette textColors = ButtonStyleDefaults.defaultColors((ColorPalette) composerImpl.consume(ThemeLocals.colorScheme)).withColors(buttonColor, unspecified, unspecified, unspecified);
            // Same remember rule as above, applied to the first callback, whose changed value is
            // 4.
            boolean changed6 = ($dirty & 0xe) == 4;
            Object obj2 = composerImpl.rememberedValue();
            if (changed6 || obj2 == empty) {
                obj2 = new ButtonAction(0, noArgFunction);
                composerImpl.updateRememberedValue(obj2);
            }
            ButtonSectionKt.button((Function0) obj2, modifier2_1, false, shape, textColors, border$default, null, ComposableSingletons.buttonContent, composerImpl, 805306368, 420);
            // Closes the outer row opened at the start of this body.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope == null) {
            return;
        }

        // Stores both callbacks and i so FastTrackBody can recompose alone.
        FastTrackBodyUpdater bodyUpdater = new FastTrackBodyUpdater(noArgFunction, noArgFunction2, i);
        updateScope.updateScope = bodyUpdater;
    }
}
