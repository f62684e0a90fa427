/*
 * Zero-argument supplier whose kind picks one of four actions on payload. Each kind expects a
 * different payload type, and a mismatched type fails the cast.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import kotlin.Unit;

public final class SwitchSupplier implements ValueSupplier4 {
    public final Object payload;
    public final int kind;

    public SwitchSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                SetModifierOp node = NodeLookup.find((LayoutElement) obj);
                // Kind 0 invalidates the node through its owner only when it is not attached, then
                // returns Unit.
                if (!node.attached) {
                    NodeOwners.of(node).invalidate(node);
                }
                return Unit.INSTANCE;
            case 1:
                return LoginFragment2.handleAction((LoginFragment2) obj);
            case 2:
                BackNavigator navigator = (BackNavigator) obj;
                BackCallback callback = navigator.backCallback;
                boolean z = false;
                // Back handling is enabled only when backEnabled is set and more than one entry is
                // on the stack; with a stack size of 1 the callback is disabled.
                if (navigator.backEnabled) {
                    z = navigator.backStackSize() > 1;
                }
                callback.setEnabled(z);
                return Unit.INSTANCE;
            default:
                ShimmerAnimator shimmerAnimator = (ShimmerAnimator) obj;
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                double radians = Math.toRadians(shimmerAnimator.orientation);
                // The gradient runs from the origin along the orientation angle for a length of
                // width; orientation 0 and width 100 end at (100, 0). The colors are baseColor,
                // colorCount and baseColor again, and CLAMP repeats the edge colors beyond the
                // ends.
                return new LinearGradient(0.0f, 0.0f, shimmerAnimator.width * ((float) Math.cos((float) radians)), shimmerAnimator.width * ((float) Math.sin((float) radians)), new int[]{shimmerAnimator.baseColor, shimmerAnimator.colorCount, shimmerAnimator.baseColor}, (float[]) null, tileMode);
        }
    }
}
