/*
 * Composable detail row that drives the Compose runtime directly: a full-width column with a
 * background, a divider and a padded row split into a left column (title, optional subtitle) and a
 * right column (value, optional detail). TitleAndSubtitle opens a restartable group, decides from
 * its change flags whether to run, emits four layout nodes with matching end calls, and stores a
 * restart object when a recompose scope is returned. Each optional line is shown only when its
 * text is not blank, in a replace group of its own.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

public final class SubtitledItem {
   public static final void TitleAndSubtitle(DetailRow row, Modifier modifier, RuntimeComposer composer, int changed) {
      // row is null-checked before the composer is touched, and its subtitle and valueDetail are
      // read once up front.
      row.getClass();
      String valueDetail = row.valueDetail;
      String subtitle = row.subtitle;
      ComposerImpl composerImpl = composer.createSubScope(235238354);
      Composer applier = composerImpl.applier;
      // A changed row sets 4, an unchanged one 2; 0x30 fills the modifier slot unconditionally,
      // since the body never reads the modifier argument.
      int dirty = changed | (composerImpl.changed(row) ? 4 : 2) | 0x30;
      Modifier usedModifier;
      // 0x13 keeps bit 0, row's unchanged bit 2 and bit 16, which 0x30 always sets; changed 0 with
      // an unchanged row gives 50, and 50 & 0x13 is 18, allowing a skip, while a changed row gives
      // 52 and 16, so the body runs.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         Modifier outerModifier = Backgrounds.background(ModifierFactory.fillMaxWidth(companion, 1), ColorScheme.s, 2);
         BorderStyle.Style top = BorderStyle.TOP;
         AlignmentValue.Horizontal start = Shapes.a.m;
         ButtonColors outerPolicy = ButtonDefaults.a(top, start, composerImpl, 0);
         int outerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ParcelableSnapshotMutableLongState outerLocals = composerImpl.currentLocalMap();
         Modifier outerMaterialized = LayoutKt.c(composerImpl, outerModifier);
         ComposeUiNode.COMPANION.getClass();
         // Every node below needs an applier; the throw null only runs if invalidApplier returns.
         if (applier == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory factory = SetModifierOp.CONSTRUCTOR;
         // The first pass creates the node from the factory; later passes reuse the node already
         // in place.
         if (inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         PolicySetter setPolicy = ComposeUiNode.Companion.SET_POLICY;
         // The outer node gets its measure policy, the current composition locals and its key
         // hash, then its materialized modifier; the row and both columns repeat this with
         // HashUpdater.update covering the key hash.
         NodeEmitter.set(composerImpl, setPolicy, outerPolicy);
         Function2 setLocals = ComposeUiNode.Companion.SET_LOCALS;
         NodeEmitter.set(composerImpl, setLocals, outerLocals);
         Integer boxedKeyHash = outerKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.SET_KEY_HASH;
         NodeEmitter.set(composerImpl, setKeyHash, boxedKeyHash);
         NodeEmitter.updateHash(composerImpl);
         Applier setModifier = ComposeUiNode.Companion.SET_MODIFIER;
         Strings2.setModifier(composerImpl, outerMaterialized, setModifier, composerImpl);
         // Divider drawn with 1.0 and ColorScheme.d at alpha 0.5.
         Dividers.divider(null, 1.0F, Color.withAlpha(0.5F, ColorScheme.d), composerImpl, 0, 1);
         // The row spans the full width with padding 16.0 and 12.0 and spreads its columns with
         // SPACE_BETWEEN.
         Modifier rowModifier = SymmetricPadding.apply(composerImpl, composerImpl, ModifierFactory.fillMaxWidth(companion, 1), 16.0F, 12.0F);
         RowMeasurePolicy rowPolicy = RowIcons.rowPolicy(BorderStyle.SPACE_BETWEEN, Shapes.a.k, composerImpl, 54);
         int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ParcelableSnapshotMutableLongState rowLocals = composerImpl.currentLocalMap();
         Modifier rowMaterialized = LayoutKt.c(composerImpl, rowModifier);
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

         NodeEmitter.set(composerImpl, setPolicy, rowPolicy);
         NodeEmitter.set(composerImpl, setLocals, rowLocals);
         HashUpdater.update(rowKeyHash, composerImpl, setKeyHash, composerImpl);
         NodeEmitter.set(composerImpl, setModifier, rowMaterialized);
         // The left column uses BoxScope.a with 2.0, against 1.0 for the right column, and adds
         // 8.0 of padding.
         Modifier leftWeighted = BoxScope.a(companion, 2.0F);
         CollectionUtils.e(composerImpl).getClass();
         Modifier leftModifier = SizeModifier.padding(leftWeighted, 0.0F, 0.0F, 8.0F, 0.0F, 11);
         ButtonColors leftPolicy = ButtonDefaults.a(top, start, composerImpl, 0);
         int leftKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ParcelableSnapshotMutableLongState leftLocals = composerImpl.currentLocalMap();
         Modifier leftMaterialized = LayoutKt.c(composerImpl, leftModifier);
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

         NodeEmitter.set(composerImpl, setPolicy, leftPolicy);
         NodeEmitter.set(composerImpl, setLocals, leftLocals);
         HashUpdater.update(leftKeyHash, composerImpl, setKeyHash, composerImpl);
         NodeEmitter.set(composerImpl, setModifier, leftMaterialized);
         String title = row.title;
         TextStyle bodyStyle = TextStyleDefaults.BODY;
         long primaryColor = ColorScheme.l;
         BasicTextKt.b(title, null, primaryColor, null, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle, composerImpl, 0, 24960, 110586);
         // A blank subtitle emits only an empty replace group; the two keys differ, so switching
         // between the cases replaces the group.
         if (!StringUtils2.isBlank(subtitle)) {
            composerImpl.startReplaceGroup(1782769071);
            CollectionUtils.e(composerImpl).getClass();
            GapSpacer.spacer(composerImpl, ModifierFactory.height(companion, 2.0F));
            TextStyle smallStyle = TextStyleDefaults.SMALL;
            BasicTextKt.b(subtitle, null, ColorScheme.I, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1783062176);
            composerImpl.end(false);
         }

         // Closes the left column only; the row stays open for the right column.
         composerImpl.end(true);
         Modifier rightWeighted = BoxScope.a(companion, 1.0F);
         // The right column aligns its children with Shapes.a.o.
         ButtonColors rightPolicy = ButtonDefaults.a(top, Shapes.a.o, composerImpl, 48);
         int rightKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         ParcelableSnapshotMutableLongState rightLocals = composerImpl.currentLocalMap();
         Modifier rightMaterialized = LayoutKt.c(composerImpl, rightWeighted);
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

         NodeEmitter.set(composerImpl, setPolicy, rightPolicy);
         NodeEmitter.set(composerImpl, setLocals, rightLocals);
         HashUpdater.update(rightKeyHash, composerImpl, setKeyHash, composerImpl);
         NodeEmitter.set(composerImpl, setModifier, rightMaterialized);
         BasicTextKt.b(row.value, null, primaryColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
         // Same rule as the subtitle: valueDetail is shown under the value only when not blank.
         if (!StringUtils2.isBlank(valueDetail)) {
            composerImpl.startReplaceGroup(1329848408);
            CollectionUtils.e(composerImpl).getClass();
            GapSpacer.spacer(composerImpl, ModifierFactory.height(companion, 2.0F));
            TextStyle smallStyle = TextStyleDefaults.SMALL;
            BasicTextKt.b(valueDetail, null, ColorScheme.I, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1330141513);
            composerImpl.end(false);
         }

         // Closes the right column, the row and the outer column, the three nodes still open.
         NodeCloser.endAll(composerImpl, true, true, true);
         // After a full pass the restart object gets Modifier.Companion, not the argument; after a
         // skip it keeps the argument passed in.
         usedModifier = companion;
      } else {
         composerImpl.skipToGroupEnd();
         usedModifier = modifier;
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object keeps the caller's changed flags rather than dirty.
         scope.d = new DetailRowRestart(row, usedModifier, changed);
      }

   }
}
