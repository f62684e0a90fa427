/*
 * Draws the gauge's center mark as a circle in the given color at the given offset. The radius is
 * half of GaugeRenderer.barWidth after t1 converts it.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class CenterLabelDrawer implements Function3 {
    public static final CenterLabelDrawer instance = new CenterLabelDrawer();

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        DrawScope event = (DrawScope) obj0;
        long offset = ((ycc) obj1).a;
        long labelColor = ((Color) obj2).a;
        GaugeRenderer renderer = GaugeRenderer.instance;

        float radius = event.t1(GaugeRenderer.barWidth) / 2f;
        DrawScope.r0(event, labelColor, radius, offset, null, 120);

        return Unit.a;
    }
}
