/*
 * Draw callback that paints the content and then, when the holder shows the start or the end
 * indicator, draws a single rectangle filled with the brush.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ScrollIndicatorDrawer implements Function1 {
    public final TextLayoutHolder state;
    public final Brush drawer;

    public ScrollIndicatorDrawer(TextLayoutHolder state, Brush drawer) {
        this.state = state;
        this.drawer = drawer;
    }

    @Override
    public final Object invoke(Object data) {
        Brush brush = this.drawer;
        TextLayoutHolder state = this.state;
        ContentDrawScope contentDrawScope = (ContentDrawScope) data;
        // Content is drawn before the indicator check, so the rectangle always lands on top of it.
        contentDrawScope.drawContent();
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = state.showStartIndicator;
        ParcelableSnapshotMutableState parcelableSnapshotMutableState2 = state.showEndIndicator;
        // One rectangle is drawn when either indicator is visible
        if (((Boolean) parcelableSnapshotMutableState.getValue()).booleanValue()
                || ((Boolean) parcelableSnapshotMutableState2.getValue()).booleanValue()) {
            DrawScope.drawRect(contentDrawScope, brush, 0L, 0L, 0.0f, null, null, 126);
        }
        return Unit.INSTANCE;
    }
}
