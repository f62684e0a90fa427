/*
 * A type element that exposes its upper bounds as a TypeBound collection.
 */
package unnamed;

import java.util.Collection;

public interface TypeParameterBounds extends TypeElement {
   Collection<TypeBound> getUpperBounds();
}
