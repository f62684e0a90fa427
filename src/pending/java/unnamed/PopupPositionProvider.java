/*
 * Places a popup relative to anchor bounds and returns the position packed into a long, with x in
 * the high 32 bits and y in the low 32.
 */
package unnamed;

public final class PopupPositionProvider implements PopupPositioner {
    public final int offset;

    public PopupPositionProvider(int i) {
        this.offset = i;
    }

    @Override
    public final long calculatePosition(ScrollMetrics scrollMetrics, long j, LayoutDirection layoutDirection, long j2) {
        int i = scrollMetrics.left;
        int width = scrollMetrics.getWidth();
        int i2 = (int) (j2 >> 32);
        // With left 100, width 200 and popup width 80, x = 100 + 60 = 160; a negative x falls back
        // to left, and overflow past the window width aligns the right edges.
        int i3 = i + ((width - i2) / 2);
        if (i3 < 0) {
            i3 = scrollMetrics.left;
        } else if (i2 + i3 > ((int) (j >> 32))) {
            i3 = scrollMetrics.right - i2;
        }
        int i4 = (int) (j2 & 4294967295L);
        int i5 = scrollMetrics.top;
        int i6 = this.offset;
        // With top 50, popup height 30 and offset 8, y = 12; a negative result moves the popup to
        // bottom plus offset.
        int i7 = (i5 - i4) - i6;
        if (i7 < 0) {
            i7 = scrollMetrics.bottom + i6;
        }
        return ((i3 & 4294967295L) << 32) | (i7 & 4294967295L);
    }
}
