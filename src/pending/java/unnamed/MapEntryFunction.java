/*
 * Acts as one of two functions chosen by kind. Kind 0 renders an entry of the receiver map as
 * key=value, and any other kind places the receiver Placeable at the origin of the given placement
 * scope.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapEntryFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public MapEntryFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseMap map = (BaseMap) this.receiver;
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself prints as (this Map), which stops a map
                // that contains itself from recursing into its own text form.
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            default:
                Placeable placeable = (Placeable) this.receiver;
                Placeable.PlacementScope.place((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
