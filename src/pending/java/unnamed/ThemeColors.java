/*
 * Builds, once at class load, a SelectionColorPair from one ARGB color and a copy derived from it.
 */
package unnamed;

public final class ThemeColors {

    public static final SelectionColorPair defaultSurfaceColor;

    static {
        long j = 4282550004L;
        long d = ColorFactory.fromArgb(j);
        defaultSurfaceColor = new SelectionColorPair(d, Alignment6.copy(d, 0.4f, 14));
    }
}
