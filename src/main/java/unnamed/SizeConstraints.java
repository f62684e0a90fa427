/*
 * Holds a set of mutable size limits and a right-to-left flag. update records a new width and
 * height into them, and swaps the axes for the minimums when rtl is set.
 */
package unnamed;

public final class SizeConstraints {
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public int startConstraint;
    public int endConstraint;
    public boolean rtl;
    public boolean hasValue;

    /**
     * The maximums always take the arguments as given, while an Integer.MIN_VALUE argument leaves
     * its minimum untouched; with rtl true, update(100, 200) gives maxWidth 100, minWidth 200 and
     * minHeight 100.
     */
    public final void update(int width, int height) {
        this.maxWidth = width;
        this.maxHeight = height;
        this.hasValue = true;
        if (this.rtl) {
            if (height != Integer.MIN_VALUE) {
                this.minWidth = height;
            }

            if (width != Integer.MIN_VALUE) {
                this.minHeight = width;
            }
        } else {
            if (width != Integer.MIN_VALUE) {
                this.minWidth = width;
            }

            if (height != Integer.MIN_VALUE) {
                this.minHeight = height;
            }
        }

    }
}
