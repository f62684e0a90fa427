/*
 * Abstract base whose subclasses receive each value as a plain Object through accept.
 */
package unnamed;

public abstract class ValueSink {
  public abstract void accept(Object value);
}
