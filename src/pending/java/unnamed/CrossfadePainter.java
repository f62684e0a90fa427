/*
 * Paints a timed crossfade from one painter to another. The first onDraw records the start time,
 * and each draw computes progress as elapsed uptime over durationMillis. It then draws the
 * outgoing painter followed by the incoming one, with alphas scaled from the shared alpha state.
 * Until progress reaches 1 it bumps a state counter that it also reads while drawing, so the draw
 * runs again. Once finished it drops the outgoing painter and draws only the target. Each painter
 * is scaled by the options' scale factor and centred in the draw area.
 */
package unnamed;

import android.os.SystemClock;

public final class CrossfadePainter extends BasePainter {
    public boolean finished;
    public BasePainter from;
    public final BasePainter to;
    public final ComposeOptions interpolator;
    public final int durationMillis;
    public final boolean reverse;
    public final IntStateHolder counter = new IntStateHolder(0);
    /**
     * -1 means no frame has been drawn yet; the first onDraw replaces it with the current uptime.
     */
    public long startTime = -1L;
    public final FloatStateHolder alpha;
    public final ObjectStateHolder colorFilter;

    public CrossfadePainter(BasePainter from, BasePainter to, ComposeOptions interpolator, int durationMillis, boolean reverse) {
        this.from = from;
        this.to = to;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.alpha = new FloatStateHolder(1.0F);
        this.colorFilter = StateFactory.newState(2, null);
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.alpha.setFloatValue(alpha);
        return true;
    }

    @Override
    public final boolean setColorFilter(ComposeContentBuilder colorFilter) {
        this.colorFilter.setValue(colorFilter);
        return true;
    }

    // 9205357640488583168L is the sentinel for an unspecified size
    @Override
    public final long getIntrinsicSize() {
        BasePainter from = this.from;
        // A missing painter counts as size 0, not as unspecified, so it does not force an
        // unspecified result.
        long fromSize = from != null ? from.getIntrinsicSize() : 0L;
        BasePainter to = this.to;
        long toSize = to != null ? to.getIntrinsicSize() : 0L;
        // Takes the larger width and the larger height separately, e.g. 100x40 and 60x80 give
        // 100x80; if either size is unspecified, so is the result.
        if (fromSize != 9205357640488583168L && toSize != 9205357640488583168L) {
            return PackedSizeFactory.create(
                    Math.max(PackedSize.width(fromSize), PackedSize.width(toSize)),
                    Math.max(PackedSize.height(fromSize), PackedSize.height(toSize))
            );
        } else {
            return 9205357640488583168L;
        }
    }

    @Override
    public final void onDraw(Event event) {
        if (this.finished) {
            this.drawWithTransition(event, this.to, this.alpha.getFloatValue());
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (this.startTime == -1L) {
            this.startTime = now;
        }
        // Example: durationMillis 300 with 150 ms elapsed gives 0.5; at alpha 1 the incoming
        // painter draws at 0.5, and the outgoing one at 0.5 when reverse is set or at 1 otherwise.
        float progress = (float) (now - this.startTime) / this.durationMillis;
        float clamped = RangeUtils.coerceIn(progress, 0.0f, 1.0f);
        float alpha = this.alpha.getFloatValue() * clamped;
        float fromAlpha = this.reverse ? this.alpha.getFloatValue() - alpha : this.alpha.getFloatValue();
        // finished is judged on the unclamped progress, and this frame still draws both painters
        // before from is cleared.
        this.finished = progress >= 1.0f;
        this.drawWithTransition(event, this.from, fromAlpha);
        this.drawWithTransition(event, this.to, alpha);
        if (this.finished) {
            this.from = null;
        } else {
            IntValueState state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
        }
    }

    public final void drawWithTransition(Event event, BasePainter painter, float alpha) {
        if (painter != null && alpha > 0.0f) {
            long size = event.getSize();
            long painterSize = painter.getIntrinsicSize();
            long scaledSize = size;
            if ((painterSize != 9205357640488583168L && !PackedSize.isEmpty(painterSize))
                    && (size != 9205357640488583168L && !PackedSize.isEmpty(size))) {
                // Scaling is applied only when both the painter's intrinsic size and the draw size
                // are specified and non-empty; otherwise the painter gets the full draw size.
                scaledSize = ScaleMath.times(painterSize, this.interpolator.computeScaleFactor(painterSize, size));
            }
            ObjectValueState colorFilter = this.colorFilter;
            if (size != 9205357640488583168L && !PackedSize.isEmpty(size)) {
                // Half the leftover space on each axis centres the painter, e.g. width 200 with
                // scaled width 120 insets 40 on each side; the inset is undone after drawing so
                // later draws are unaffected.
                float horizontal = (PackedSize.width(size) - PackedSize.width(scaledSize)) / 2.0f;
                float vertical = (PackedSize.height(size) - PackedSize.height(scaledSize)) / 2.0f;
                event.getDrawContext().transform.inset(horizontal, vertical, horizontal, vertical);
                painter.draw(event, scaledSize, alpha, (ComposeContentBuilder) colorFilter.getValue());
                event.getDrawContext().transform.inset(-horizontal, -vertical, -horizontal, -vertical);
            } else {
                painter.draw(event, scaledSize, alpha, (ComposeContentBuilder) colorFilter.getValue());
            }
        }
    }
}
