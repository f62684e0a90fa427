/*
 * Single visibility instance named protected_and_package that normalizes to plain protected.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends Renderable {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    /**
     * Returns 0 for itself and null, meaning not comparable, against internal. It returns 1
     * against private and private-to-this, so it ranks above them, and -1 against every other
     * visibility.
     */
    @Override
    public final Integer compareWith(Renderable renderable) {
        if (this == renderable) {
            return Integer.valueOf(0);
        }
        if (renderable == VisibilityConstants.INTERNAL.delegate) {
            return null;
        }
        VisibilityOrderMap ordered = VisibilityConstants.ORDERED;
        if (renderable == VisibilityConstants.PRIVATE.delegate || renderable == VisibilityConstants.PRIVATE_TO_THIS.delegate) {
            return Integer.valueOf(1);
        }
        return -1;
    }

    @Override
    public final Renderable normalize() {
        return VisibilityConstants.PROTECTED.delegate;
    }

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }
}
