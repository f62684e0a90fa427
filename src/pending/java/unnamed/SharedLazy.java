/*
 * Holds one shared LocalValue whose default value comes from DefaultColorFactory.
 */
package unnamed;

public final class SharedLazy {
    public static final LocalValue localColor = new LocalValue<>(DefaultColorFactory.INSTANCE);
}
