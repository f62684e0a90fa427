/*
 * Names a raw java.util.function.Function type without adding any methods.
 */
package unnamed;

import java.util.function.Function;

public interface Mapper extends Function {}
