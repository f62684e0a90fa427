package unnamed;

public final class ShapeState {
    public final ShapeOwner owner;
    public final ShapeStyle style;
    public final FloatHolder value;
    public final ShapeSpec spec;

    public ShapeState(ShapeOwner owner, ShapeStyle style, float value, ShapeSpec spec) {
        this.owner = owner;
        this.style = style;
        this.value = new FloatHolder(value);
        this.spec = spec;
    }
}
