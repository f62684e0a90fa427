/*
 * One Function3 class serves two lambdas chosen by index: 0 runs optional composable content
 * inside a box scope, and any other value, negatives included, measures a gauge layout. invoke
 * casts the three arguments to the types the chosen branch needs, so a caller must pass arguments
 * that match its index or a ClassCastException follows.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasureScope;

public final class Function3Adapter implements Function3 {
    public final int index;
    public final Object arg;

    public Function3Adapter(int index, Object arg) {
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                return invokeBoxContent((BoxScope) p1, (RuntimeComposer) p2, (Integer) p3);
            default:
                return invokeMeasure((MeasureScope) p1, (Density) p2, (Constraints) p3);
        }
    }

    private Object invokeBoxContent(BoxScope boxScope, RuntimeComposer composer, int changed) {
        byte[] bArr = {};
        Surfaces.prepareBytes(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        // getClass() throws NullPointerException for a null scope, acting as a null check.
        boxScope.getClass();
        Surfaces.prepareBytes(bArr, new byte[]{});
        new String(bArr, charset).intern();
        Function2 function2 = (Function2) this.arg;
        // Composes only when changedAt passes; with a null content lambda just the marker is set,
        // otherwise the content is invoked with changed flags 0, and both paths end with endBlock.
        if (composer.changedAt(changed & 1, (changed & 17) != 16)) {
            if (function2 == null) {
                composer.setMarker(-265412494);
            } else {
                composer.setMarker(407080303);
                Surfaces.prepareBytes(bArr, new byte[]{});
                new String(bArr, charset).intern();
                function2.invoke(composer, 0);
            }
            composer.endBlock();
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }

    private Object invokeMeasure(MeasureScope layout, Density density, Constraints constraints) {
        GaugeState state = (GaugeState) this.arg;
        long j = constraints.value;
        PixelSize size = density.toSize(j);
        // FloatCodec.isEqual(NaN, NaN) decides how thickness is found: if true it is half the
        // cross dimension, e.g. 200 by 80 gives 100 for a vertical gauge and 40 for a horizontal
        // one; otherwise layout.toPx(Float.NaN) is used.
        int thickness = FloatCodec.isEqual(Float.NaN, Float.NaN)
                ? (state.orientation == NodeKey.Vertical ? size.width / 2 : size.height / 2)
                : layout.toPx(Float.NaN);
        int width = size.width;
        int height = size.height;
        // The single-entry map carries thickness under GaugeDefaults.SIZE_KEY into the layout
        // call, which also takes the full measured width and height.
        Map singletonMap = Collections.singletonMap(GaugeDefaults.SIZE_KEY, thickness);
        singletonMap.getClass();
        return layout.layout(width, height, singletonMap, new PlacementBlock(3, size));
    }
}
