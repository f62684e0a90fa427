/*
 * Helpers for text selection: character classification, word-range lookup at an offset, mapping a
 * window pointer to a text offset, and checks for a direction change at a cursor. Points and
 * ranges travel as packed longs, with the first value (x or start) in the high 32 bits and the
 * second (y or end) in the low 32 bits. packPoint builds such points and findLineIndex unpacks
 * them the same way. getOffsetForPointer depends on findLineIndex, and getSelectionRange depends
 * on getLinePosition.
 */
package unnamed;

import android.graphics.PointF;

public final class TextSelectionKt {
    public static final boolean isSpaceChar(int i) {
        // Counts whitespace as Character.isWhitespace defines it, plus code point 160, which is
        // listed explicitly.
        return Character.isWhitespace(i) || i == 160;
    }

    public static final boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // True when the code point's Character.getType category is one of the seven listed values.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isBreakableSpace(int i) {
        if (isSpaceChar(i)) {
            int type = Character.getType(i);
            if (type != 14 && type != 13 && i != 10) {
                return true;
            }
        }
        return false;
    }

    public static final long getSelectionRange(TextLayoutState state, LayoutResult layoutResult,
            LayoutResult layoutResult2, int i) {
        // Word ranges are taken at offset i under both layout results, and ZERO is returned if
        // either range is collapsed. Otherwise the result is their union, the smaller start with
        // the larger end: for example, (3,8) and (5,12) give (3,12).
        long linePosition = getLinePosition(state, layoutResult, i);
        if (TextRange.isCollapsed(linePosition)) {
            return TextRange.ZERO;
        }
        long linePosition2 = getLinePosition(state, layoutResult2, i);
        if (TextRange.isCollapsed(linePosition2)) {
            return TextRange.ZERO;
        }
        int start = (int) (linePosition >> 32);
        int min = Math.min(start, (int) (linePosition2 >> 32));
        int end = (int) (linePosition2 & 0xffffffffL);
        return TextRangeFactory.packTextRange(min, Math.max((int) (linePosition & 0xffffffffL), end));
    }

    public static final int getOffsetForPointer(TextLayoutState state, long position, SizeSpec sizeSpec) {
        // Returns -1 when there is no layout, no coordinates, or when the point lies outside every
        // line plus tolerance.
        LayoutSnapshot snapshot = state.getLayoutResult();
        if (snapshot != null) {
            ParagraphLayout paragraphs = snapshot.layoutResult.paragraphs;
            DensityScope coordinates = state.getCoordinates();
            if (coordinates != null) {
                long localPosition = coordinates.fromWindow(position);
                int findLineIndex = findLineIndex(paragraphs, localPosition, sizeSpec);
                if (findLineIndex != -1) {
                    float top = paragraphs.getLineTop(findLineIndex);
                    float bottom = paragraphs.getLineBottom(findLineIndex);
                    // Moves y to the middle of the found line before the lookup, so a pointer near
                    // the line's edge still resolves inside that line. For example, top 20 and
                    // bottom 40 give y 30.
                    long centered = Offset.copyWithY(localPosition, (top + bottom) / 2.0f, 1);
                    return paragraphs.getOffsetForPosition(centered);
                }
            }
        }
        return -1;
    }

    public static final long getLinePosition(TextLayoutState state, LayoutResult layoutResult, int i) {
        ParagraphLayout paragraphs;
        LayoutSnapshot snapshot = state.getLayoutResult();
        if (snapshot != null) {
            paragraphs = snapshot.layoutResult.paragraphs;
        } else {
            paragraphs = null;
        }
        DensityScope coordinates = state.getCoordinates();
        if (paragraphs != null && coordinates != null) {
            // The position looked up is the window origin (0L) converted to local coordinates and
            // mapped by the given layout result, not a pointer position.
            long mapped = layoutResult.mapPosition(coordinates.fromWindow(0L));
            return paragraphs.getRangeForPosition(mapped, i, TextGranularity.Companion.WORD);
        }
        return TextRange.ZERO;
    }

    public static final int findLineIndex(ParagraphLayout paragraphs, long position, SizeSpec sizeSpec) {
        // Without a SizeSpec the tolerance is zero, so the point must fall exactly within the
        // line's height and the paragraph width.
        float tolerance = sizeSpec != null ? sizeSpec.getTolerance() : 0.0f;
        int line = paragraphs.getLineForVertical(Float.intBitsToFloat((int) (position & 4294967295L)));
        // Rejects the line when y lies further above its top or below its bottom than the
        // tolerance allows. It also rejects it when x lies left of 0 or right of the width by more
        // than the tolerance. For example, with tolerance 4 and width 200, x -3 passes and x 205
        // fails.
        if (Float.intBitsToFloat((int) (position & 4294967295L)) < paragraphs.getLineTop(line) - tolerance
                || Float.intBitsToFloat((int) (position & 4294967295L)) > paragraphs.getLineBottom(line) + tolerance
                || Float.intBitsToFloat((int) (position >> 32)) < (-tolerance)
                || Float.intBitsToFloat((int) (position >> 32)) > paragraphs.width + tolerance) {
            return -1;
        }
        return line;
    }

    public static final long packPoint(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        // Puts x in the high 32 bits and y in the low 32 bits. Masking y stops its sign extension
        // from overwriting x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final boolean isCursorAtBoundary(TextLayoutResult layout, int i) {
        boolean atLineEdge;
        ParagraphLayout paragraphs = layout.paragraphs;
        int line = paragraphs.getLineForOffset(i);
        // At its line's start or end, an offset compares the paragraph direction with the bidi
        // direction there. Elsewhere it compares the bidi directions at i and i-1. Either mismatch
        // returns true.
        if (i != layout.getLineStart(line) && i != paragraphs.getLineEnd(line, false)) {
            atLineEdge = false;
        } else {
            atLineEdge = true;
        }
        if (atLineEdge ? layout.getParagraphDirection(i) != layout.getBidiDirection(i)
                : layout.getBidiDirection(i) != layout.getBidiDirection(i - 1)) {
            return true;
        }
        return false;
    }
}
