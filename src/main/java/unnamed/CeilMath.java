package unnamed;

public final class CeilMath {
    public static final int ceilToInt(float f) {
        int i = Math.round((float) Math.ceil(f));
        return i;
    }
}
