package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Sizing contract whose defaults give width bounds of 0 and 2, a minimum touch size from
 * CallbackToFutureAdapter.a(48, 48), unbounded elevation and a corner radius of 16. Implementers
 * supply the two offsets and the progress.
 */
public interface SizeSpec {
    default float getMinWidth() {
        return 0.0f;
    }

    default float getMaxWidth() {
        return 2.0f;
    }

    default long getMinTouchSize() {
        return CallbackToFutureAdapter.a(48.0f, 48.0f);
    }

    default float getMaxElevation() {
        return Float.MAX_VALUE;
    }

    default float getCornerRadius() {
        return 16.0f;
    }

    long getStartOffset();

    long getEndOffset();

    float getProgress();
}
