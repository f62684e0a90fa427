/*
 * Encodes a map entry into the n9c context, writing the key under wjm.g first and then the value
 * under wjm.h.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements m9c {
    @Override
    public final void a(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        n9c encoderContext = (n9c) context;
        encoderContext.a(wjm.g, entry.getKey());
        encoderContext.a(wjm.h, entry.getValue());
    }
}
