/*
 * Abstract read-only view exposing a name, an enabled flag and a count.
 */
package unnamed;

public abstract class Descriptor {
    public abstract String getName();

    public abstract boolean isEnabled();

    public abstract int getCount();
}
