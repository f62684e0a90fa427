/*
 * A single-method contract that maps any object to an fk6.
 */
package unnamed;

public interface ValueMapper {
    fk6 mapValue(Object value);
}
