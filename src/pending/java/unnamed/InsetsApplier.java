/*
 * Runs during placement with a RulerPlacementScope, publishing window-insets ruler values only
 * when at least one ruler observer is registered. For every insets ruler it provides the current
 * and maximum insets, plus the source and target insets while that ruler is animating. All of
 * these are sized to the layout's width and height. It then provides the left, top, right and
 * bottom of each rect ruler from the Rect held in the state at the same index.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.Unit;

public final class InsetsApplier implements OneArgLambda {
    public final RootCoordinator.InsetsScope listener;

    public InsetsApplier(final RootCoordinator.InsetsScope listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o) {
        final RulerPlacementScope scope = (RulerPlacementScope) o;
        final RootCoordinator coordinator = this.listener.this$0;
        // With no ruler observers, nothing is provided and the lambda just returns Unit.
        if (coordinator.getInsetsListener().rulerObservers.count() > 0) {
            final RulerDefaults defaults = InsetsRulers.defaults;
            final long packedSize = scope.getCoordinates().getPackedSize();
            final RulerValueMap rulerValues = coordinator.getInsetsListener().rulerValues;
            // The packed size holds the width in the high 32 bits and the height in the low 32.
            // For example, 0x0000010000000200 gives width 256 and height 512.
            final int width = (int) (packedSize >> 32);
            final int height = (int) (packedSize & 0xFFFFFFFFL);
            final InsetsRuler[] rulers = InsetsRulers.ALL;
            // j is never touched by the for-each loop, so it is still 0 when the rect loop starts.
            int j = 0;
            for (final InsetsRuler ruler : rulers) {
                final Object value = rulerValues.get(ruler);
                // Forces a NullPointerException if a ruler has no entry in rulerValues, so every
                // ruler in InsetsRulers.ALL must have been registered.
                value.getClass();
                final InsetsRulerValues values = (InsetsRulerValues) value;
                InsetsRulers.provideInsets(scope, ruler.getCurrent(), values.currentInsets, width, height);
                // Source and target insets are only provided while the ruler's animation state is
                // true.
                if ((Boolean) values.isAnimating.getValue()) {
                    InsetsRulers.provideInsets(scope, values.sourceRuler, values.sourceInsets, width, height);
                    InsetsRulers.provideInsets(scope, values.targetRuler, values.targetInsets, width, height);
                }
                InsetsRulers.provideInsets(scope, ruler.getMaximum(), values.maximumInsets, width, height);
            }
            final RulerList rectStates = coordinator.getInsetsListener().rectStates;
            if (rectStates.isNotEmpty()) {
                final IndexedList<RectRulers> rectRulerList = coordinator.getInsetsListener().rectRulers;
                final Object[] content = rectStates.content;
                final int size = rectStates.size;
                // rectStates and rectRulerList are paired by index, so rectRulerList needs at
                // least size entries.
                for (; j < size; ++j) {
                    final ValueState rectState = (MutableValueState) content[j];
                    final RectRulers rectRulers = rectRulerList.get(j);
                    final Rect rect = (Rect) rectState.getValue();
                    scope.provide(rectRulers.getLeft(), rect.left);
                    scope.provide(rectRulers.getTop(), rect.top);
                    scope.provide(rectRulers.getRight(), rect.right);
                    scope.provide(rectRulers.getBottom(), rect.bottom);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
