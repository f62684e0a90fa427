/*
 * Singleton exposing the JDK's shared immutable empty map as a field.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
   public static final EmptyMap INSTANCE = new EmptyMap();
   public final Map EMPTY = Collections.EMPTY_MAP;
}
