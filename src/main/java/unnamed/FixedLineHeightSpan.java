/*
 * Line-height span that forces every line it covers to the fixed height given at construction. It
 * does this by scaling the font metrics' descent and setting the ascent from it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        // Ascent is normally negative, so this is the font's full natural height.
        int height = fm.descent - fm.ascent;

        // Zero or negative height leaves the metrics untouched, so the scale factor never divides
        // by zero.
        if (height <= 0) {
            return;
        }

        // This reads the field, not the int parameter of the same name. For example, 30.4 rounds
        // up to 31.
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        float scaleFactor = (targetHeight * (1.0f) / (float) height);
        long descent = (long) fm.descent;
        // Worked example: ascent -20 and descent 5 give height 25. A target of 31 scales by 1.24,
        // so descent becomes ceil(6.2) = 7 and ascent becomes 7 - 31 = -24.
        fm.descent = (int) Math.ceil((double) descent * (double) scaleFactor);
        fm.ascent = fm.descent - targetHeight;
    }
}
