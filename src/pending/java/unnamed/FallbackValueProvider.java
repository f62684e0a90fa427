/*
 * Supplies a LayoutResult. It prefers the primary function's non-null result. Otherwise it builds
 * a rectangle at offset 0 from the fallback node's measured size, but only while that node is
 * attached, and returns null if not.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FallbackValueProvider implements Function0 {
    public final Function0 primary;
    public final MeasuredNode fallback;

    public FallbackValueProvider(Function0 primary, MeasuredNode fallback) {
        this.primary   = primary;
        this.fallback  = fallback;
    }

    @Override
    public final Object invoke() {
        MeasuredNode c = this.fallback;
        Function0 p = this.primary;

        // A null primary is allowed and goes straight to the fallback path.
        if (p != null) {
            LayoutResult m = (LayoutResult) p.invoke();
            if (m != null) return m;
        }

        // The fallback must be non-null, since getNodeState is called before any null check. A
        // detached node is treated like no node, so the result becomes null.
        if (!c.getNodeState().attached) c = null;
        if (c != null) {
            long b = c.measuredSize;
            return Rects.fromOffsetAndSize(0L, SizeConversions.toSizeF(b));
        }
        return null;
    }
}
