/*
 * Value holder for a text, a selection packed into a long, a TextClassification and a list of
 * icons. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    /**
     * A packed range, compared through TextRange.isSame and printed through TextRange.format
     * rather than as a raw long.
     */
    public final long selection;
    public final CharSequence text;
    public final ArrayList icons;
    public final TextClassification textClassification;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TextClassificationResult)) {
            return false;
        }

        TextClassificationResult that = (TextClassificationResult) other;

        // Text is compared first, then selection, classification and icons; the first mismatch
        // returns false.
        if (!Objects2.equal(this.text, that.text)) {
            return false;
        }

        if (!TextRange.isSame(this.selection, that.selection)) {
            return false;
        }

        if (!Objects2.equal(this.textClassification, that.textClassification)) {
            return false;
        }

        return Objects2.equal(this.icons, that.icons);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing calls hashCode directly on text, textClassification and icons, so
        // all three must be non-null here.
        int h = this.text.hashCode() * 31;
        int stable = TextRange.stable;
        // Folds the selection in with LongHash.combine and 31, adds the classification hash,
        // multiplies by 31, then adds the icons hash.
        int p = LongHash.combine(h, this.selection, 31);
        int t = this.textClassification.hashCode();
        int pFinal = t + p;

        int i0 = pFinal * 31;
        int i1 = this.icons.hashCode();
        i0 += i1;
        return i0;
    }

    @Override
    public final String toString() {
        String selStr = TextRange.format(this.selection);
        TextClassification tc = this.textClassification;

        StringBuilder sb = new StringBuilder();
        sb.append("TextClassificationResult(text=");
        sb.append(this.text);
        sb.append(", selection=");
        sb.append(selStr);
        sb.append(", textClassification=");
        sb.append(tc);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(")");
        return sb.toString();
    }

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    public TextClassificationResult() {
        throw null;
    }
}
