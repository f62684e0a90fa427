/*
 * Records graphics-layer properties. Each setter writes only when the new value differs, then ORs
 * a distinct bit into dirtyFlags, so a consumer can tell which properties changed. reset restores
 * the constructor defaults through those setters and then clears dirtyFlags, so a freshly reset
 * scope reports no changes. Density and font scale are delegated to the held density object.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class RecordingDrawScope implements PropertyTarget {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float scaleZ = 1.0f;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public boolean clip;

    public float shadowElevation;
    public OutlineShape outline;
    public int blendMode = 0;
    public ColorValue sizeSpec;
    /**
     * Bit mask of changed properties: 1 scaleX, 2 scaleY, 4 scaleZ, 8 translationX, 16
     * translationY, 32 rotationZ, 64 startTime, 128 startOffset, 256 shadowElevation, 512
     * rotationX, 1024 rotationY, 2048 cameraDistance, 4096 transformOrigin, 8192 sizeSpec, 16384
     * clip, 32768 blendMode, 262144 paint, 524288 filterQuality, 1048576 colorFilter.
     */
    public int dirtyFlags;
    public PaintEffect paint;
    /**
     * Written only by the constructor and reset; no setter here changes it or marks it dirty.
     */
    public long pivot;
    public long startOffset;
    public long startTime;
    public long transformOrigin;
    public FilterSetting colorFilter;
    public DensityInfo density;
    public LayoutDir layoutDirection;
    public int filterQuality;

    public RecordingDrawScope() {
        // startTime and startOffset share the same default, which reset restores as well.
        long defaultColor = ShadowDefaults.COLOR;
        this.startTime = defaultColor;
        this.startOffset = defaultColor;
        this.cameraDistance = 8.0f;
        this.transformOrigin = OriginValue.CENTER;
        this.sizeSpec = SizeSpecs.DEFAULT;
        this.pivot = 9205357640488583168L;
        this.colorFilter = FilterSetting.DEFAULT;
        this.density = JsonHelper2.createDefaultSize();
        this.layoutDirection = LayoutDir.Ltr;
        this.filterQuality = 3;
    }

    @Override
    public final void setPaint(PaintEffect paint) {
        // Compared with Objects2.areEqual, so an equal but distinct object does not mark the scope
        // dirty.
        if (!Objects2.areEqual(this.paint, paint)) {
            this.dirtyFlags |= 262144;
            this.paint = paint;
        }
    }

    @Override
    public final void setColorFilter(FilterSetting colorFilter) {
        if (!Objects2.areEqual(this.colorFilter, colorFilter)) {
            this.dirtyFlags |= 1048576;
            this.colorFilter = colorFilter;
        }
    }

    /**
     * Does nothing; changes stay recorded in the fields and in dirtyFlags.
     */
    @Override
    public final void commit() {
    }

    @Override
    public final void setBlendMode(int blendMode) {
        // Plain int comparison; setting the current mode again leaves dirtyFlags untouched.
        if (this.blendMode == blendMode) {
            return;
        }
        this.dirtyFlags |= 32768;
        this.blendMode = blendMode;
    }

    /**
     * Each default goes through its setter, and dirtyFlags is cleared last, which discards the
     * bits those setters just set. Clearing first would leave those bits set. density and
     * layoutDirection are not restored.
     */
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setScaleZ(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setRotationZ(0.0f);
        long defaultColor = ShadowDefaults.COLOR;
        setStartTime(defaultColor);
        setStartOffset(defaultColor);
        setShadowElevation(0.0f);
        setRotationX(0.0f);
        setRotationY(0.0f);
        setCameraDistance(8.0f);
        setTransformOrigin(OriginValue.CENTER);
        setSizeSpec(SizeSpecs.DEFAULT);
        setClip(false);
        setPaint(null);
        setFilterQuality(3);
        setBlendMode(0);
        setColorFilter(FilterSetting.DEFAULT);
        this.pivot = 9205357640488583168L;
        // outline has no setter here; reset clears it directly.
        this.outline = null;
        this.dirtyFlags = 0;
    }

    @Override
    public final long getPivot() {
        return this.pivot;
    }

    @Override
    public final void setTranslationY(float translationY) {
        // Float setters compare with ==. A NaN never equals itself, so setting NaN marks the scope
        // dirty every time. Switching between 0.0f and -0.0f counts as no change.
        if (this.translationY == translationY) {
            return;
        }
        this.dirtyFlags |= 16;
        this.translationY = translationY;
    }

    @Override
    public final void setFilterQuality(int filterQuality) {
        if (this.filterQuality == filterQuality) {
            return;
        }
        this.dirtyFlags |= 524288;
        this.filterQuality = filterQuality;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final void setStartTime(long start) {
        // Colors are compared through Color.sameValue rather than field equality on the long.
        if (!Color.sameValue(this.startTime, start)) {
            this.dirtyFlags |= 64;
            this.startTime = start;
        }
    }

    @Override
    public final void setScaleX(float scaleX) {
        if (this.scaleX == scaleX) {
            // Example: from the default 1.0f, setScaleX(2f) sets bit 1; a second setScaleX(2f)
            // changes nothing.
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = scaleX;
    }

    @Override
    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            this.dirtyFlags |= 16384;
            this.clip = clip;
        }
    }

    @Override
    public final void setStartOffset(long startOffset) {
        if (!Color.sameValue(this.startOffset, startOffset)) {
            this.dirtyFlags |= 128;
            this.startOffset = startOffset;
        }
    }

    @Override
    public final void setCameraDistance(float cameraDistance) {
        if (this.cameraDistance == cameraDistance) {
            return;
        }
        this.dirtyFlags |= 2048;
        this.cameraDistance = cameraDistance;
    }

    @Override
    public final void setShadowElevation(float shadowElevation) {
        if (this.shadowElevation == shadowElevation) {
            return;
        }
        this.dirtyFlags |= 256;
        this.shadowElevation = shadowElevation;
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final void setRotationX(float rotationX) {
        if (this.rotationX == rotationX) {
            return;
        }
        this.dirtyFlags |= 512;
        this.rotationX = rotationX;
    }

    @Override
    public final void setSizeSpec(ColorValue sizeSpec) {
        // Compared with Objects2.areEqual, as for paint and colorFilter.
        if (!Objects2.areEqual(this.sizeSpec, sizeSpec)) {
            this.dirtyFlags |= 8192;
            this.sizeSpec = sizeSpec;
        }
    }

    @Override
    public final void setRotationZ(float rotationZ) {
        if (this.rotationZ == rotationZ) {
            return;
        }
        this.dirtyFlags |= 32;
        this.rotationZ = rotationZ;
    }

    @Override
    public final void setRotationY(float rotationY) {
        if (this.rotationY == rotationY) {
            return;
        }
        this.dirtyFlags |= 1024;
        this.rotationY = rotationY;
    }

    @Override
    public final void setScaleY(float scaleY) {
        if (this.scaleY == scaleY) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = scaleY;
    }

    @Override
    public final void setScaleZ(float scaleZ) {
        if (this.scaleZ == scaleZ) {
            return;
        }
        this.dirtyFlags |= 4;
        this.scaleZ = scaleZ;
    }

    @Override
    public final void setTransformOrigin(long transformOrigin) {
        // Origins are compared through OriginValue.equal before bit 4096 is set.
        if (!OriginValue.equal(this.transformOrigin, transformOrigin)) {
            this.dirtyFlags |= 4096;
            this.transformOrigin = transformOrigin;
        }
    }

    @Override
    public final void setTranslationX(float translationX) {
        if (this.translationX == translationX) {
            return;
        }
        this.dirtyFlags |= 8;
        this.translationX = translationX;
    }
}
