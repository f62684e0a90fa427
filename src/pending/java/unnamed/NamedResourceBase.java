/*
 * Abstract base that passes a single string straight to its superclass constructor.
 */
package unnamed;

public abstract class NamedResourceBase extends b7l {
    public NamedResourceBase(String str) {
        super(str);
    }
}
