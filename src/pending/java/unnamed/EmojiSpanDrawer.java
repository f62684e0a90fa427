/*
 * Draws an emoji replacement span. It works out the paint the span's text would use and fills the
 * span's background if that paint has a background color. It then draws the emoji glyph from the
 * metadata's text in the emoji typeface. When other character styles overlap the range, their
 * draw-state changes go onto a reused copy of the given paint instead of the caller's paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class EmojiSpanDrawer extends EmojiSpanBase {
    /**
     * Created on the first merged draw and reused afterwards; its contents are overwritten from
     * the incoming paint on each such draw.
     */
    public TextPaint cachedPaint;

    public EmojiSpanDrawer(EmojiSpanInfo emojiSpanInfo) {
        super(emojiSpanInfo);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint;
        CharacterStyle[] characterStyleArr = charSequence instanceof Spanned ? ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class) : null;
        // only this span alone needs no merged draw state
        if (characterStyleArr != null && characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
            TextPaint textPaint2 = this.cachedPaint;
            if (textPaint2 == null) {
                textPaint2 = new TextPaint();
                this.cachedPaint = textPaint2;
            }
            // Copying first layers the styles on the caller's current settings, not on whatever a
            // previous draw left behind.
            textPaint2.set(paint);
            int length = characterStyleArr.length;
            for (int i6 = 0; i6 < length; i6++) {
                // Metric-affecting spans are skipped; only draw-state styles are applied here.
                if (!(characterStyleArr[i6] instanceof MetricAffectingSpan)) {
                    characterStyleArr[i6].updateDrawState(textPaint2);
                }
            }
            textPaint = textPaint2;
        } else {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        // A zero bgColor skips the fill entirely.
        if (textPaint != null && textPaint.bgColor != 0) {
            // The rectangle covers the span's width from x, and runs vertically from top to
            // bottom.
            float f2 = f + this.width;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, f2, i5, textPaint);
            // Style and color are restored so the glyph is drawn with the foreground settings.
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        androidx.emoji2.text.d.a().getClass();
        float y = i4;
        Paint drawPaint = textPaint;
        // Falls back to the raw paint when it is not a TextPaint and no merge took place.
        if (drawPaint == null) {
            drawPaint = paint;
        }
        EmojiSpanInfo emojiSpanInfo = this.info;
        androidx.emoji2.text.h metadata = emojiSpanInfo.metadata;
        Typeface emojiTypeface = metadata.d;
        Typeface typeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        // The offset is twice the span's index, so index 3 gives offset 6; 2 is passed alongside
        // it.
        int i8 = emojiSpanInfo.index * 2;
        canvas.drawText(metadata.b, i8, 2, f, y, drawPaint);
        // Restores the caller's typeface after the glyph is drawn.
        drawPaint.setTypeface(typeface);
    }
}
