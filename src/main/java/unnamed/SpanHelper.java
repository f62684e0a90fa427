/*
 * Attaches a span with exclusive-exclusive flags. Any span of the same class that already covers
 * exactly the same range with those flags is removed first, so repeated calls replace that span
 * instead of stacking duplicates.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpanHelper {
  public static final SpanHelper INSTANCE = new SpanHelper();

  public static void setExclusiveSpan(
      SpannableStringBuilder spannable, Object span, int start, int end) {
    // getSpans also returns spans that only overlap the range, so the loop below keeps only exact
    // matches before removing them.
    Object[] spans = spannable.getSpans(start, end, span.getClass());
    for (Object oldSpan : spans) {
      boolean isExclusive =
          spannable.getSpanStart(oldSpan) == start
              && spannable.getSpanEnd(oldSpan) == end
              && spannable.getSpanFlags(oldSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

      if (isExclusive) {
        spannable.removeSpan(oldSpan);
      }
    }

    spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }
}
