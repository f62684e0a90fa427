/*
 * Draw callback that first calls Q1 on the draw scope, then draws the painter with the clip shape,
 * but only when enabledProvider returns true. With useGraphicsLayer set, that drawing runs after a
 * transform with factors -1 and 1 and the layer size is applied to the draw context, and r71.b is
 * called afterwards; otherwise the painter is drawn directly. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ConditionalLayerPainter implements Function1 {
    public ConditionalLayerPainter(Function0 enabledProvider, boolean useGraphicsLayer, kl7 painter, y51 clipShape) {
        this.content = painter;
        this.clipShape = clipShape;
        this.useGraphicsLayer = useGraphicsLayer;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object invoke(Object contentDrawScope) {
        j93 drawWithContent = (j93) contentDrawScope;

        // Runs before the enabled check, so it happens on every call, even when the painter is
        // skipped.
        drawWithContent.Q1();

        // enabledProvider is read on each draw, not once at construction, so a changed flag takes
        // effect on the next draw.
        if (!((Boolean) this.enabledProvider.invoke()).booleanValue()) {
            return Unit.a;
        }
        kl7 painter = this.content;
        y51 clipShape = this.clipShape;
        if (this.useGraphicsLayer) {
            long layerSize = drawWithContent.I1();
            zu1.b drawContext = drawWithContent.v1();
            long drawContextId = drawContext.d();

            drawContext.a().r();

            // The finally block passes back the id read before the transform, so r71.b runs even
            // when drawing throws.
            try {
                drawContext.a.e(-1.0f, 1.0f, layerSize);

                DrawScope.I0(drawWithContent, painter, 0L, 0.0F, clipShape, 46);
            } finally {
                r71.b(drawContext, drawContextId);
            }
        } else {
            // Same I0 call as the layered branch; only the surrounding transform differs.
            DrawScope.I0(drawWithContent, painter, 0L, 0.0F, clipShape, 46);
        }

        return Unit.a;
    }

    public final Function0 enabledProvider;
    public final kl7 content;
    public final boolean useGraphicsLayer;
    public final y51 clipShape;
}
