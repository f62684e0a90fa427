/*
 * Models one result as one of four shapes: nothing, a required bitmap with an optional scale, a
 * mutable SpannableStringBuilder, or a fixed Spanned text. Callers tell them apart by subtype.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class TextOrImageResult {

    public static final class Empty extends TextOrImageResult {
    }

    public static final class Image extends TextOrImageResult {
        public final Bitmap bitmap;
        public final Double scale;

        /**
         * The bitmap is checked before any field is set, so no Image ever holds a null bitmap. A
         * null scale is accepted as is.
         */
        public Image(Bitmap bitmap, Double scale) {
            if (bitmap == null) {
                throw new NullPointerException();
            }
            this.bitmap = bitmap;
            this.scale = scale;
        }
    }

    public static final class Editable2 extends TextOrImageResult {
        public SpannableStringBuilder builder;
    }

    public static final class Text extends TextOrImageResult {
        public final Spanned text;

        public Text(Spanned text) {
            this.text = text;
        }
    }
}
