/*
 * createWithMap returns an IntResult built from i1 alone. evaluate returns false for every
 * combination of its five int inputs.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class MapBackedFactory implements FrameDecoder.FramePredicate {
    public static  IntResult createWithMap(HashMap map, int i1) { Collections.unmodifiableMap(new HashMap<>(map)); return new IntResult(i1); }
    @Override
    public boolean evaluate(int i1, int i2, int i3, int i4, int i5) { return false; }
}
