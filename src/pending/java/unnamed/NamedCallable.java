/*
 * Subclass of ycp that also implements qhp and only passes its kdp source to the parent
 * constructor.
 */
package unnamed;

public final class NamedCallable extends ycp implements qhp {
    public NamedCallable(kdp source) {
        super(source);
    }
}
