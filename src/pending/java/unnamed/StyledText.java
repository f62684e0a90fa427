/*
 * Immutable text element that holds a string, its runs, and paint, stroke, shadow and layout
 * settings. Equality and hashing both cover all fourteen fields.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.Brush;

public final class StyledText extends Element {
    public final int alignment;
    public final int direction;
    public final Brush fillBrush;
    public final float fontSize;
    public final float letterSpacing;
    public final float lineHeight;
    public final int maxLines;
    public final List<TextRun> runs;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final Brush strokeBrush;
    public final float strokeWidth;
    public final String text;

    /**
     * The parameters come in this order: text, runs, maxLines, fill brush, font size, stroke
     * brush, stroke width, letter spacing, alignment, direction, shadow radius, shadow dx, shadow
     * dy and line height.
     */
    public StyledText(String str, List<TextRun> list, int i, Brush fillBrush, float f, Brush strokeBrush, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        this.text = str;
        this.runs = list;
        this.maxLines = i;
        this.fillBrush = fillBrush;
        this.fontSize = f;
        this.strokeBrush = strokeBrush;
        this.strokeWidth = f2;
        this.letterSpacing = f3;
        this.alignment = i2;
        this.direction = i3;
        this.shadowRadius = f4;
        this.shadowDx = f5;
        this.shadowDy = f6;
        this.lineHeight = f7;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals a
        // StyledText.
        if (o == null || StyledText.class != o.getClass()) {
            return false;
        }
        StyledText styledText = (StyledText) o;
        // The floats are compared with !=, so NaN never matches and 0.0f equals -0.0f. The runs
        // list is compared only after every other field matches.
        if (!Objects2.areEqual(this.text, styledText.text) || !Objects2.areEqual(this.fillBrush, styledText.fillBrush) || this.fontSize != styledText.fontSize || !Objects2.areEqual(this.strokeBrush, styledText.strokeBrush) || this.strokeWidth != styledText.strokeWidth || this.letterSpacing != styledText.letterSpacing || this.alignment != styledText.alignment || this.direction != styledText.direction || this.shadowRadius != styledText.shadowRadius || this.shadowDx != styledText.shadowDx || this.shadowDy != styledText.shadowDy || this.lineHeight != styledText.lineHeight || this.maxLines != styledText.maxLines) {
            return false;
        }
        return Objects2.areEqual(this.runs, styledText.runs);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in a fixed order with multiplier 31, starting with text and then
        // runs. A null fill or stroke brush adds 0.
        int iHashCode = ListParserAdapter.combineHash(this.text.hashCode() * 31, 31, this.runs);
        Brush fillBrush = this.fillBrush;
        int iA = HashUtil.hashFloat((iHashCode + (fillBrush != null ? fillBrush.hashCode() : 0)) * 31, this.fontSize, 31);
        Brush strokeBrush = this.strokeBrush;
        int iA1 = HashUtil.hashFloat(HashUtil.hashFloat((iA + (strokeBrush != null ? strokeBrush.hashCode() : 0)) * 31, this.strokeWidth, 31), this.letterSpacing, 31);
        int iC = HashCombiner2.combine(this.alignment, iA1, 31);
        int iA2 = HashUtil.hashFloat(HashUtil.hashFloat(HashUtil.hashFloat(HashUtil.hashFloat(HashCombiner2.combine(this.direction, iC, 31), this.shadowRadius, 31), this.shadowDx, 31), this.shadowDy, 31), this.lineHeight, 31);
        // maxLines is added last, with no further multiply.
        return Integer.hashCode(this.maxLines) + iA2;
    }

    // Always fails; instances are built through the full constructor
    public StyledText() {
        super();
        throw null;
    }
}
