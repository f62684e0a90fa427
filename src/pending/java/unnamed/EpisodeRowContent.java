/*
 * A composable content lambda whose behavior depends on kind. Any kind other than 0 passes a
 * content model and a block to ContentRenderer.render, with the stored flags updated. Kind 0 draws
 * a full-size centered box that holds a logo image for the title and an end-aligned column of two
 * rows. In each row, a bordered cell takes 35% of the width and a spacer fills the rest. The first
 * cell holds the episodes_new string and the second holds flags formatted with "Ep. ". Every
 * layout node goes through the same applier check, start, create-or-reuse, bind and keyed-group
 * steps, and each startNode is matched by an endNode in reverse order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;

public final class EpisodeRowContent implements Function2 {
    /**
     * Picks the branch: 0 draws the episode row, and any other value renders content.
     */
    public final int kind;
    /**
     * Changed flags in the render branch; in the row branch the same value is formatted as the
     * episode number.
     */
    public final int flags;
    public final Object content;
    public final Object text;

    /**
     * The first int is flags and the second is kind, the reverse of the field order.
     */
    public EpisodeRowContent(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.content = obj;
        this.text = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        final int flags = this.flags;
        final Object text = this.text;
        final Object content = this.content;
        switch (kind) {
            default:
                final ContentModel model = (ContentModel) content;
                Function1 block = (Function1) text;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of the stored flags before updateChangedFlags computes the flags
                // passed on.
                int updateChangedFlags = ChangedFlags.updateChangedFlags(flags | 1);
                ContentRenderer.render(model, block, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 0:
                final Function0 onRowClick = (Function0) content;
                final String displayTitle = (String) text;
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the composer allows a skip. The second argument is false
                // only when the low two bits equal 2; for example, changed = 2 gives (2 & 3) = 2,
                // so a skip is possible, while changed = 0 forces execution.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
                    Modifier fillModifier = ModifierKt.fillMaxSize(modifierCompanion, 1);
                    Alignment alignment = Alignment.companion.center;
                    // A centered box measure policy for the outer full-size node.
                    ComposableLambdaImpl boxPolicy = AlignmentHelper.measureBox(alignment, false);
                    // Folds the compound key hash to an int for the keyed group opened after
                    // binding.
                    int intValue = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionContext compositionContext = composer2.getCompositionContext();
                    Modifier applyModifier = ChipContent.applyModifier(composer2, fillModifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.INSTANCE;
                    // Node emission needs an applier; without one, the code fails before any node
                    // is started.
                    if (composer2.getApplier() == null) {
                        ComposeErrors.throwApplierMissing();
                        throw null;
                    }
                    composer2.startNode();
                    Color3 color3 = ApplierNode.FACTORY;
                    // During insertion a new node is built from the factory; otherwise the node
                    // already in place is reused.
                    if (composer2.isInserting()) {
                        composer2.createNode(color3);
                    } else {
                        composer2.useNode();
                    }
                    // Binding the policy and context comes first, then the keyed group, then the
                    // modifier, and every node below repeats this order.
                    HostPoller.bindAttributes(companion, composer2, boxPolicy, composer2, compositionContext);
                    GroupHelper.startKeyed(companion, composer2, intValue, composer2);
                    ComposeNodeModifierSetter composeNodeModifierSetter = ComposeUiNode.Companion.modifierSetter;
                    ChipSemantics.setModifier(composer2, composeNodeModifierSetter, applyModifier);
                    final int i2 = 1;
                    boolean changedInstance = composer2.changedInstance(onRowClick);
                    Object rememberedValue = composer2.rememberedValue();
                    // The click wrapper is rebuilt only when onRowClick is a different instance or
                    // nothing has been stored yet. Recomposing with the same callback therefore
                    // keeps the same object.
                    if (changedInstance || rememberedValue == Composer.Companion.EMPTY) {
                        rememberedValue = new ActionWrapper(i2, onRowClick);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The logo takes the title, and the remembered wrapper is passed as the
                    // Function0 argument of its modifier.
                    LogoImages.LogoImage(ModifierUtils.buildNamedOperator(modifierCompanion, false, null, null, (Function0) rememberedValue, 15), displayTitle, null, false, composer2, 0, 12);
                    Modifier fillWidthModifier = ModifierKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The column fills the width and is aligned to the center end of the outer
                    // box.
                    Modifier alignedModifier = ContextTransformer.INSTANCE.alignWith(fillWidthModifier, Alignment.companion.centerEnd);
                    SectionState columnPolicy = LayoutMeasurePolicyKt.measurePolicy(ChipBorder.arrangement, Alignment.companion.centerVertical, composer2, 0);
                    int intValue2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionContext compositionContext2 = composer2.getCompositionContext();
                    Modifier applyModifier2 = ChipContent.applyModifier(composer2, alignedModifier);
                    if (composer2.getApplier() == null) {
                        ComposeErrors.throwApplierMissing();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.isInserting()) {
                        composer2.createNode(color3);
                    } else {
                        composer2.useNode();
                    }
                    HostPoller.bindAttributes(companion, composer2, columnPolicy, composer2, compositionContext2);
                    GroupHelper.startKeyed(companion, composer2, intValue2, composer2);
                    ChipSemantics.setModifier(composer2, composeNodeModifierSetter, applyModifier2);
                    ChipBorder.Horizontal horizontal = ChipBorder.horizontal;
                    Alignment.Vertical vertical2 = Alignment.companion.verticalCenter;
                    // The first row uses a horizontal arrangement with vertically centered
                    // children.
                    Alignment firstRowPolicy = BoxWithConstraints.boxWithConstraints(horizontal, vertical2, composer2, 0);
                    int intValue3 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionContext compositionContext3 = composer2.getCompositionContext();
                    Modifier applyModifier3 = ChipContent.applyModifier(composer2, modifierCompanion);
                    if (composer2.getApplier() == null) {
                        ComposeErrors.throwApplierMissing();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.isInserting()) {
                        composer2.createNode(color3);
                    } else {
                        composer2.useNode();
                    }
                    HostPoller.bindAttributes(companion, composer2, firstRowPolicy, composer2, compositionContext3);
                    GroupHelper.startKeyed(companion, composer2, intValue3, composer2);
                    ChipSemantics.setModifier(composer2, composeNodeModifierSetter, applyModifier3);
                    // The first cell takes 0.35 of the row weight and has a border in borderColor
                    // with width 2.
                    Modifier border = BorderKt.border(ColumnScope.weighted(modifierCompanion, 0.35f), AppTheme.borderColor, 2);
                    ComposableLambdaImpl borderBoxPolicy = AlignmentHelper.measureBox(alignment, false);
                    int intValue4 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionContext compositionContext4 = composer2.getCompositionContext();
                    Modifier applyModifier4 = ChipContent.applyModifier(composer2, border);
                    if (composer2.getApplier() == null) {
                        ComposeErrors.throwApplierMissing();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.isInserting()) {
                        composer2.createNode(color3);
                    } else {
                        composer2.useNode();
                    }
                    HostPoller.bindAttributes(companion, composer2, borderBoxPolicy, composer2, compositionContext4);
                    GroupHelper.startKeyed(companion, composer2, intValue4, composer2);
                    ChipSemantics.setModifier(composer2, composeNodeModifierSetter, applyModifier4);
                    ComposerContextProvider.current(composer2).getClass();
                    // The label is padded on one axis by 8 and aligned center-start inside the
                    // cell.
                    Modifier labelModifier = ContextTransformer.INSTANCE.alignWith(SpacingKt.padding(modifierCompanion, 0.0f, 8.0f, 1), Alignment.companion.centerStart);
                    String stringResource = StringResourcesKt.getStringResource(composer2, com.misazo.player.R.string.episodes_new);
                    long j = AppTheme.textColor;
                    ConnectionConfig connectionConfig = ChipTextColors.labelStyle;

                    BasicTextSetter.setText(stringResource, labelModifier, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, connectionConfig, composer2, 0, 0, 131064);
                    // Closes the first cell box.
                    composer2.endNode();
                    // The spacer takes the remaining 0.65 weight, so the cell and spacer split the
                    // row 35/65.
                    ChipSemantics.addSpacer(composer2, ColumnScope.weighted(modifierCompanion, 0.65f));
                    // Closes the first row.
                    composer2.endNode();
                    // The second row repeats the first row's layout, with accentColor for the
                    // border.
                    Alignment secondRowPolicy = BoxWithConstraints.boxWithConstraints(horizontal, vertical2, composer2, 0);
                    int intValue5 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionContext compositionContext5 = composer2.getCompositionContext();
                    Modifier applyModifier5 = ChipContent.applyModifier(composer2, modifierCompanion);
                    if (composer2.getApplier() == null) {
                        ComposeErrors.throwApplierMissing();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.isInserting()) {
                        composer2.createNode(color3);
                    } else {
                        composer2.useNode();
                    }
                    HostPoller.bindAttributes(companion, composer2, secondRowPolicy, composer2, compositionContext5);
                    GroupHelper.startKeyed(companion, composer2, intValue5, composer2);
                    ChipSemantics.setModifier(composer2, composeNodeModifierSetter, applyModifier5);
                    Modifier border2 = BorderKt.border(ColumnScope.weighted(modifierCompanion, 0.35f), AppTheme.accentColor, 2);
                    ComposableLambdaImpl accentBoxPolicy = AlignmentHelper.measureBox(alignment, false);
                    int intValue6 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionContext compositionContext6 = composer2.getCompositionContext();
                    Modifier applyModifier6 = ChipContent.applyModifier(composer2, border2);
                    if (composer2.getApplier() == null) {
                        ComposeErrors.throwApplierMissing();
                        throw null;
                    }
                    composer2.startNode();
                    if (composer2.isInserting()) {
                        composer2.createNode(color3);
                    } else {
                        composer2.useNode();
                    }
                    HostPoller.bindAttributes(companion, composer2, accentBoxPolicy, composer2, compositionContext6);
                    GroupHelper.startKeyed(companion, composer2, intValue6, composer2);
                    ChipSemantics.setModifier(composer2, composeNodeModifierSetter, applyModifier6);
                    ComposerContextProvider.current(composer2).getClass();
                    Modifier episodeModifier = ContextTransformer.INSTANCE.alignWith(SpacingKt.padding(modifierCompanion, 0.0f, 8.0f, 1), Alignment.companion.centerStart);
                    // Uses flags, not kind, as the number placed after the "Ep. " prefix.
                    String formatted = MessageFormatter.format(flags, "Ep. ");
                    long j2 = AppTheme.textColor;
                    ConnectionConfig connectionConfig2 = ChipTextColors.labelStyle;
                    BasicTextSetter.setText(formatted, episodeModifier, j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, connectionConfig2, composer2, 0, 0, 131064);
                    // These endNode calls close the second cell, the second row, the column and
                    // the outer box, in that order; this matches the startNode calls above.
                    composer2.endNode();
                    ChipSemantics.addSpacer(composer2, ColumnScope.weighted(modifierCompanion, 0.65f));
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    // When a skip is allowed, the output from the previous composition is kept.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
