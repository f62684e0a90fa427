/*
 * Measures one child and, when the padding read for this node is positive, reports a size at least
 * that large in each axis. Half the spare space per axis is stored as two alignment-line offsets
 * and passed, with the size and a CenterOffsetFunction, to c0.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

public final class CenterAlignedNode extends Modifier.c
        implements lx2, fh8 {

    public LinkedHashMap alignmentLines;

    public final npa g(
            opa measureScope, fpa measurable, long constraints) {
        float padding = ((androidx.compose.ui.unit.Dp) ModifierLocalLookup.read(this, AlignmentKeys.centerPadding)).a;
        // Negative padding becomes zero, which the positive-size check below then rejects; NaN
        // passes through here and is screened separately.
        if (padding < 0.0f) {
            padding = 0.0f;
        }

        Placeable placeable = measurable.T(constraints);

        // Enlarge to the minimum size only while attached and with a positive size
        boolean shouldCenter = this.n && !Float.isNaN(padding) && androidx.compose.ui.unit.Dp.a(padding, 0.0f) > 0;

        int paddingSize = !Float.isNaN(padding) ? measureScope.v0(padding) : 0;

        int width = placeable.a_4;
        if (shouldCenter) {
            width = Math.max(width, paddingSize);
        }
        int height = placeable.b;
        if (shouldCenter) {
            height = Math.max(height, paddingSize);
        }

        if (shouldCenter) {
            if (this.alignmentLines == null) {
                this.alignmentLines = new LinkedHashMap(2);
            }
            Map alignmentLines = this.alignmentLines;
            // Rounded half of the spare space, never negative: a padding size of 48 and a child
            // width of 30 give round(18 / 2f) = 9.
            alignmentLines.put(
                    AlignmentKeys.horizontalCenter,
                    Math.max(Math.round((paddingSize - placeable.a_4) / 2f), 0));
            alignmentLines.put(
                    AlignmentKeys.verticalCenter,
                    Math.max(Math.round((paddingSize - placeable.b) / 2f), 0));
        }

        // Once created, the map is kept, so its last offsets are still reported on passes where
        // shouldCenter is false.
        Map lines = this.alignmentLines;
        return measureScope.c0(
                width,
                height,
                lines != null ? lines : q05.a,
                new CenterOffsetFunction(width, height, placeable));
    }
}
