/*
 * Compose UI pieces for a product tab strip, written in the compiled Compose calling convention.
 * Each function opens a restart group, packs per-argument change checks into a bit mask, and skips
 * its body when the mask reports nothing changed and the composer allows skipping. It then
 * registers a recompose block that calls the function again with the same arguments. ProductTabs
 * and TabIndicator draw a full-width rounded, bordered chip surface; TabHeader sizes a centred box
 * by tab type; TabWithMenu delegates to PlaybackButton with a remembered menu lambda. Click
 * handlers are remembered and rebuilt only when their inputs report a change.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class ProductTabsKt {

  public static final void ProductTabs(final ContentType selectedTab, List<ProductItem2> tabItems, Function1<? super Integer, Unit> onTabSelected, Composer composer, final int i) {
    int i2;
    selectedTab.getClass();
    tabItems.getClass();
    onTabSelected.getClass();
    ComposerImpl composerImpl = composer.startRestartGroup(98052591);
    // If the caller's flags for the first slot (bits 1 and 2) are empty, selectedTab is compared
    // here by ordinal; otherwise the caller's bits are reused as they are.
    if ((i & 6) == 0) {
      i2 = (composerImpl.changed(selectedTab.ordinal()) ? 4 : 2) | i;
    } else {
      i2 = i;
    }
    // Each argument uses its own three-bit slot: 16 or 32 for tabItems, 128 or 256 for
    // onTabSelected, with the higher value meaning changed.
    i2 |= composerImpl.changed(tabItems) ? 32 : 16;
    i2 |= composerImpl.changedInstance(onTabSelected) ? 256 : 128;
    // 147 selects bit 0 plus the lower bit of each slot. If all three arguments report unchanged
    // (2+16+128 = 146) and bit 0 is clear, the test is false and the composer may skip the body.
    if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
      Modifier fillMaxWidth = ModifierKt.fillMaxWidth(Modifier.ModifierCompanion.INSTANCE, 1.0f);
      RoundedShape shape = ShapeKt.rememberedShape(composerImpl, 16.0f, 2);
      ThemeLocals.current(composerImpl).getClass();
      ResourceLocation.Border border = new ResourceLocation.Border(16.0f, true, new SpacingAlignment());
      // z, z2 and z3 are true when a slot holds its changed value (4, 32, 256), so a new
      // TabClickHandler is built when any input changed or when nothing has been remembered yet.
      int i3 = i2 & 14;
      boolean z = i3 == 4;
      boolean z2 = (i2 & 112) == 32;
      boolean z3 = (i2 & 896) == 256;
      Object rememberedValue = composerImpl.rememberedValue();
      if (z || z2 || z3 || rememberedValue == Composer.Companion.EmptyComposerValue) {
        TabClickHandler clickHandler = new TabClickHandler(tabItems, selectedTab, onTabSelected);
        composerImpl.updateRememberedValue(clickHandler);
        rememberedValue = clickHandler;
      }
      ChipSurface.Surface(fillMaxWidth, null, shape, false, border, null, null, false, null, (Function1) rememberedValue, composerImpl, 6, 490);
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // The recompose block captures the caller's original flags i, not the computed i2.
      endRestartGroup.updateBlock = new TabsRecompose(selectedTab, tabItems, onTabSelected, i);
    }
  }

  public static final void TabHeader(final ContentType tab, final Function0<Unit> onClick, Composer composer, final int i) {
    final float f;
    tab.getClass();
    onClick.getClass();
    ComposerImpl composerImpl = composer.startRestartGroup(-55954243);
    // Unlike ProductTabs, both arguments are always compared here, whatever flags the caller
    // passed.
    int i2 = (composerImpl.changed(tab.ordinal()) ? 4 : 2) | i | (composerImpl.changedInstance(onClick) ? 32 : 16);
    // 19 covers bit 0 and the lower bit of each of the two slots; 18 (2+16) means both are
    // unchanged.
    if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
      // Header height depends on the tab type
      int ordinal = tab.ordinal();
      // Ordinal 4 gives a height of 234, ordinal 5 gives 150, and any other gives 160. Each branch
      // uses its own replaceGroup key so the composer can tell which branch ran.
      if (ordinal == 4) {
        ComposerGroups.replaceGroup(composerImpl, -485368732, composerImpl, false);
        f = 234.0f;
      } else if (ordinal == 5) {
        ComposerGroups.replaceGroup(composerImpl, -485266618, composerImpl, false);
        f = 150.0f;
      } else {
        ComposerGroups.replaceGroup(composerImpl, -485187320, composerImpl, false);
        f = 160.0f;
      }
      Modifier padded = PaddingHelper.padding(composerImpl, ModifierKt.fillMaxWidth(ModifierKt.height(Modifier.ModifierCompanion.INSTANCE, f), 1.0f), 16.0f, 0.0f, 2);
      IntrinsicMeasurePolicy3 rememberBoxMeasurePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.AlignmentCompanion.Center, false);
      int i3 = Long.hashCode(composerImpl.compoundKeyHash);
      PersistentCompositionLocalMap currentCompositeLocals = composerImpl.currentCompositeLocalScope();
      Modifier materialized = ChipContent.materialize(composerImpl, padded);
      ComposeUiNode.Companion companion = ComposeUiNode.Constructor;
      companion.getClass();
      // A null applier aborts through invalidApplier; the throw null that follows makes the branch
      // end for the compiler.
      if (composerImpl.applier == null) {
        Updater.invalidApplier();
        throw null;
      }
      // The node group opened here is closed by composerImpl.end(true) at the end of the body. A
      // new layout node is created only while inserting; otherwise the existing node is reused.
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(LayoutNodes.Constructor);
      } else {
        composerImpl.useNode();
      }
      // Attaches the measure policy, composition locals, compound key hash and materialized
      // modifier to the node, in that order.
      ComposeUiNode.bindAttributes(companion, composerImpl, rememberBoxMeasurePolicy, composerImpl, currentCompositeLocals);
      UpdaterKt.update(companion, composerImpl, i3, composerImpl);
      ChipSemantics.set(composerImpl, ComposeUiNode.Companion.SetModifier, materialized);

      // The remembered TabHeaderClick is rebuilt only when onClick reports a change (slot value
      // 32) or nothing has been remembered yet.
      boolean z = (i2 & 112) == 32;
      Object rememberedValue = composerImpl.rememberedValue();
      if (z || rememberedValue == Composer.Companion.EmptyComposerValue) {
        TabHeaderClick clickHandler = new TabHeaderClick(0, onClick);
        composerImpl.updateRememberedValue(clickHandler);
        rememberedValue = clickHandler;
      }
      SurfaceKt.Surface(null, (Function0) rememberedValue, composerImpl, 0, 1);
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = new TabHeaderRecompose(tab, onClick, i);
    }
  }

  public static final void TabIndicator(final ContentType tab, int i, Composer composer, int i2) {
    int i3;
    tab.getClass();
    ComposerImpl composerImpl = composer.startRestartGroup(1080682002);
    if ((i2 & 6) == 0) {
      i3 = (composerImpl.changed(tab.ordinal()) ? 4 : 2) | i2;
    } else {
      i3 = i2;
    }
    // ORing 48 sets both bits of the second slot without comparing i. Because 19 tests only bit 16
    // of that slot, the skip check never depends on i.
    i3 |= 48;
    if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
      // Lays out children as a row with Start arrangement and CenterHorizontally alignment, using
      // the same node creation sequence as TabHeader.
      RowColumnMeasurePolicy measurePolicy = LayoutMeasurePolicyKt.rowMeasurePolicy(ResourceLocation.Start, Alignment.AlignmentCompanion.CenterHorizontally, composerImpl, 0);
      int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
      PersistentCompositionLocalMap currentCompositeLocals = composerImpl.currentCompositeLocalScope();
      Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
      Modifier materialized = ChipContent.materialize(composerImpl, modifierCompanion);
      ComposeUiNode.Companion companion = ComposeUiNode.Constructor;
      companion.getClass();
      if (composerImpl.applier == null) {
        Updater.invalidApplier();
        throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(LayoutNodes.Constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUiNode.bindAttributes(companion, composerImpl, measurePolicy, composerImpl, currentCompositeLocals);
      UpdaterKt.update(companion, composerImpl, compoundKeyHash, composerImpl);
      ChipSemantics.set(composerImpl, ComposeUiNode.Companion.SetModifier, materialized);
      Modifier fillMaxWidth = ModifierKt.fillMaxWidth(modifierCompanion, 1.0f);
      RoundedShape shape = ShapeKt.rememberedShape(composerImpl, 16.0f, 2);
      ThemeLocals.current(composerImpl).getClass();
      ResourceLocation.Border border = new ResourceLocation.Border(16.0f, true, new SpacingAlignment());

      // The remembered TabIndicatorClick is rebuilt only when tab reports a change or nothing has
      // been remembered yet.
      boolean z = (i3 & 14) == 4;
      Object rememberedValue = composerImpl.rememberedValue();
      if (z || rememberedValue == Composer.Companion.EmptyComposerValue) {
        TabIndicatorClick clickHandler = new TabIndicatorClick(0, tab);
        composerImpl.updateRememberedValue(clickHandler);
        rememberedValue = clickHandler;
      }
      ChipSurface.Surface(fillMaxWidth, null, shape, false, border, null, null, false, null, (Function1) rememberedValue, composerImpl, 6, 490);
      composerImpl.end(true);
      i = 5;
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // The recompose block receives the caller's flags i2 rather than the computed i3.
      endRestartGroup.updateBlock = new TabIndicatorRecompose(tab, i, i2);
    }
  }

  public static final void TabWithMenu(final ContentType tab, final String tabTitle, final boolean z, final Result2<? extends SectionContent> menu, final Function0<Unit> onClick, final Function0<Unit> onMenuClick, final Function0<Unit> onMenuDismiss, final Function1<? super ScreenRoute, Unit> onNavigate, Composer composer, final int i) {
    tab.getClass();
    tabTitle.getClass();
    onClick.getClass();
    onMenuClick.getClass();
    onMenuDismiss.getClass();
    onNavigate.getClass();
    ComposerImpl composerImpl = composer.startRestartGroup(-1137004453);
    // The eight arguments fill consecutive three-bit slots. The unchanged and changed values are
    // 2/4, 16/32, 128/256, 1024/2048, 8192/16384, 65536/131072, 524288/1048576 and
    // 4194304/8388608.
    int i2 = i | (composerImpl.changed(tab.ordinal()) ? 4 : 2) | (composerImpl.changed(tabTitle) ? 32 : 16)
        | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(menu) ? 2048 : 1024)
        | (composerImpl.changedInstance(onClick) ? 16384 : 8192) | (composerImpl.changedInstance(onMenuClick) ? 131072 : 65536)
        | (composerImpl.changedInstance(onMenuDismiss) ? 1048576 : 524288) | (composerImpl.changedInstance(onNavigate) ? 8388608 : 4194304);
    // 4793490 is the sum of all eight unchanged values (2+16+128+1024+8192+65536+524288+4194304),
    // and 4793491 adds bit 0. The body can therefore be skipped only when every argument reports
    // unchanged and no run is forced.
    if (composerImpl.shouldExecute(i2 & 1, (4793491 & i2) != 4793490)) {
      // The menu content lambda is remembered under its own key, so PlaybackButton gets a stable
      // instance across recompositions.
      androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda = ComposableLambdaFactory.rememberComposableLambda(1891440082, true, new TabWithMenuContent(menu, tab, onNavigate, onMenuClick), composerImpl);

      // The flags are moved into PlaybackButton's slots. tabTitle's mask 112 >> 3 becomes 14
      // (first parameter), and z's mask 896 << 3 becomes 7168 (fourth). onClick's 57344 already
      // sits in the fifth slot, and onMenuDismiss's 3670016 >> 3 becomes 458752 (sixth). 1572864
      // sets both bits of the seventh slot for the lambda.
      int i3 = i2 >> 3;
      PlayerControls.PlaybackButton(tabTitle, null, 0, z, onClick, onMenuDismiss, rememberComposableLambda, composerImpl, (i2 & 57344) | ((i3 & 14) | 1572864 | ((i2 << 3) & 7168)) | (i3 & 458752), 6);
    } else {
      composerImpl.skipToGroupEnd();
    }
    RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // The recompose block captures all eight arguments and the caller's flags i.
      endRestartGroup.updateBlock = new TabWithMenuRecompose(tab, tabTitle, z, menu, onClick, onMenuClick, onMenuDismiss, onNavigate, i);
    }
  }
}
