/*
 * Function0 whose result depends on marker: 0 reports that no LocalGraphicsContext was provided
 * and never returns normally, and other values return DefaultLocalValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GraphicsContextSupplier implements Function0 {

    public final int marker;

    public GraphicsContextSupplier(int marker) {
        this.marker = marker;
    }

    @Override
    public final Object invoke() {
        switch (marker) {
            case 0:
                CompositionLocalErrors.noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            default:
                return DefaultLocalValue.INSTANCE;
        }
    }
}
