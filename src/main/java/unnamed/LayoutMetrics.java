/*
 * Immutable value holder bundling a timestamp, an Index, a Flags set, an x/y offset pair and a
 * count into one object. The nested Index and Flags types are plain holders too, with every field
 * assigned once in its constructor.
 */
package unnamed;

public final class LayoutMetrics {
    public final long timestamp;
    public final Index index;
    public final Flags flags;
    public final double offsetX;
    public final double offsetY;
    public final int count;

    /**
     * No argument is checked, so a null Index or Flags is stored as given, and offsets and count
     * may be any value, including negative.
     */
    public LayoutMetrics(long timestamp, Index index, Flags flags, double offsetX, double offsetY, int count) {
        this.timestamp = timestamp;
        this.index = index;
        this.flags = flags;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.count = count;
    }

    public static final class Index {
        public final int value;

        public Index(int value) {
            this.value = value;
        }
    }
    public static final class Flags {
        public final boolean enabled;
        public final boolean visible;
        public final boolean selected;

        public Flags(boolean enabled, boolean visible, boolean selected) {
            super();
            this.enabled = enabled;
            this.visible = visible;
            this.selected = selected;
        }
    }

}
