package unnamed;

public final class MotionTokens {
    public static final BezierEasing standardCurve;
    public static final BezierEasing emphasizedCurve;

    public static final MotionDefaults instance;

    static {
        standardCurve = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        emphasizedCurve = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);

        instance = new MotionDefaults();
    }
}
