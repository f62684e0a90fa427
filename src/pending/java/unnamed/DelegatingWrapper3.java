/*
 * Passes its kdp delegate to ycp and adds the qhp type, with no members of its own.
 */
package unnamed;

public final class DelegatingWrapper3 extends ycp implements qhp {
    public DelegatingWrapper3(kdp delegate) {
        super(delegate);
    }
}
