/*
 * Acts as one of two functions chosen by id. With id 0 it writes inset ruler values into a
 * RulerValueScope, using the layout size and the ruler and rect states of the host layout of the
 * captured RulerUpdater. Any other id forwards the argument to the splash activity's
 * observeConsentState.
 */
package unnamed;

import android.graphics.Rect;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowInsetsFunction implements Function1 {
    public final int id;
    public final Object target;

    public WindowInsetsFunction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object insetsResult) {
        switch (this.id) {
            case 0: {
                InsetsHostLayout.RulerUpdater updater = (InsetsHostLayout.RulerUpdater) this.target;
                RulerValueScope scope = (RulerValueScope) insetsResult;
                InsetsHostLayout host = updater.this$0;
                // Nothing is written unless at least one ruler is active.
                if (host.getInsetsListener().activeRulerCount.getIntValue() > 0) {
                    RulerDefaults defaults = InsetsRulerHelper.DEFAULTS;
                    long size = scope.getCoordinates().getSize();
                    RulerStateMap rulerStates = host.getInsetsListener().rulerStates;
                    // width is packed in the high 32 bits, height in the low 32 bits
                    int width = (int) (size >> 32);
                    // The mask keeps only the low half; for example, size (1080L << 32) | 2400
                    // gives width 1080 and height 2400.
                    int height = (int) (size & 0xffffffffL);
                    // For each ruler type, the current and maximum rulers are always provided, and
                    // the source and target rulers only while that type's state is animating.
                    for (InsetsRulerType rulerType : InsetsRulerHelper.RULER_TYPES) {
                        // The cast and the field reads after it assume lookup returns a state for
                        // every ruler type.
                        AnimatedRulerState rulerState = (AnimatedRulerState) rulerStates.lookup(rulerType);
                        InsetsRulerHelper.provideRuler(scope, rulerType.getCurrent(), rulerState.currentInsets, width, height);
                        if ((Boolean) rulerState.animating.getValue()) {
                            InsetsRulerHelper.provideRuler(scope, rulerState.sourceRuler, rulerState.sourceInsets, width, height);
                            InsetsRulerHelper.provideRuler(scope, rulerState.targetRuler, rulerState.targetInsets, width, height);
                        }
                        InsetsRulerHelper.provideRuler(scope, rulerType.getMaximum(), rulerState.maximumInsets, width, height);
                    }
                    RectStateList rectStates = host.getInsetsListener().rectStates;
                    if (rectStates.isNotEmpty()) {
                        IndexedList<RectRulers> rectRulers = host.getInsetsListener().rectRulers;
                        Object[] content = rectStates.content;
                        int count = rectStates.size;
                        // Only the first size slots of content are read; each rect state is paired
                        // with the rulers at the same index, so rectRulers must hold at least that
                        // many entries in the same order.
                        for (int index = 0; index < count; index++) {
                            ValueState rectState = (MutableValueState) content[index];
                            RectRulers rulers = rectRulers.get(index);
                            Rect value = (Rect) rectState.getValue();
                            scope.setRulerValue(rulers.getLeft(), value.left);
                            scope.setRulerValue(rulers.getTop(), value.top);
                            scope.setRulerValue(rulers.getRight(), value.right);
                            scope.setRulerValue(rulers.getBottom(), value.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // The target and argument are cast here, so a wrong type fails at call time with
                // ClassCastException.
                return MBSplashActivity.observeConsentState((MBSplashActivity) this.target, (ConsentUpdate) insetsResult);
        }
    }
}
