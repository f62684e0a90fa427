/*
 * Holds DEFAULT_FLAGS, which the static initializer assigns the value 0.
 */
package unnamed;

public abstract class Constants2 {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Constants2.class.getClassLoader();
  }
}
