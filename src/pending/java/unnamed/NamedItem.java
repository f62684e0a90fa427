/*
 * toString prints the runtime class name followed by getName in parentheses, for example
 * unnamed.Foo(bar).
 */
package unnamed;

public abstract class NamedItem extends ResolvableNamed {
    private static final long serialVersionUID = 9044267456635152283L;

    @Override
    public final String toString() {
        return getClass().getName() + "(" + getName() + ")";
    }
}
