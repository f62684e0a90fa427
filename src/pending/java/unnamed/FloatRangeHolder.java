package unnamed;

public final class FloatRangeHolder {

    public static final FloatRangeHolder DEFAULT;
    public final float scale;
    public final ValuePair<Float, Float> startRange;
    public final ValuePair<Float, Float> endRange;

    static {
        Float one = 1.0f;
        Float zero = 0.0f;
        DEFAULT = new FloatRangeHolder(new ValuePair<>(zero, zero), new ValuePair<>(one, one));
    }

    public FloatRangeHolder(ValuePair range1, ValuePair range2) {
        this.scale = 1.0f;

        this.startRange = range1;
        this.endRange = range2;
    }
}
