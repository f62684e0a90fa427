/*
 * Produces a new Color2 with Color2.DEFAULT_VALUE each time invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;

public final class ColorFactory implements Function0 {

  public static final ColorFactory INSTANCE = new ColorFactory();

  @Override
  public Object invoke() {
    long value = Color.DEFAULT_VALUE;
    return new Color(value);
  }
}
