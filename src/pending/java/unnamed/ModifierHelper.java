package unnamed;

public final class ModifierHelper {
    public static Modifier2 applyAlpha(
            float alpha,
            boolean clip,
            Modifier2 base
    ) {
        return base.combine(new LayoutElement(alpha, clip));
    }

    public static void throwIfNull(String msg) {
        throw new NullPointerException(msg);
    }
}
