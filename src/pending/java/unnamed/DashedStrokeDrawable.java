/*
 * Draws a vector path with an optional fill and an optional stroke, trimmed to a fractional range
 * of its length. draw first brings drawPath up to date: needsRebuild also refills basePath from
 * trimPaths, while dirty only re-trims. Both flags are cleared afterwards. rebuildPath either
 * shares basePath when the full length is kept, or measures basePath and copies the trimmed part
 * into a separate path. The stroke style is cached in pathEffect and rebuilt only when cacheStale
 * is set.
 */
package unnamed;

import java.util.List;

public final class DashedStrokeDrawable extends Drawable2 {
    public boolean cacheStale;
    public boolean dirty;
    public int join;
    public List<? extends PathSegment> trimPaths;
    public PaintBrush brush;
    public float alpha = 1.0f;
    public float strokeWidth;
    public float miter;
    public int cap;
    public float phase = 0f;
    public PaintBrush strokeBrush;
    public float strokeAlpha;
    public float trimStart;
    public float trimEnd;
    public boolean needsRebuild;
    public final Path2 basePath = PathFactory.create();
    public final Lazy2 measurer;
    public Path2 drawPath;
    public Path2 scratchPathHolder;
    public StrokeStyle pathEffect;

    public DashedStrokeDrawable() {
        int fillType = VectorDefaults.defaultFillType;
        this.trimPaths = EmptyItems.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.cap = 0;
        this.join = 0;
        this.miter = 4.0f;
        this.trimEnd = 1.0f;
        this.needsRebuild = true;
        this.cacheStale = true;
        // drawPath starts as the same object as basePath; rebuildPath uses that identity to tell
        // whether it already owns a separate path.
        this.drawPath = this.basePath;
        this.measurer = LazyFactory.create(LazyMode.NONE, new PathSegmentFactory());
    }

    @Override
    public final void draw(PathDrawScope scope) {
        if (this.needsRebuild) {
            DashCache.update(this.trimPaths, this.basePath);
            this.rebuildPath();
        } else if (this.dirty) {
            this.rebuildPath();
        }

        this.needsRebuild = false;
        this.dirty = false;
        PaintBrush fillBrush = this.brush;
        if (fillBrush != null) {
            PaintBrush localBrush = fillBrush;
            PathDrawScope.drawPathDefault(scope, this.drawPath, localBrush, this.alpha, null, null, 56);
        }

        PaintBrush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            PaintBrush localBrush = strokeBrush;
            StrokeStyle stroke = this.pathEffect;
            // A StrokeStyle is built from width, miter, cap and join only when cacheStale is set
            // or none exists yet, and is then reused on later draws.
            if (this.cacheStale || stroke == null) {
                stroke = new StrokeStyle(this.strokeWidth, this.miter, this.cap, this.join, 16);
                this.pathEffect = stroke;
                this.cacheStale = false;
            }

            PathDrawScope.drawPathDefault(scope, this.drawPath, localBrush, this.strokeAlpha, stroke, null, 48);
        }
    }

    public final void rebuildPath() {
        float start = this.trimStart;
        Path2 src = this.basePath;
        // The range 0 to 1 needs no trimming, so drawPath simply shares basePath.
        if (start == 0.0F && this.trimEnd == 1.0F) {
            this.drawPath = src;
        } else {
            // While drawPath is still shared with basePath it must be replaced, or writing the
            // trimmed segment would overwrite the source. An owned drawPath is rewound instead,
            // with its fill type kept.
            if (Equality.areEqual(this.drawPath, src)) {
                this.drawPath = PathFactory.create();
            } else {
                int fillType = this.drawPath.getFillType();
                this.drawPath.rewind();
                this.drawPath.setFillType(fillType);
            }

            Lazy2 measurer = this.measurer;
            ((PathMeasurer)measurer.getValue()).setPath(src);
            float length = ((PathMeasurer)measurer.getValue()).getLength();
            // Both ends shift by phase modulo 1. For example, trimStart 0.8, trimEnd 1.0 and phase
            // 0.1 on length 100 give startPos 90 and endPos 10, so the range wraps.
            float startPos = (this.trimStart + this.phase) % 1.0F * length;
            float endPos = (this.trimEnd + this.phase) % 1.0F * length;
            if (startPos > endPos) {
                // The trimmed range wraps around the end of the path.
                Path2 scratch = this.scratchPathHolder;
                if (scratch == null) {
                    scratch = PathFactory.create();
                    this.scratchPathHolder = scratch;
                }

                // The scratch path is reset before each piece, so start-to-length and then
                // 0-to-end are appended to drawPath one at a time.
                scratch.reset();
                ((PathMeasurer)measurer.getValue()).getSegment(startPos, length, scratch);
                PathOps.append(this.drawPath, scratch);
                scratch.reset();
                ((PathMeasurer)measurer.getValue()).getSegment(0.0F, endPos, scratch);
                PathOps.append(this.drawPath, scratch);
            } else {
                ((PathMeasurer)measurer.getValue()).getSegment(startPos, endPos, this.drawPath);
            }
        }
    }

    @Override
    public final String toString() {
        return this.basePath.toString();
    }
}
