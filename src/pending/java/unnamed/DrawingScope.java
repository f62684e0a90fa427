/*
 * Drawing interface whose offsets, sizes and colors travel as packed long values, with abstract
 * primitives for lines, rectangles, rounded rectangles, circles, arcs, paths and images. The
 * static helpers take the same arguments plus an int mask. Each set bit marks one argument to
 * replace with a fixed value before the call goes to the matching abstract method. The
 * replacements include a zero origin, the drawing size minus the origin, alpha 1.0,
 * EmptyState.INSTANCE as style, a null filter and blend mode 3. getSize and halfSize read
 * drawMetrics, so the size-based replacements follow the current metrics.
 */
package unnamed;

public interface DrawingScope
extends DensityProvider {
    static void drawLineColorDefault(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // Only bit 0x10 is honoured here, and it turns the cap into 0; color, points and width
        // always pass through.
        scope.drawLineColor(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : cap);
    }

    static void drawRoundRectBrushDefault(DrawingScope scope, PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, DrawingStyle style, TintFilter filter, int mask) {
        // The origin is replaced first so that the size computed for bit 4 measures from the zero
        // origin; for example, a 100 by 50 scope then gets a size of 100 by 50.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        scope.drawRoundRectBrush(brush, topLeft, (mask & 4) != 0 ? offsetDifference(scope.getSize(), topLeft) : size, cornerRadius, (mask & 0x10) != 0 ? 1.0F : alpha, (mask & 0x20) != 0 ? EmptyState.INSTANCE : style,
                (mask & 0x40) != 0 ? null : filter, (mask & 0x80) != 0 ? 3 : 0);
    }

    static void drawPathColorDefault(DrawingScope scope, OutlinePath path, long color, float alpha, DrawingStyle style, int mask) {
        scope.drawPathColor(path, color, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? EmptyState.INSTANCE : style);
    }

    static void drawLineBrushDefault(DrawingScope scope, PaintBrush brush, long start, long end, float strokeWidth, float alpha, int mask) {
        // The call gets cap 0 when bit 0x10 is set and 1 otherwise; apart from the cap, only alpha
        // can be replaced.
        scope.drawLineBrush(brush, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : 1, (mask & 0x40) != 0 ? 1.0F : alpha);
    }

    static void drawImageAtDefault(DrawingScope scope, BitmapImage image, long topLeft, float alpha, TintFilter filter, int mask) {
        // Style is EmptyState.INSTANCE whatever the mask, and the filter always passes through
        // unchanged.
        scope.drawImageAt(image, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? 1.0F : alpha, EmptyState.INSTANCE, filter, (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawRectBrushDefault(DrawingScope scope, PaintBrush brush, long topLeft, long size, float alpha, DrawingStyle style, TintFilter filter, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawRectBrush(brush, origin, (mask & 4) != 0 ? offsetDifference(scope.getSize(), origin) : size, (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? EmptyState.INSTANCE : style,
                (mask & 0x20) != 0 ? null : filter, (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawArcColorDefault(DrawingScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle stroke, int mask) {
        // Only alpha, under bit 0x40, can be replaced; the stroke passes as given.
        scope.drawArcColor(color, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0F : alpha, stroke);
    }

    /**
     * Treats each long as two floats, x in the high 32 bits and y in the low 32 bits, and returns
     * the per-component difference packed the same way; for example (10, 20) minus (4, 5) gives
     * (6, 15).
     */
    static long offsetDifference(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // The mask on y keeps its sign-extended high bits from overwriting x when the two halves
        // are OR-ed.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static void drawRectColorDefault(DrawingScope scope, long color, long topLeft, long size, float alpha, TintFilter filter, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // Style is always EmptyState.INSTANCE here, so among the paint settings only filter, alpha
        // and blend mode follow the mask.
        scope.drawRectColor(color, topLeft, (mask & 4) != 0 ? offsetDifference(scope.getSize(), topLeft) : size, (mask & 8) != 0 ? 1.0F : alpha, EmptyState.INSTANCE, (mask & 0x20) != 0 ? null : filter,
                (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawCircleColorDefault(DrawingScope scope, long color, float radius, long center, DrawingStyle style, int mask) {
        // Bit 4 centres the circle at halfSize, which is derived from the current drawing size.
        scope.drawCircleColor(color, radius, (mask & 4) != 0 ? scope.halfSize() : center, (mask & 0x10) != 0 ? EmptyState.INSTANCE : style);
    }

    static void drawImageRectDefault(DrawingScope scope, BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawingStyle style, TintFilter filter, int blendMode, int filterQuality, int mask) {
        // If the destination size is replaced, it copies the source size; the filter always passes
        // through unchanged.
        scope.drawImageRect(image, (mask & 2) != 0 ? 0L : srcOffset, srcSize, (mask & 8) != 0 ? 0L : dstOffset, (mask & 0x10) != 0 ? srcSize : dstSize,
                (mask & 0x20) != 0 ? 1.0F : alpha, (mask & 0x40) != 0 ? EmptyState.INSTANCE : style, filter, (mask & 0x100) != 0 ? 3 : blendMode,
                (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawPathBrushDefault(DrawingScope scope, OutlinePath path, PaintBrush brush, float alpha, StrokeStyle stroke, TintFilter filter, int mask) {
        scope.drawPathBrush(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? EmptyState.INSTANCE : stroke, (mask & 0x10) != 0 ? null : filter,
                (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawRoundRectColorDefault(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, DrawingStyle style, int mask) {
        // Only the origin can be replaced; size, radius and style always pass through.
        scope.drawRoundRectColor(color, (mask & 2) != 0 ? 0L : topLeft, size, cornerRadius, style);
    }

    default long halfSize() {
        return ImaUtil.halveOffset(drawMetrics().size());
    }

    default void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawingStyle style, TintFilter filter, int blendMode, int filterQuality) {
        // Drops filterQuality and forwards to the nine-argument drawImageRect, which
        // implementations must supply.
        drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, filter, blendMode);
    }

    void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawingStyle style, TintFilter filter, int blendMode);

    default long getSize() {
        return drawMetrics().size();
    }

    void drawRoundRectBrush(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, DrawingStyle style, TintFilter filter, int blendMode);

    void drawImageAt(BitmapImage image, long topLeft, float alpha, DrawingStyle style, TintFilter filter, int blendMode);

    void drawPathColor(OutlinePath path, long color, float alpha, DrawingStyle style);

    void drawPathBrush(OutlinePath path, PaintBrush brush, float alpha, DrawingStyle style, TintFilter filter, int blendMode);

    void drawRectColor(long color, long topLeft, long size, float alpha, DrawingStyle style, TintFilter filter, int blendMode);

    void drawRectBrush(PaintBrush brush, long topLeft, long size, float alpha, DrawingStyle style, TintFilter filter, int blendMode);

    void drawLineColor(long color, long start, long end, float strokeWidth, int cap);

    void drawCircleColor(long color, float radius, long center, DrawingStyle style);

    void drawLineBrush(PaintBrush brush, long start, long end, float strokeWidth, int cap, float alpha);

    LayoutDirectionMode getLayoutDirection();

    void drawRoundRectColor(long color, long topLeft, long size, long cornerRadius, DrawingStyle style);

    void drawArcColor(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle stroke);

    DrawMetrics drawMetrics();
}
