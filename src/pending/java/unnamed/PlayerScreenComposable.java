/*
 * Composable that lays out the player screen: a top-start aligned box node that fills the width,
 * takes padding values 16 and 0, and keeps a 1.875 width-to-height ratio, with the Monomax player
 * screen filling it for the given model. The caller's changed bitmask, plus a comparison of the
 * model when those bits are unknown, decides whether the body runs or the previous output is kept.
 * The restart scope then stores a lambda so the same call can be replayed on recomposition.
 */
package unnamed;

import com.misazo.player.domain.model.PlayerModel;
import com.misazo.player.presentation.mobile.component.MonomaxPlayerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class PlayerScreenComposable {

   public static final void PlayerScreen(PlayerModel model, Composer composer, int changed) {
      // getClass throws NullPointerException for a null model before any group is opened.
      model.getClass();
      ComposerImpl restartComposer = composer.startRestartGroup(213712734);
      int dirty;
      // Bits 1 to 3 describe the model; when the caller left them unknown the model is compared
      // here and dirty gains 4 if it changed or 2 if not, with bit 8 choosing instance comparison.
      if((changed & 6) == 0) {
         boolean modelChanged;
         if((changed & 8) == 0) {
            modelChanged = restartComposer.changed(model);
         } else {
            modelChanged = restartComposer.changedInstance(model);
         }

         dirty = changed | (modelChanged ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Example: changed 0 with an unchanged model gives dirty 2, so (dirty & 3) != 2 is false and
      // the call may skip to the group end.
      if(restartComposer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier.Companion emptyModifier = Modifier.Companion.INSTANCE;
         Modifier modifier = PaddingModifiers.padding(restartComposer, SizeKt.fillMaxWidth(
            emptyModifier, 1.0F), 16.0F, 0.0F, 2
         );
         // Height follows width at ratio 1.875, so a box 300 wide is 160 tall.
         modifier = AspectRatioHelper.aspectRatio(modifier, 1.875F);
         MeasurePolicy boxPolicy
            = BoxKt.maybeCachedBoxMeasurePolicy(
            Alignment.Companion.TopStart, false
         );
         int keyHash = Long.hashCode(restartComposer.compositeKeyHash);
         CompositionLocalMap localMap = restartComposer.currentCompositionLocalScope();
         modifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         nodeCompanion.getClass();
         if(restartComposer.applier == null) {
            ComposeError.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         // While inserting, a fresh LayoutNode is created; otherwise the node already at this
         // position is reused.
         if(restartComposer.inserting) {
            restartComposer.createNode(LayoutNode.Constructor);
         } else {
            restartComposer.useNode();
         }

         // The measure policy, composition locals, key hash and modifier are written onto the node
         // before the child content is emitted.
         NodeMetaData.initNode(nodeCompanion, restartComposer, boxPolicy, restartComposer, localMap);
         NodeHashUpdater.updateNode(nodeCompanion, restartComposer, keyHash, restartComposer);
         NodeUpdater.set(restartComposer, ComposeUiNode.Companion.SetModifier, modifier);
         // The flags value carries the model's change bits shifted into the callee's
         // second-parameter slot (mask 112), and 8188 sets bits 2 to 12, one bit per argument
         // after the model.
         MonomaxPlayerKt.MonomaxPlayerScreen(
            SizeKt.fillMaxSizeDefault(emptyModifier, 1),
            model,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            restartComposer, PlayerModel.$stable << 3 | 6 | dirty << 3 & 112,
            0,
            8188
         );
         // Closes the node opened by startReusableNode; the two calls must stay paired.
         restartComposer.end(true);
      } else {
         restartComposer.skipToGroupEnd();
      }

      // A null scope means no restart is needed; otherwise the lambda replays this call with the
      // same model and changed value.
      RecomposeScopeImpl scope = restartComposer.endRestartGroup();
      if(scope != null) {
         scope.block = new ContentUpdateLambda(model, changed);
      }

   }
}
