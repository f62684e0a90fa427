/*
 * A Producer that returns a new ColorValue holding ColorValue.defaultValue on each call.
 */
package unnamed;

public final class DefaultColorFactory
implements Producer {
    public static final DefaultColorFactory INSTANCE = new DefaultColorFactory();

    @Override
    public final Object invoke() {
        long color = ColorValue.defaultValue;
        return new ColorValue(color);
    }
}
