/*
 * Computes popup bounds in root coordinates. The result is ZERO unless the coordinates from the
 * menu provider are attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider7 implements Function0 {
    public final TextContextMenuProvider source;
    public final PopupPositionProvider2 fallback;

    public ValueProvider7(TextContextMenuProvider source, PopupPositionProvider2 fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        Object provided = this.source.coordinatesSource.invoke();
        Object scope = null;

        // The cast happens before the check, so a provided value that is not a DensityScope throws
        // ClassCastException.
        if (((DensityScope) provided).isAttached()) {
            scope = provided;
        }

        BringIntoViewRequest result = BringIntoViewRequest.ZERO;

        if (scope != null) {
            DensityScope density = (DensityScope) scope;
            // localToRoot(0L) maps the local origin into root space. Translating by it moves the
            // fallback's local bounds into root coordinates.
            result = this.fallback.getBounds(density).translate(density.localToRoot(0L));
        }

        return result;
    }
}
