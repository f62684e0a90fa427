/*
 * Inspector callback that records the two stored dp values as the horizontal and vertical
 * properties of an InspectableInfo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsOffsetPutter implements Function1 {
    public final float horizontalDp;
    public final float verticalDp;

    public SemanticsOffsetPutter(float f, float f2) {
        this.horizontalDp = f;
        this.verticalDp = f2;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be an InspectableInfo; anything else fails the cast.
        InspectableInfo info = (InspectableInfo) obj;
        PropertySet properties = info.properties;
        properties.set("horizontal", new FloatCodec(this.horizontalDp));
        properties.set("vertical", new FloatCodec(this.verticalDp));
        return Unit.INSTANCE;
    }
}
