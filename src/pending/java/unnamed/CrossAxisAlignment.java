/*
 * Places a child across the layout's cross axis, either by a horizontal or vertical alignment or
 * by lining up a named alignment line. A caller asks calculatePosition for an offset within the
 * free space; it passes in the child's size, the layout direction and the line position already
 * chosen for the row. Only the alignment-line variant reports a line position through
 * calculateAlignmentLine; the base version returns null.
 */
package unnamed;

public abstract class CrossAxisAlignment {

    public static final class AlignmentLineAlignment extends CrossAxisAlignment {
        public final AlignmentLineSource.Value alignmentLine;

        public AlignmentLineAlignment(AlignmentLineSource.Value value) {
            this.alignmentLine = value;
        }

        @Override
        public final int calculatePosition(int space, int size, LayoutDirection layoutDirection, MeasuredItem placeable, int beforeLine) {
            int linePosition = placeable.linePosition(this.alignmentLine.line);
            // Integer.MIN_VALUE from linePosition means the child has no such line, so it is
            // placed at offset 0.
            if (linePosition == Integer.MIN_VALUE) {
                return 0;
            }
            int offset = beforeLine - linePosition;
            if (layoutDirection == LayoutDirection.Rtl) {
                return (space - size) - offset;
            }
            return offset;
        }

        @Override
        public final Integer calculateAlignmentLine(MeasuredItem placeable) {
            return placeable.linePosition(this.alignmentLine.line);
        }
    }

    public static final class HorizontalAlignment extends CrossAxisAlignment {
        public final Shapes.Horizontal horizontal;

        public HorizontalAlignment(BiasAlignments.Horizontal horizontal) {
            this.horizontal = horizontal;
        }

        @Override
        public final int calculatePosition(int space, int size, LayoutDirection layoutDirection, MeasuredItem placeable, int beforeLine) {
            return this.horizontal.align(size, space, layoutDirection);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HorizontalAlignment)) {
                return false;
            }
            return ErrorReporter.areEqual(this.horizontal, ((HorizontalAlignment) obj).horizontal);
        }

        public final int hashCode() {
            return this.horizontal.hashCode();
        }

        public final String toString() {
            return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
        }
    }

    public static final class VerticalAlignment extends CrossAxisAlignment {
        public final Shapes.Vertical vertical;

        public VerticalAlignment(BiasAlignments.Vertical vertical) {
            this.vertical = vertical;
        }

        @Override
        public final int calculatePosition(int space, int size, LayoutDirection layoutDirection, MeasuredItem placeable, int beforeLine) {
            return this.vertical.align(size, space);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerticalAlignment)) {
                return false;
            }
            return ErrorReporter.areEqual(this.vertical, ((VerticalAlignment) obj).vertical);
        }

        public final int hashCode() {
            return this.vertical.hashCode();
        }

        public final String toString() {
            return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ')';
        }
    }

    public abstract int calculatePosition(int space, int size, LayoutDirection layoutDirection, MeasuredItem placeable, int beforeLine);

    public Integer calculateAlignmentLine(MeasuredItem placeable) {
        return null;
    }
}
