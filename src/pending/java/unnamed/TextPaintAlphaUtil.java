/*
 * Sets a TextPaint's alpha from a 0 to 1 fraction and, as a ValueProvider, returns an int read
 * from FlagSource.
 */
package unnamed;

import android.text.TextPaint;

import java.util.List;

public final class TextPaintAlphaUtil implements ValueProvider {
    public static final TextPaintAlphaUtil ALPHA_INSTANCE = new TextPaintAlphaUtil();
    public static final TextPaintAlphaUtil ALPHA_INSTANCE_2 = new TextPaintAlphaUtil();

    public static final void setTextAlpha(TextPaint textPaint, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        // The fraction is clamped to [0, 1] and then scaled: 0.5 gives Math.round(127.5) = 128.
        // NaN returns early and leaves the alpha unchanged.
        int round = Math.round((f > 1.0f ? 1.0f : f) * 255.0f);
        textPaint.setAlpha(round);
    }

    @Override
    public Object value() {
        List flags = FlagList.ENTRIES;
        return (int) FlagSource.SUPPLIER.get().numericValue();
    }
}
