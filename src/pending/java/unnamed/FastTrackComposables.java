/*
 * Builds three Compose layouts by calling the composer directly. The first is a full-width box
 * holding a centered button and a right-aligned row of two more buttons. The second is a header
 * column with a bordered logo-and-name row above a body line. The third is a column with an icon,
 * a spacer and a fixed-width wording. Each function opens a restart group and reads the change
 * bits to decide whether to emit or skip. It then emits nested layout nodes, each closed by
 * end(true) in reverse order. Finally it registers a restarter holding its arguments so the
 * composer can re-run it. The three functions share theme colors, text styles and dimension
 * resources but keep no state.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * A class that provides composable functions for rendering fast track info section.
 */
public final class FastTrackComposables {

  /**
   * Renders fast track info section.
   */
  public static final void renderFastTrackContent(
      Function0 leadingContent,
      Function0 trailingContent,
      Function0 extraContent,
      Modifier modifier,
      Composer composer,
      int changed) {
    // The getClass calls throw a NullPointerException for a null callback before any group is
    // opened.
    leadingContent.getClass();
    trailingContent.getClass();
    extraContent.getClass();
    // The integer is a fixed group key identifying this function's group in the composition.
    ComposerImpl composerImpl = composer.startRestartGroup(2010537351);
    Applier applier = composerImpl.applier;
    int i2;
    // Each parameter owns a slot of bits in changed: 2 and 4 for leadingContent, 16 and 32 for
    // trailingContent, 128 and 256 for extraContent. A zero slot means the caller gave no answer,
    // so the composer compares the value itself; 4, 32 or 256 mean changed, and 2, 16 or 128 mean
    // unchanged.
    if ((changed & 6) == 0) {
      i2 = (composerImpl.changed(leadingContent) ? 4 : 2) | changed;
    } else {
      i2 = changed;
    }
    if ((changed & 48) == 0) {
      i2 |= composerImpl.changed(trailingContent) ? 32 : 16;
    }
    // OR-ing 3072 fills the modifier's slot so the modifier never forces re-execution; the body
    // builds from the default Modifier instead of the argument.
    int i3 = ((changed & 384) == 0 ? i2 | (composerImpl.changed(extraContent) ? 256 : 128) : i2) | 3072;
    Modifier resultModifier;
    // Skipping is possible only when the masked bits equal 1170: unchanged codes 2, 16 and 128 for
    // the three callbacks, 1024 from the modifier slot, and bit 1 clear. One changed callback, for
    // example 32 in place of 16, forces the body to run.
    if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
      Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
      Modifier fill = ModifierKt.fillMaxWidth(companion, 1.0f);
      // Outer box: it fills the full width and stacks its children from the top-start corner
      // without propagating minimum constraints.
      IntrinsicMeasurePolicy3 boxPolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.TopStart, false);
      // The key hash, composition locals and materialized modifier read here are written into the
      // node by the setters after it is created or reused.
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionContext context = composerImpl.currentCompositionLocals();
      Modifier rowModifier = ChipContent.materialize(composerImpl, fill);
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      nodeCompanion.getClass();
      // Emitting a UI node needs an applier. invalidApplier reports its absence, and the throw
      // null after it marks the path as ending.
      if (applier == null) {
        ComposeError.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      boolean inserting = composerImpl.inserting;
      NodeFactory factory = ApplierNode.FACTORY;
      // On first composition a new node is created; on later passes the node already at this
      // position is reused.
      if (inserting) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      // These setters run on both create and reuse, so updated policy, locals, key hash and
      // modifier reach the node each time.
      ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, composerImpl, boxPolicy, composerImpl, context);
      CompositeKeyHashSetter.apply(nodeCompanion, composerImpl, keyHash, composerImpl);
      ComposeNodeModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
      ChipSemantics.setModifier(composerImpl, setModifier, rowModifier);
      Alignment7 alignment = Alignment.Companion.Center;
      ContextTransformer transformer = ContextTransformer.INSTANCE;
      // The leading button is placed at the center of the box.
      Modifier align = transformer.align(companion, alignment);
      ChipDensity shape = ComponentDefaults.defaultShape;
      ButtonShape shape1 = ComponentDefaults.defaultShapes(DensityFactory.of(DimensionResourcesKt.dimension(composerImpl, 2131165438)), 30);
      long color1 = AppTheme.containerColor;
      long color2 = AppTheme.contentColor;
      ButtonColors colors1 = ComponentDefaults.defaultTextFieldColors(color1, color2, composerImpl, 250);
      Border noBorder = Border.None;
      // borderColor is assigned inside the first border expression and reused by the two later
      // borders, so all three strokes use the theme text color.
      long borderColor;
      // defaultColors receives a no-border value and a stroked border built from the text color
      // and two dimension resources.
      ButtonBorder border1 =
              ComponentDefaults.defaultColors(
                      noBorder,
                      new Border(MathUtils.borderStroke(DimensionResourcesKt.dimension(composerImpl, 2131165420), borderColor = AppTheme.textColor), DensityFactory.of(DimensionResourcesKt.dimension(composerImpl, 2131165438)), 2),
                      composerImpl,
                      28);
      // Passing i3 & 14 hands leadingContent's change bits to the button in its first slot, so the
      // button can skip on its own.
      ComposableHostKt.Content(
              leadingContent,
              align,
              ComponentDefaults.defaultElevation(29),
              shape1,
              colors1,
              border1,
              null,
              null,
              FastTrackButtonContents.leading,
              composerImpl,
              i3 & 14,
              384,
              3372);
      Modifier align2 = transformer.align(companion, Alignment.Companion.CenterEnd);
      float spacing = DimensionResourcesKt.dimension(composerImpl, 2131165407);
      // The trailing and extra buttons sit in a row aligned to the box's center-end, vertically
      // centered and spaced by one dimension resource.
      Alignment rowPolicy =
              BoxWithConstraints.rowMeasurePolicy(
                      new ChipBorder.SpacedAligned(spacing, true, new ChipBorderState()),
                      Alignment.Companion.CenterVertically,
                      composerImpl,
                      48);
      // The row node repeats the same create-or-reuse sequence used for the box.
      int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionContext context2 = composerImpl.currentCompositionLocals();
      Modifier modifier2 = ChipContent.materialize(composerImpl, align2);
      if (applier == null) {
        ComposeError.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, composerImpl, rowPolicy, composerImpl, context2);
      CompositeKeyHashSetter.apply(nodeCompanion, composerImpl, hashCode2, composerImpl);
      ChipSemantics.setModifier(composerImpl, setModifier, modifier2);
      // The trailing and extra buttons take their shape from dimen_6 rather than the resource used
      // by the leading button.
      ButtonShape shape2 = ComponentDefaults.defaultShapes(DensityFactory.of(DimensionResourcesKt.dimension(composerImpl, R.dimen.dimen_6)), 30);
      ButtonColors colors2 = ComponentDefaults.defaultTextFieldColors(color1, color2, composerImpl, 250);
      ButtonBorder border2 =
              ComponentDefaults.defaultColors(noBorder, new Border(MathUtils.borderStroke(DimensionResourcesKt.dimension(composerImpl, 2131165420), borderColor), DensityFactory.of(DimensionResourcesKt.dimension(composerImpl, 2131165438)), 2), composerImpl, 28);
      // i3 >> 3 & 14 moves trailingContent's bits into the first slot: 32 becomes 4 and 16 becomes
      // 2.
      ComposableHostKt.Content(trailingContent, null, ComponentDefaults.defaultElevation(29), shape2, colors2, border2, null, null, FastTrackButtonContents.trailing, composerImpl, i3 >> 3 & 14, 384, 3374);
      ButtonShape shape3 = ComponentDefaults.defaultShapes(DensityFactory.of(DimensionResourcesKt.dimension(composerImpl, R.dimen.dimen_6)), 30);
      // The extra button differs from the trailing button only in its accent container color and
      // its content.
      ButtonColors colors3 = ComponentDefaults.defaultTextFieldColors(AppTheme.accentContainerColor, color2, composerImpl, 250);
      ButtonBorder border3 =
              ComponentDefaults.defaultColors(
                      noBorder,
                      new Border(MathUtils.borderStroke(DimensionResourcesKt.dimension(composerImpl, 2131165420), borderColor), DensityFactory.of(DimensionResourcesKt.dimension(composerImpl, 2131165438)), 2),
                      composerImpl,
                      28);
      // (i3 >> 6) & 14 moves extraContent's bits into the first slot: 256 becomes 4 and 128
      // becomes 2.
      ComposableHostKt.Content(extraContent, null, ComponentDefaults.defaultElevation(29), shape3, colors3, border3, null, null, FastTrackButtonContents.extra, composerImpl, (i3 >> 6) & 14, 384, 3374);
      // The two end(true) calls close the row node and then the box node, in reverse order of
      // their starts.
      composerImpl.end(true);
      composerImpl.end(true);
      // The restarter receives the default modifier, matching what the body drew with.
      resultModifier = companion;
    } else {
      // Nothing changed, so the composer skips this group's stored content, and the caller's
      // modifier is kept for the restarter.
      composerImpl.skipToGroupEnd();
      resultModifier = modifier;
    }
    // A scope is returned when this group can be recomposed on its own. Its block re-invokes the
    // function with the stored arguments and the original change bits.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.block = new FastTrackContentRestarter(leadingContent, trailingContent, extraContent, resultModifier, changed);
    }
  }

  /**
   * Renders fast track title.
   */
  public static final void renderFastTrackTitle(Modifier modifier, Composer composer, int changed) {
    ComposerImpl composerImpl = composer.startRestartGroup(678857437);
    Applier applier = composerImpl.applier;
    // OR-ing 6 fills the modifier's slot, so (i2 & 3) equals 2 unless bit 1 is set; skipping then
    // rests on that bit and on shouldExecute.
    int i2 = changed | 6;
    Modifier resultModifier;
    if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
      // The outer column places its children from the top and aligns them to the start edge.
      Alignment columnPolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(ChipBorder.Top, Alignment.Companion.Start, composerImpl, 0);
      int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionContext context = composerImpl.currentCompositionLocals();
      Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
      Modifier modifier2 = ChipContent.materialize(composerImpl, companion);
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      nodeCompanion.getClass();
      if (applier == null) {
        ComposeError.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      boolean inserting = composerImpl.inserting;
      NodeFactory factory = ApplierNode.FACTORY;
      if (inserting) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, composerImpl, columnPolicy, composerImpl, context);
      CompositeKeyHashSetter.apply(nodeCompanion, composerImpl, hashCode, composerImpl);
      ComposeNodeModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
      ChipSemantics.setModifier(composerImpl, setModifier, modifier2);
      // The logo row's modifier applies the border first and the padding second, so the padding
      // from the two dimension resources sits inside the border.
      Modifier modifier3 = PaddingKt.padding(BorderKt.border(companion, AppTheme.borderColor, DensityFactory.of(DimensionResourcesKt.dimension(composerImpl, R.dimen.dimen_5))), DimensionResourcesKt.dimension(composerImpl, 2131165407),
              DimensionResourcesKt.dimension(composerImpl, 2131165420));
      Alignment rowPolicy = BoxWithConstraints.rowMeasurePolicy(
              ChipBorder.Start,
              Alignment.Companion.CenterVertically,
              composerImpl,
              48);
      int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionContext context2 = composerImpl.currentCompositionLocals();
      Modifier modifier4 = ChipContent.materialize(composerImpl, modifier3);
      if (applier == null) {
        ComposeError.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, composerImpl, rowPolicy, composerImpl, context2);
      CompositeKeyHashSetter.apply(nodeCompanion, composerImpl, hashCode2, composerImpl);
      ChipSemantics.setModifier(composerImpl, setModifier, modifier4);
      // The logo is tinted with the text color and followed by a fixed-width spacer and the app's
      // full name, all in one vertically centered row.
      Painter2 painter = PainterResources.painterResource(R.drawable.ic_fast_track_logo, composerImpl, 0);
      long j = AppTheme.textColor;
      TintedIcon.draw(painter, null, ModifierKt.squareSize(companion, DimensionResourcesKt.dimension(composerImpl, 2131165425)), j, composerImpl, 56, 0);
      ChipSemantics.spacer(composerImpl, ModifierKt.width(companion, DimensionResourcesKt.dimension(composerImpl, 2131165438)));
      String title = StringResourcesKt.stringResource(composerImpl, R.string.app_full_name);
      ConnectionConfig titleStyle = ChipTextColors.titleStyle;
      // resultModifier is set to the default Modifier here, and the height spacer below reuses it
      // as its base.
      resultModifier = companion;
      BasicTextSetter.text(title, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
      // This closes the logo row, so the spacer and the body text that follow belong to the outer
      // column.
      composerImpl.end(true);
      ChipSemantics.spacer(composerImpl, ModifierKt.height(resultModifier, DimensionResourcesKt.dimension(composerImpl, 2131165407)));
      BasicTextSetter.text(StringResourcesKt.stringResource(composerImpl, R.string.fast_track_title), null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              ChipTextColors.bodyStyle, composerImpl, 0, 0, 131066);
      // This closes the outer column opened at the start of the body.
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
      resultModifier = modifier;
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.block = new FastTrackTitleRestarter(resultModifier, changed);
    }
  }

  /**
   * Renders fast track unlimited.
   */
  public static final void renderFastTrackUnlimited(Modifier modifier, Composer composer, int changed) {
    ComposerImpl composerImpl = composer.startRestartGroup(-171226723);
    // As in renderFastTrackTitle, OR-ing 6 leaves bit 1 and shouldExecute to decide whether the
    // body is skipped.
    int i2 = changed | 6;
    Modifier resultModifier;
    if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
      Alignment columnPolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(ChipBorder.Top, Alignment.Companion.Start, composerImpl, 48);
      int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionContext context = composerImpl.currentCompositionLocals();
      Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
      Modifier modifier2 = ChipContent.materialize(composerImpl, companion);
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      nodeCompanion.getClass();
      if (composerImpl.applier == null) {
        ComposeError.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(ApplierNode.FACTORY);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, composerImpl, columnPolicy, composerImpl, context);
      CompositeKeyHashSetter.apply(nodeCompanion, composerImpl, hashCode, composerImpl);
      ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SetModifier, modifier2);
      // The icon's two sizes come from two separate dimension resources.
      Icon.show(PainterResources.painterResource(R.drawable.ic_unlimited, composerImpl, 0), null, ModifierKt.size(companion, DimensionResourcesKt.dimension(composerImpl, 2131165414), DimensionResourcesKt.dimension(composerImpl, 2131165439)), null, null, 0.0f, null, composerImpl, 56, 120);
      // A spacer sized by one dimension resource separates the icon from the wording.
      SpacerKt.dimensionSpacer(2131165407, composerImpl, companion, composerImpl);
      // The wording is held to the dimen_444 width, so its width does not follow the text length.
      Modifier modifier3 = ModifierKt.width(companion, DimensionResourcesKt.dimension(composerImpl, R.dimen.dimen_444));
      BasicTextSetter.text(StringResourcesKt.stringResource(composerImpl, R.string.fast_track_unlimited_wording), modifier3, AppTheme.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.bodyStyle, composerImpl, 0, 0, 131064);
      // Only one node is opened in this function, so a single end(true) closes it.
      composerImpl.end(true);
      resultModifier = companion;
    } else {
      composerImpl.skipToGroupEnd();
      resultModifier = modifier;
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.block = new FastTrackUnlimitedRestarter(resultModifier, changed);
    }
  }
}
