/*
 * Interface whose two default methods throw IllegalStateException unless an implementer overrides
 * them. A static helper fills in the defaults for renderContent's optional arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public interface OverlayComposable {
    default void onEvent(FailureHandler onEvent) {
        throw new IllegalStateException("The method is not implemented");
    }

    default void renderContent(int itemCount, Function1<? super Integer, ? extends Object> key,
            Function1<? super Integer, ? extends Object> contentType,
            QuadFunction<? super ItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        throw new IllegalStateException("The method is not implemented");
    }

    static void renderContentDefault(OverlayComposable overlayComposable, int i, Function1 function1, QuadFunction quadFunction, int i2) {
        // Bit 2 of the mask replaces the key function with null, and contentType is always
        // AnimateFab.DEFAULT; a mask of 2 therefore passes a null key.
        overlayComposable.renderContent(i, (i2 & 2) != 0 ? null : function1, AnimateFab.DEFAULT, quadFunction);
    }
}
