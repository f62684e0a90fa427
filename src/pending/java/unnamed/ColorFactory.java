/*
 * Produces a new Color2 with Color2.DEFAULT_VALUE each time invoke is called.
 */
package unnamed;

public final class ColorFactory implements wf6 {

  public static final ColorFactory INSTANCE = new ColorFactory();

  @Override
  public Object invoke() {
    long value = Color2.DEFAULT_VALUE;
    return new Color2(value);
  }
}
