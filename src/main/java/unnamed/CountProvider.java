/*
 * A single-method contract that reports an integer count.
 */
package unnamed;

public interface CountProvider {
  public int count();
}
