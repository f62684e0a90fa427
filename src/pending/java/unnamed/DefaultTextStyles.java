package unnamed;

/**
 * Default text styles for the application.
 */
public final class DefaultTextStyles {
    public static final vfh DEFAULT_STYLE = vfh.b(vfh.d, 0L, 0L, null, null, 0L, null, 0L, new voc(), null, 16252927);
}
