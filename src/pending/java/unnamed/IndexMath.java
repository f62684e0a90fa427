package unnamed;

public final class IndexMath {

    public static int computeOffset(int value, int base, int offset) {
        return ((value - base) * 2) + offset;
    }
}
