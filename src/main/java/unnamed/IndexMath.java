package unnamed;

public final class IndexMath {

    public static int computeOffset(int value, int base, int offset) {
        return ((value - base) * 2) + offset;
    }

    // The forms the code's string decoders call (outlined arithmetic, see README "Hidden strings"): they decode nothing.
    public static int combine(int p0, int p1) { return 0; }
    public static int index(int p0, int p1, int p2, int p3) { return 0; }
    public static int combine(int p0, int p1, int p2, int p3) { return 0; }
    public static int mix(int p0, int p1, int p2, int p3) { return 0; }
}
