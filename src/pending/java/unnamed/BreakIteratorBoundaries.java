/*
 * Finds the text segment that starts at or after an offset, or ends at or before it, by walking
 * the boundaries of the held BreakIterator and passing the two boundary offsets to createRange.
 * Both directions return null for empty text, for an offset outside the searchable span, or when
 * the iterator reports -1. A null breakIterator goes to ErrorReporter.fail, and if that returns,
 * throw null raises a NullPointerException.
 */
package unnamed;

import java.text.BreakIterator;

public final class BreakIteratorBoundaries
extends TextBoundaries {
    public static BreakIteratorBoundaries instance;
    public BreakIterator breakIterator;

    @Override
    public final int[] following(int offset) {
        int length = this.getText().length();
        if (length <= 0) {
            return null;
        }
        if (offset >= length) {
            return null;
        }
        // Negative offsets are clamped to 0. Example with boundaries at 0, 2, 3 and 5: offset 1 is
        // not a boundary, so it moves to 2, then end = following(2) = 3 and the range is 2 to 3.
        if (offset < 0) {
            offset = 0;
        }
        while (true) {
            BreakIterator iterator = this.breakIterator;
            if (iterator == null) {
                break;
            }
            boolean isBoundary = iterator.isBoundary(offset);
            BreakIterator current = this.breakIterator;
            if (!isBoundary) {
                // Advance to the next boundary before taking a segment.
                if (current == null) {
                    ErrorReporter.fail("impl");
                    throw null;
                }
                offset = current.following(offset);
                if (offset == -1) {
                    return null;
                }
                continue;
            }
            if (current == null) {
                ErrorReporter.fail("impl");
                throw null;
            }
            int end = current.following(offset);
            if (end == -1) {
                return null;
            }
            return this.createRange(offset, end);
        }
        ErrorReporter.fail("impl");
        throw null;
    }

    @Override
    public final int[] preceding(int offset) {
        int length = this.getText().length();
        if (length <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        // Offsets past the end are clamped to the text length. With boundaries at 0, 2, 3 and 5,
        // offset 4 steps back to 3, start = preceding(3) = 2, and the range is 2 to 3.
        if (offset > length) {
            offset = length;
        }
        while (true) {
            BreakIterator iterator = this.breakIterator;
            if (iterator == null) {
                break;
            }
            boolean isBoundary = iterator.isBoundary(offset);
            BreakIterator current = this.breakIterator;
            if (!isBoundary) {
                // Step back to the previous boundary before taking a segment.
                if (current == null) {
                    ErrorReporter.fail("impl");
                    throw null;
                }
                offset = current.preceding(offset);
                if (offset == -1) {
                    return null;
                }
                continue;
            }
            if (current == null) {
                ErrorReporter.fail("impl");
                throw null;
            }
            int start = current.preceding(offset);
            if (start == -1) {
                return null;
            }
            return this.createRange(start, offset);
        }
        ErrorReporter.fail("impl");
        throw null;
    }

    public BreakIteratorBoundaries(int n) {
        super(n);
    }
}
