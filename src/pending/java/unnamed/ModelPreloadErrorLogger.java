/*
 * Error callback that logs model preload failures at error level, plus a static helper that sets a
 * span after removing identical ones.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.util.Log;

public final class ModelPreloadErrorLogger implements ErrorCallback {
    public static final ModelPreloadErrorLogger a = new ModelPreloadErrorLogger();

    public static void setExclusiveSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        for (Object existing : spannableStringBuilder.getSpans(start, end, obj.getClass())) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. A span of the same class with equal start,
            // end and flags is removed first, so repeated calls do not stack duplicates.
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(obj, start, end, 33);
    }

    @Override
    public void onError(Exception e) {
        LogTag logTag = LogTags.visionBase;
        // Priority 6 is Log.ERROR, so nothing is logged unless the tag allows error level.
        if (Log.isLoggable(logTag.tag, 6)) {
            Log.e("MobileVisionBase", logTag.format("Error preloading model resource"), e);
        }
    }
}
