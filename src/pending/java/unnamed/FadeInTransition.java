/*
 * Fades an image result into its target. The nested Factory decides for each result whether to
 * fade or to return a NoOpTransition. Only successful results that did not come from the memory
 * cache get a FadeInTransition. The transition builds a FadeDrawable from the result's drawable,
 * scale and duration. Both the factory and the transition reject a duration of zero or less.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class FadeInTransition implements ImageTransition {
    public final TransitionTarget target;
    public final IconSource result;
    public final int durationMillis;

    /**
     * The fields are assigned before validation. A duration of zero or less is reported through
     * Errors.illegalArgument.
     */
    public FadeInTransition(TransitionTarget target, IconSource result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            Errors.illegalArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final void transition() {
        IconSource result = this.result;
        Drawable drawable = result.getDrawable();
        ScaleMode scale = result.getRequest().scale;
        boolean success = result instanceof SuccessIconSource;
        // fadeStart is false only for a success whose placeholderCached flag is set. A failed
        // result, or a success without a cached placeholder, passes true.
        boolean fadeStart = !success || !((SuccessIconSource) result).placeholderCached;
        new FadeDrawable(null, drawable, scale, this.durationMillis, fadeStart);
        if (success || result instanceof FailedIconSource) {
            return;
        }
        // Any other kind of result is unexpected
        BranchErrors.noMatch();
    }

    public static final class Factory implements ImageTransition.Factory {
        public final int durationMillis;

        /**
         * When the lowest bit of defaultsMask is set, the passed duration is replaced by 100. So
         * Factory(0, 1) gets 100 and passes validation, while Factory(0, 0) fails it.
         */
        public Factory(int durationMillis, int defaultsMask) {
            if ((defaultsMask & 1) != 0) {
                durationMillis = 100;
            }
            this.durationMillis = durationMillis;
            if (durationMillis <= 0) {
                Errors.illegalArgument("durationMillis must be > 0.");
                throw null;
            }
        }

        @Override
        public final ImageTransition create(TransitionTarget target, IconSource source) {
            if (!(source instanceof SuccessIconSource)) {
                return new NoOpTransition(target, source);
            }
            if (((SuccessIconSource) source).dataSource == DataOrigin.MEMORY_CACHE) {
                return new NoOpTransition(target, source);
            }
            return new FadeInTransition(target, source, this.durationMillis);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Factory)) {
                return false;
            }
            Factory factory = (Factory) obj;
            if (this.durationMillis == factory.durationMillis) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Only durationMillis varies the hash, which matches equals comparing only that field.
            // For example, 100 contributes 3100 on top of the constant part.
            return Boolean.hashCode(false) + (this.durationMillis * 31);
        }
    }
}
