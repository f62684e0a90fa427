/*
 * A shared singleton anchor source that reports type 1. It offers static geometry helpers, and its
 * composable lambda and named key are created once when the class loads.
 */
package unnamed;

public final class ResolutionAnchors implements AnchorSource {

    public static final ResolutionAnchors instance = new ResolutionAnchors();

    public static final androidx.compose.runtime.internal.ComposableLambda anchorTracer;

    public static final NamedKey anchorTag;

    static {
        AnchorContentLambda content = new AnchorContentLambda();
        anchorTracer = new androidx.compose.runtime.internal.ComposableLambda(758949037, content, false);
        anchorTag = new NamedKey<>("ResolutionAnchorProvider");
    }

    public static float distance(float f5, float f6, float f7, float f8) {
        // Euclidean distance from (f5, f6) to (f7, f8); from (0, 0) to (3, 4) it is 5.
        return (float) Math.hypot(f7 - f5, f8 - f6);
    }

    public static float lerp(float f3, float f4, float f) {
        // Linear interpolation: f = 0 gives f3, f = 1 gives f4, and lerp(10, 20, 0.25) is 12.5.
        return (f * f4) + ((1.0f - f) * f3);
    }

    @Override // unnamed.AnchorSource
    public int getAnchorType() {
        return 1;
    }
}
