/*
 * Holds a LazyHolder whose Color2 value comes from ColorFactory.
 */
package unnamed;

public final class LazyInstances {

  public static final LazyHolder<Color2> instance = new LazyHolder<>(
      ColorFactory.INSTANCE);
}
