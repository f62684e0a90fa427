/*
 * Two composable functions that drive the Compose runtime directly. ActionCard draws a 289-wide
 * clickable card whose content lambda gets the title, subtitle and onAction, and
 * LoadingPlaceholder draws a column holding a placeholder box and a badge. Each opens a
 * restartable group, runs its body only when its change flags call for it and otherwise skips to
 * the group end, then closes the group and, if a recompose scope comes back, stores a restart
 * object that can call it again.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public final class ActionPanelKt {
   public static final void ActionCard(String title, String subtitle, Function0<Unit> onAction, Function0<Unit> onClick, RuntimeComposer composer, int changed) {
      // Calling getClass throws NullPointerException for a null onAction or onClick before any
      // composer group is opened.
      onAction.getClass();
      onClick.getClass();
      ComposerImpl composerImpl = composer.createSubScope(-315808491);
      // Each argument owns a slot of bits: the lower value (2, 16, 128, 1024) means unchanged and
      // the higher (4, 32, 256, 2048) means changed, OR'ed onto the caller's flags.
      int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
      int unchanged = 0;
      // 0x493 keeps bit 0 and the four unchanged bits; it equals 1170 (2+16+128+1024) only when
      // every argument reported unchanged and bit 0 is clear, which lets the body be skipped.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         CollectionUtils.e(composerImpl).getClass();
         Modifier cardModifier = ModifierFactory.wrapContent(ModifierFactory.width(Modifier.Companion.INSTANCE, 289.0F));
         // 0x1c00 is onClick's three-bit slot; it is exactly 2048 when changedInstance saw a new
         // lambda, and 1024 when it saw the same one.
         int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
         // The click handler is remembered and only rebuilt when onClick changes.
         Object clickHandler = composerImpl.rememberedValue();
         // The EMPTY sentinel marks the first composition, when nothing has been remembered yet;
         // the stored handler is what later passes read back.
         if (onClickChanged != 0 || clickHandler == RuntimeComposer.Companion.EMPTY) {
            clickHandler = new ActionCardClick(onClick);
            composerImpl.updateRememberedValue(clickHandler);
         }

         Modifier clickableModifier = Clickables.clickable(cardModifier, false, null, null, (Function0) clickHandler, 15);
         CardPalette colors = CardPalettes.of(ColorScheme.D, composerImpl, 24576);
         CardLayouts.card(clickableModifier, DpKt.a(composerImpl, 4.0F), colors, null, null, ComposableLambdas.create(-478616057, true, new ActionCardContent(title, onAction, subtitle), composerImpl), composerImpl, 196608, 24);
      } else {
         // Skipping leaves the card emitted on the previous pass in place.
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object receives the caller's original changed flags, not dirty, so a rerun
         // recomputes the argument bits itself.
         scope.d = new ActionCardRestart(title, subtitle, onAction, onClick, changed);
      }

   }

   public static final void LoadingPlaceholder(RuntimeComposer composer, int changed) {
      ComposerImpl composerImpl = composer.createSubScope(746150175);
      Composer applier = composerImpl.applier;
      // With no parameters, the only test besides bit 0 is whether the caller passed any flags at
      // all.
      if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
         CollectionUtils.e(composerImpl).getClass();
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         Modifier columnModifier = ModifierFactory.height(companion, 198.0F);
         ButtonColors columnPolicy = ButtonDefaults.a(BorderStyle.TOP, Shapes.a.m, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ParcelableSnapshotMutableLongState columnLocals = composerImpl.currentLocalMap();
         Modifier columnMaterialized = LayoutKt.c(composerImpl, columnModifier);
         ComposeUiNode.Companion uiCompanion = ComposeUiNode.COMPANION;
         uiCompanion.getClass();
         // A composer without an applier cannot build layout nodes; throw null only runs if
         // invalidApplier returns.
         if (applier == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory factory = SetModifierOp.CONSTRUCTOR;
         // While inserting, a new layout node is created from the factory; on later passes the
         // node already at this position is reused.
         if (inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         ContentEmitter.emit(uiCompanion, composerImpl, columnPolicy, composerImpl, columnLocals);
         KeyEmitter.emit(uiCompanion, composerImpl, columnKeyHash, composerImpl);
         Applier setModifier = ComposeUiNode.Companion.SET_MODIFIER;
         Strings2.setModifier(composerImpl, columnMaterialized, setModifier, composerImpl);
         Modifier boxModifier = ArrayUtils.a(8.0F, composerImpl, HeightModifiers.height(150.0F, composerImpl, ModifierFactory.width(companion, 289.0F)));
         MeasurePolicy boxPolicy = BoxKt.d(Shapes.a.a, false);
         int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ParcelableSnapshotMutableLongState boxLocals = composerImpl.currentLocalMap();
         Modifier boxMaterialized = LayoutKt.c(composerImpl, boxModifier);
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

         ContentEmitter.emit(uiCompanion, composerImpl, boxPolicy, composerImpl, boxLocals);
         KeyEmitter.emit(uiCompanion, composerImpl, boxKeyHash, composerImpl);
         NodeEmitter.set(composerImpl, setModifier, boxMaterialized);
         ComposeWidgetsKt.PlaceholderImage(ModifierFactory.fillMaxSize(companion, 1), 0L, composerImpl, 6, 2);
         // Closes the inner box node; the column opened earlier stays open for the badge below it.
         composerImpl.end(true);
         CollectionUtils.e(composerImpl).getClass();
         Modifier lineModifier = SizeModifier.padding(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
         CollectionUtils.e(composerImpl).getClass();
         ComposeWidgetsKt.TextBadge(ModifierFactory.width(lineModifier, 156.0F), 0L, null, 0, null, composerImpl, 0, 30);
         // Closes the column, balancing the first startReusableNode.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.d = new RequestBuilderFunction(changed);
      }

   }
}
