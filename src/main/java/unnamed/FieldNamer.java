/*
 * Strategy that maps a reflective Field to a name string.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNamer {
   String fieldName(Field field);
}
