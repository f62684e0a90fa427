/*
 * Holds a single shared composition-local key whose default value is a GridStateDefault built with
 * zero.
 */
package unnamed;

public final class GridStateHolder {

    public static final CompositionLocalKey instance =
            (new CompositionLocalKey(new GridStateDefault(0)));
}
