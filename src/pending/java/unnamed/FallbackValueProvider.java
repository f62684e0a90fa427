package unnamed;

public final class FallbackValueProvider implements NoArgFunction {
    public final NoArgFunction primary;
    public final MeasuredNode fallback;

    public FallbackValueProvider(NoArgFunction primary, MeasuredNode fallback) {
        this.primary   = primary;
        this.fallback  = fallback;
    }

    @Override
    public final Object invoke() {
        MeasuredNode c = this.fallback;
        NoArgFunction p = this.primary;

        if (p != null) {
            LayoutResult m = (LayoutResult) p.invoke();
            if (m != null) return m;
        }

        if (!c.getNodeState().attached) c = null;
        if (c != null) {
            long b = c.measuredSize;
            return Rects.fromOffsetAndSize(0L, SizeConversions.toSizeF(b));
        }
        return null;
    }
}
