/*
 * Marker annotation with no members, allowed on parameters, methods and fields, and kept with
 * default class retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(value={ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface TargetedMarker {
}
