package unnamed;

/**
 * Supplies a zero-by-zero size as the default.
 */
public final class DefaultSizeFactory implements NoArgFunction {
    @Override
    public final Object invoke() {
        return new SizeSpec(0, 0);
    }
}
