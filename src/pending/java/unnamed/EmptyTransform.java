/*
 * Transform whose nine base constructor arguments are all null.
 */
package unnamed;

public final class EmptyTransform extends BaseTransform {
    protected EmptyTransform() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
