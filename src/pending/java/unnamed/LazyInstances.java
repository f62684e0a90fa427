/*
 * Holds a LazyHolder whose Color2 value comes from ColorFactory.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class LazyInstances {

  public static final LazyHolder<Color> instance = new LazyHolder<>(
      ColorFactory.INSTANCE);
}
