/*
 * Draws a square check box inside a box by driving the Compose runtime directly. CheckmarkRow
 * opens a restartable group, works out which arguments changed, and when it must run emits an
 * outer box holding a bordered square in its top-end corner; when checked is true it adds a
 * full-size overlay and a filled square carrying a check mark icon. The icon's vector is built on
 * first use and kept in a static field. When a recompose scope is returned, a restart object with
 * the same arguments is stored.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public final class CheckmarkIcon {
   public static final void CheckmarkRow(int changed, RuntimeComposer composer, Modifier modifier, boolean checked) {
      // A null modifier fails here with NullPointerException before the group is started.
      modifier.getClass();
      ComposerImpl composerImpl = composer.createSubScope(-330141576);
      Composer applier = composerImpl.applier;
      int dirty;
      // The modifier's two-bit slot (mask 6) is computed only when the caller left it zero;
      // otherwise the caller's bits are kept as given.
      if ((changed & 6) == 0) {
         byte modifierBits;
         if (composerImpl.changed(modifier)) {
            modifierBits = 4;
         } else {
            modifierBits = 2;
         }

         dirty = changed | modifierBits;
      } else {
         dirty = changed;
      }

      // Same rule for checked in mask 48: 32 means changed, 16 means unchanged.
      if ((changed & 48) == 0) {
         byte checkedBits;
         if (composerImpl.changedFlag(checked)) {
            checkedBits = 32;
         } else {
            checkedBits = 16;
         }

         dirty |= checkedBits;
      }

      // 19 keeps bit 0 plus the unchanged bits 2 and 16; the result is 18 only when both arguments
      // are unchanged and bit 0 is clear, so dirty 18 allows a skip while dirty 20 gives 16 and
      // runs the body.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         AlignmentValue topStart = Shapes.a.a;
         MeasurePolicy outerPolicy = BoxKt.d(topStart, false);
         int outerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ParcelableSnapshotMutableLongState outerLocals = composerImpl.currentLocalMap();
         Modifier outerMaterialized = LayoutKt.c(composerImpl, modifier);
         ComposeUiNode.Companion uiCompanion = ComposeUiNode.COMPANION;
         uiCompanion.getClass();
         // Without an applier no node can be emitted; the throw null is only reached if
         // invalidApplier returns.
         if (applier == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory factory = SetModifierOp.CONSTRUCTOR;
         // First composition creates the node from the factory; later passes reuse the one already
         // in place.
         if (inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         Emitter.emit(uiCompanion, composerImpl, outerPolicy, composerImpl, outerLocals);
         MeasureEmitter.emit(uiCompanion, composerImpl, outerKeyHash, composerImpl);
         Applier setModifier = ComposeUiNode.Companion.SET_MODIFIER;
         NodeEmitter.set(composerImpl, setModifier, outerMaterialized);
         BoxAligner aligner = BoxAligner.INSTANCE;
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         AlignmentValue topEnd = Shapes.a.c;
         Modifier frameModifier = PaddingHelpers.pad(8.0F, composerImpl, aligner.align(companion, topEnd));
         CollectionUtils.e(composerImpl).getClass();
         Modifier sizedFrame = ModifierFactory.size(frameModifier, 20.0F);
         CollectionUtils.e(composerImpl).getClass();
         // The 20-size square always gets a 1.0 border whose color follows checked:
         // ColorScheme.a_4 when checked, Color.TINT otherwise.
         BoxKt.a(Borders.border(sizedFrame, 1.0F, checked ? ColorScheme.a_4 : Color.TINT, DpKt.a(composerImpl, 2.0F)), composerImpl, 0);
         if (checked) {
            // Checked and unchecked each open a replace group under its own key, so flipping
            // checked swaps the groups rather than reusing the overlay.
            composerImpl.startReplaceGroup(-1213157207);
            // The overlay fills the whole outer box with ColorScheme.C behind the mark.
            Modifier overlayModifier = Backgrounds.background(ModifierFactory.fillMaxSize(companion, 1), ColorScheme.C, 2);
            MeasurePolicy overlayPolicy = BoxKt.d(topStart, false);
            int overlayKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ParcelableSnapshotMutableLongState overlayLocals = composerImpl.currentLocalMap();
            Modifier overlayMaterialized = LayoutKt.c(composerImpl, overlayModifier);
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

            Emitter.emit(uiCompanion, composerImpl, overlayPolicy, composerImpl, overlayLocals);
            MeasureEmitter.emit(uiCompanion, composerImpl, overlayKeyHash, composerImpl);
            NodeEmitter.set(composerImpl, setModifier, overlayMaterialized);
            // The mark uses the same top-end alignment, 8.0 padding and 20 size as the bordered
            // square, so the two line up.
            Modifier markFrame = PaddingHelpers.pad(8.0F, composerImpl, aligner.align(companion, topEnd));
            CollectionUtils.e(composerImpl).getClass();
            Modifier markModifier = Backgrounds.background(ArrayUtils.a(2.0F, composerImpl, ModifierFactory.size(markFrame, 20.0F)), ColorScheme.a_4, 2);
            MeasurePolicy markPolicy = BoxKt.d(Shapes.a.e, false);
            int markKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ParcelableSnapshotMutableLongState markLocals = composerImpl.currentLocalMap();
            Modifier markMaterialized = LayoutKt.c(composerImpl, markModifier);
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

            Emitter.emit(uiCompanion, composerImpl, markPolicy, composerImpl, markLocals);
            MeasureEmitter.emit(uiCompanion, composerImpl, markKeyHash, composerImpl);
            NodeEmitter.set(composerImpl, setModifier, markMaterialized);
            // The check mark vector is built once and cached.
            VectorIcon icon = CheckIcons.cached;
            // Only the first checked pass reaches this branch; later ones find the stored icon.
            if (icon == null) {
               VectorIcon.Builder builder = new VectorIcon.Builder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = PathDefaults.FILL_TYPE;
               ConcurrentCache fill = new ConcurrentCache(Color.FILL);
               ArrayList nodes = new ArrayList(32);
               nodes.add(new PathCommand.MoveTo(9.0F, 16.17F));
               nodes.add(new PathCommand.LineTo(4.83F, 12.0F));
               nodes.add(new PathCommand.RelativeLineTo(-1.42F, 1.41F));
               nodes.add(new PathCommand.LineTo(9.0F, 19.0F));
               nodes.add(new PathCommand.LineTo(21.0F, 7.0F));
               nodes.add(new PathCommand.RelativeLineTo(-1.41F, -1.41F));
               nodes.add(((PathCommand.Close) null).INSTANCE);
               ((VectorIcon.Builder) null).addPath(builder, nodes, fill);
               icon = builder.build();
               CheckIcons.cached = icon;
            }

            long tint = Color.TINT;
            // The icon is drawn at 16 inside the 20-size mark, tinted Color.TINT and with no
            // content description.
            TextKt.a(icon, (String)null, IconSizes.size(composerImpl, companion, 16.0F), tint, composerImpl, 3120, 0);
            // Closes the mark node, the overlay node and the replace group opened in this branch.
            NodeCloser.endAll(composerImpl, true, true, false);
         } else {
            composerImpl.startReplaceGroup(-1212320176);
            // An empty group is still opened and closed so the unchecked case has a group of its
            // own under a different key.
            composerImpl.end(false);
         }

         // Closes the outer box node.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Stores the caller's changed flags, not dirty, with the same modifier and checked.
         scope.d = new CheckmarkRestart(changed, modifier, checked);
      }

   }
}
