/*
 * Holds a composition local whose default comes from DpFactory.
 */
package unnamed;

public final class LazyHolder {
   public static final CompositionLocal2 lazyDpValue = new CompositionLocal2<>(DpFactory.INSTANCE);
}
