/*
 * A d2l subclass whose only usable constructor passes its z2l root straight to the superclass.
 */
package unnamed;

public final class PlaceholderBinding extends d2l {
    private PlaceholderBinding() {
        super(null);
        throw null;
    }

    public PlaceholderBinding(z2l root) {
        super(root);
    }
}
