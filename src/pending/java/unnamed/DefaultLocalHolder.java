/*
 * Holds one shared fv4 whose default value comes from DefaultValueFactory.
 */
package unnamed;

public final class DefaultLocalHolder {
    public static final fv4 instance =
            new fv4<>(DefaultValueFactory.INSTANCE);
}
