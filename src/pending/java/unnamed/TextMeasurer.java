/*
 * Measures the pixel bounds of a text range, taking styling spans into account when they change
 * text metrics. Plain text, or a range with no such spans, is measured in one call; otherwise the
 * range is cut at span transitions, each run is measured with a paint adjusted by its spans, and
 * the runs are joined side by side.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        Rect rect;
        // Starting the search at i - 1 also catches a transition exactly at i; a result other than
        // i2 means some metric-affecting span starts or ends within the range.
        if ((charSequence instanceof Spanned) && ((Spanned) charSequence).nextSpanTransition(i - 1, i2, MetricAffectingSpan.class) != i2) {
            rect = new Rect();
            Rect rect2 = new Rect();
            TextPaint textPaint2 = new TextPaint();
            while (i < i2) {
                Spanned spanned = (Spanned) charSequence;
                int nextSpanTransition = spanned.nextSpanTransition(i, i2, MetricAffectingSpan.class);
                MetricAffectingSpan[] metricAffectingSpanArr = spanned.getSpans(i, nextSpanTransition, MetricAffectingSpan.class);
                // The paint is reset from the base paint for each run, so one run's styling never
                // carries into the next.
                textPaint2.set(textPaint);
                for (MetricAffectingSpan metricAffectingSpan : metricAffectingSpanArr) {
                    // Zero-length spans are skipped.
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                // API 29 and later measure the CharSequence itself; older versions measure a
                // String copy of it.
                if (Build.VERSION.SDK_INT >= 29) {
                    TextBoundsApi.getTextBounds(textPaint2, charSequence, i, nextSpanTransition, rect2);
                } else {
                    textPaint2.getTextBounds(charSequence.toString(), i, nextSpanTransition, rect2);
                }
                // Widths add up from left to right, while top keeps the smallest value and bottom
                // the largest, all starting from 0; runs of width 10 and 15 with tops -8 and -12
                // give right 25 and top -12.
                rect.right += rect2.width();
                rect.top = Math.min(rect.top, rect2.top);
                rect.bottom = Math.max(rect.bottom, rect2.bottom);
                i = nextSpanTransition;
            }
        } else {
            rect = new Rect();
            if (Build.VERSION.SDK_INT >= 29) {
                TextBoundsApi.getTextBounds(textPaint, charSequence, i, i2, rect);
            } else {
                textPaint.getTextBounds(charSequence.toString(), i, i2, rect);
            }
        }
        return rect;
    }
}
