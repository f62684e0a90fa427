/*
 * A Function0 whose tag picks what invoke does with payload. Tag 0 runs payload as a Function0,
 * and tag 1 hands it to TVMatchSuccessContentKt.invokeCallback. Any other tag reads a
 * SubcompositionState from a SubcomposeStateHolder. If its currentIndex differs from the root's
 * child count, it sets forceRecompose on every occupied node state and asks the root to remeasure.
 * The tag is fixed at construction, so payload must have the type that tag expects or the cast
 * fails.
 */
package unnamed;

import com.misazo.player.presentation.tv.match.component.TVMatchSuccessContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.collection.MutableVector;

public final class ActionRunner2 implements Function0 {
  public final int tag;
  public final Object payload;

  public ActionRunner2(int tag, Object payload) {
    this.tag = tag;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (tag) {

      case 0: {
        ((Function0) payload).invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        Function0 callback = (Function0) payload;
        return TVMatchSuccessContentKt.invokeCallback(callback);
      }

      default: {
        SubcompositionState recomposeScopeImpl = ((SubcomposeStateHolder) payload).getState();
        ApplierNode nodeApplier = recomposeScopeImpl.root;

        // The child count of the root is compared with currentIndex, and nothing is marked or
        // remeasured when they match.
        int trackIndex = ((MutableVector.Wrapper) nodeApplier.children()).vector.size;
        if (recomposeScopeImpl.currentIndex != trackIndex) {

          Object[] keys = recomposeScopeImpl.nodeStates.values;
          long[] values = recomposeScopeImpl.nodeStates.metadata;

          int length = values.length - 2;
          if (length >= 0) {
            // Marks every occupied slot of the state map for recomposition.
            for (int index = 0; index <= length; index++) {
              long value = values[index];
              // The constant is 0x8080808080808080L, so a whole word is skipped only when all
              // eight bytes have bit 7 set and bit 0 clear.
              if ((~value << 7 & value & 0x8080808080808080L) != -9187201950435737472L) {
                // For index below length, ~(negative) is non-negative and >>> 31 gives 0, so
                // bitCount is 8. At index == length, ~0 is -1, giving 1 and a bitCount of 7.
                int bitCount = 8 - (~(index - length) >>> 31);
                for (int bitIndex = 0; bitIndex < bitCount; bitIndex++) {
                  if ((value & 0xffL) < 128L) {
                    // The slot for byte bitIndex of word index is index * 8 + bitIndex; for
                    // example, word 2, byte 3 is slot 19.
                    SubcompositionState.NodeState state = (SubcompositionState.NodeState) keys[(index << 3) + bitIndex];
                    state.forceRecompose = true;
                  }
                  value >>= 8;
                }
                if (bitCount != 8) break;
              }
              if (index == length) break;
            }
          }

          // A node with a lookahead root gets a lookahead remeasure, and any other node gets a
          // plain remeasure, each only if one is not already pending.
          if (nodeApplier.lookaheadRoot != null) {
            if (!nodeApplier.layoutDelegate.lookaheadMeasurePending) ApplierNode.requestLookaheadRemeasure(nodeApplier, false, 7);
          }
          else if (!nodeApplier.isMeasurePending()) ApplierNode.requestRemeasure(nodeApplier, false, 7);

        }
        return Unit.INSTANCE;
      }
    }
  }

}
